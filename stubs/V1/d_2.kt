// Stand-in for androidx.concurrent.futures.AbstractFuture.Listener under its R8 name.
package V1

open class d_2
