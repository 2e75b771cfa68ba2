// Stand-in for androidx.compose.runtime.MutableIntState under its one-word-package name (the N.g0_2 stand-in).
package runtime;

public interface StateHolder extends N.g0_2 {
}
