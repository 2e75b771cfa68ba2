// Stand-in for kotlinx.coroutines.Dispatchers (the default dispatcher) under a renamed name.
package coroutines;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final Object dispatcher = Dispatchers.getDefault();
}
