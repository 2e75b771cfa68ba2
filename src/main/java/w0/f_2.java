/*
 * Read side of a keyed lookup: a returns the value for a g_2 key.
 */
package w0;

public interface f_2 {
    Object a(g_2 key);
}
