// Stand-in for androidx.compose.runtime.State (read-only state) under its R8 name.
package N;

@SuppressWarnings("rawtypes")
public interface R0_2 extends androidx.compose.runtime.State {
}
