// Stand-in for androidx.compose.runtime.State under its R8 name.
package N;

public interface R0_2<T> extends androidx.compose.runtime.State<T> {
}
