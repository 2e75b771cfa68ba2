// Stand-in for kotlinx.coroutines.internal.ContextScope (a CoroutineScope) under its R8 name.
package h3;

public interface e_2 extends c3.w_2 {
}
