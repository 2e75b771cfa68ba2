// Stand-ins for LazyLayout pinning internals under their R8 names: B_2 the item provider (a = item count), M_2 the
// pinned-item list (f), L_2 a pinned item (c.h() its key, a its last index), j_2 the beyond-bounds info (a, the
// intervals) and i an interval (a start, b end).
package A

interface B_2 {
    fun a(): Int
}

class M_2(@JvmField val f: List<L_2>) : List<L_2> by f

class L_2(@JvmField val c: Key, @JvmField val a: Int) {
    class Key(private val key: Any?) {
        fun h(): Any? = key
    }
}

class j_2(@JvmField val a: Intervals) {
    /** The intervals as MutableVector holds them: content and size. */
    class Intervals(@JvmField val content: Array<Any?>) {
        val size: Int get() = content.size
        fun isEmpty(): Boolean = size == 0
        fun isNotEmpty(): Boolean = size != 0
    }
}

class i(@JvmField val a: Int, @JvmField val b: Int)
