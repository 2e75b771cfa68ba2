/*
 * Immutable invitation record holding a numeric id, the sender, the game and the room. equals
 * compares all four fields, and hashCode folds the same four in a fixed order, starting from the
 * id times 31, so equal invitations always hash alike.
 */
package app.update;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class Invitation {
    public final int id;
    public final String from;
    public final String game;
    public final String room;

    public Invitation(int id, String from, String game, String room) {
        this.id = id;
        this.from = from;
        this.game = game;
        this.room = room;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Invitation)) {
            return false;
        }
        Invitation invitation = (Invitation) other;
        // Intrinsics.areEqual compares the strings null-safely, so two nulls in the same field
        // count as equal.
        return this.id == invitation.id && Intrinsics.areEqual(this.from, invitation.from) && Intrinsics.areEqual(this.game, invitation.game) && Intrinsics.areEqual(this.room, invitation.room);
    }

    public final int hashCode() {
        // room is dereferenced directly, so it must be non-null when hashing.
        return this.room.hashCode() + p_2.c(this.game, p_2.c(this.from, Integer.hashCode(this.id) * 31, 31), 31);
    }

    public final String toString() {
        return "Invitacion(id=" + this.id + ", de=" + this.from + ", juego=" + this.game + ", sala=" + this.room + ")";
    }
}
