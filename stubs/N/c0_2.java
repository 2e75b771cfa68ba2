// Stand-in for androidx.compose.runtime.MutableState under its R8 name (what mutableStateOf returns implements it).
package N;

public interface c0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
