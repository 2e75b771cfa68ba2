package app.player.support

import r0.D_2
import u.S0_2

/**
 * Suspend block that runs [S0_2.d] on the given scope with callback kind 4.
 */
class InputFlowCollector : suspend (D_2) -> Unit {

    override suspend fun invoke(scope: D_2) {
        // The scope is passed straight to S0_2.d together with callback kind 4.
        S0_2.d(scope, PlayerCallback(4))
    }
}
