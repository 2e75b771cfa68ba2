// Stand-in for androidx.compose.runtime.MutableIntState under its R8 name (h = intValue, i = set intValue).
package N

open class g0_2(initial: Int) : runtime.StateHolder(initial) {
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}
