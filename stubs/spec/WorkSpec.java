// Stand-in for androidx.work.impl.model.WorkSpec under its renamed name: the values a builder
// copies into the real WorkSpec.
package spec;

public final class WorkSpec {
    public static final String TAG = "WM-WorkSpec";
    public long intervalDuration;
    public long flexDuration;
    public work.Constraints constraints;
}
