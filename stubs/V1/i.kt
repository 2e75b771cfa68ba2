// Stand-in for androidx.concurrent.futures.AbstractFuture under its R8 name (the type the AtomicHelper members name).
package V1

open class i
