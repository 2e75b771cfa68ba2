// Stand-in for androidx.compose.runtime.MutableState under its R8 name (raw, as R8-named code uses it); N.j0_2 implements it.
package N;

import androidx.compose.runtime.MutableState;

@SuppressWarnings("rawtypes")
public interface c0_2 extends MutableState, R0_2 {
}
