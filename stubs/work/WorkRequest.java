// Stand-in for androidx.work.WorkRequest under its renamed name: holds the real request.
package work;

public class WorkRequest {
    public final androidx.work.WorkRequest real;

    WorkRequest(androidx.work.WorkRequest real) {
        this.real = real;
    }
}
