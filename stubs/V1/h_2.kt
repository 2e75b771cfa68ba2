// Stand-in for androidx.concurrent.futures.AbstractFuture.Waiter under its R8 name.
package V1

open class h_2
