// Stand-in for androidx.work.WorkRequest.Builder under its renamed name: the fields written to
// `spec` are copied to the real WorkSpec when the request is built.
package work;

public abstract class WorkRequestBuilder {
    final androidx.work.WorkRequest.Builder<?, ?> real;
    public final Object spec = new spec.WorkSpec();

    WorkRequestBuilder(androidx.work.WorkRequest.Builder<?, ?> real) {
        this.real = real;
    }

    public Object build() {
        spec.WorkSpec values = (spec.WorkSpec) this.spec;
        androidx.work.impl.model.WorkSpec workSpec = real.getWorkSpec$work_runtime_release();
        workSpec.intervalDuration = values.intervalDuration;
        workSpec.flexDuration = values.flexDuration;
        workSpec.constraints = values.constraints.real;
        return new WorkRequest(real.build());
    }
}
