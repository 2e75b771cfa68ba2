/*
 * Immutable record of one saved game state: its id, slot number, date, a non-null text for how
 * long ago it was saved, and an optional screenshot. It provides value equality, hashing and a
 * debug string prefixed "Guardado".
 */
package app.data.model;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class SavedState {
    public final long id;
    public final int slot;
    public final long date;
    public final String ago;
    public final String screenshot;

    /**
     * hace is checked with Intrinsics.checkNotNullParameter before any field is assigned. screenshot may be null.
     */
    public SavedState(long id, int slot, long date, String hace, String screenshot) {
        Intrinsics.checkNotNullParameter(hace, "hace");
        this.id = id;
        this.slot = slot;
        this.date = date;
        // The parameter is named hace, and that is the name the null check reports, while the
        // field is named ago.
        this.ago = hace;
        this.screenshot = screenshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedState)) {
            return false;
        }
        SavedState other = (SavedState) obj;
        // Primitives are compared by value; areEqual lets screenshot be null on either side, and
        // two nulls count as equal.
        if (this.id != other.id || this.slot != other.slot || this.date != other.date ||
            !Intrinsics.areEqual(this.ago, other.ago) ||
            !Intrinsics.areEqual(this.screenshot, other.screenshot)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, slot, date and ago in that order, starting from Long.hashCode(id) * 31;
        // screenshot is then added without a further multiply and adds 0 when null.
        int c = p_2.c(this.ago, s.v.b(this.date, r.i.a(this.slot, Long.hashCode(this.id) * 31, 31), 31), 31);
        String str = this.screenshot;
        return c + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Guardado(id=");
        sb.append(this.id);
        sb.append(", ranura=");
        sb.append(this.slot);
        sb.append(", fecha=");
        sb.append(this.date);
        sb.append(", hace=");
        sb.append(this.ago);
        sb.append(", captura=");
        sb.append(this.screenshot);
        sb.append(')');
        return sb.toString();
    }
}
