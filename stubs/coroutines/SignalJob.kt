// Stand-in for kotlinx.coroutines' CompletableJob under a renamed name (a JobImpl made active): complete and emit
// complete it, join waits for that.
package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class SignalJob(@Suppress("UNUSED_PARAMETER") active: Boolean) : CompletableJob by Job() {
    fun complete(@Suppress("UNUSED_PARAMETER") value: Any?) = complete()
    fun emit(@Suppress("UNUSED_PARAMETER") value: Any?) = complete()
}
