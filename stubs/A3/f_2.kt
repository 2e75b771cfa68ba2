// Stand-in for an R8-merged lambda class (TypefaceCompatBaseImpl's font-style comparator); findBestInfo builds one and drops it.
package A3

class f_2(val mode: Int)
