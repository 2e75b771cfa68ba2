// Stand-in for androidx.compose.foundation.layout.FlowRowScope under a one-word-package name: app.layout.M_2 implements it.
package layout;

public interface FlowRowScope extends androidx.compose.foundation.layout.FlowRowScope {
}
