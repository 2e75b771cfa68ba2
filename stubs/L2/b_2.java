// Stand-in for kotlin.enums.EnumEntriesList under its R8 name: the entries of an enum, as a list.
package L2;

import java.util.AbstractList;

public final class b_2 extends AbstractList<Object> {
    private final Object[] entries;

    public b_2(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
