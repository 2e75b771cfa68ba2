// Stand-in for okhttp3.internal.cache.DiskLruCache under its R8 name: only the flag (p = hasJournalErrors) that an
// R8-merged lambda of the app (FocusNextAction, default kind; no path reaches it) sets on a journal write error.
package b2;

public class f_2 {
    public boolean p;
}
