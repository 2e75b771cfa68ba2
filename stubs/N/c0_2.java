// Stand-in for androidx.compose.runtime.MutableState under its R8 name.
package N;

@SuppressWarnings("rawtypes")
public interface c0_2 extends androidx.compose.runtime.MutableState, R0_2 {
}
