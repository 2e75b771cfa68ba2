/*
 * Each invocation collects the bus's events into a new list handed to E_2.
 */
package app.collect

import H.E_2

import N.c0_2

internal class ListCollector(
    private val source: EventBus,
    private val scope: c0_2
) {
    suspend operator fun invoke() {
        val list = ArrayList<Any?>()
        source.events.collect(E_2(list, 5, scope))
    }
}
