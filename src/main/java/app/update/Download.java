/*
 * Immutable value holder for one downloaded game: the game, its launch info, an optional cover
 * file, its size in bytes and a date as a long. equals and hashCode both cover all five fields in
 * the same order, so two downloads with equal parts compare equal and hash alike. toString prints
 * the fields under Spanish labels.
 */
package app.update;

import app.data.model.Game;
import app.data.model.LaunchInfo;

import kotlin.jvm.internal.Intrinsics;

import s.v;

import java.io.File;

public final class Download {
    public final Game game;
    public final LaunchInfo start;
    public final File cover;
    public final long sizeBytes;
    public final long date;

    public Download(Game game, LaunchInfo start, File cover, long sizeBytes, long date) {
        this.game = game;
        this.start = start;
        this.cover = cover;
        this.sizeBytes = sizeBytes;
        this.date = date;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Download)) {
            return false;
        }
        Download download = (Download) other;
        return Intrinsics.areEqual(this.game, download.game) && Intrinsics.areEqual(this.start, download.start) && Intrinsics.areEqual(this.cover, download.cover) && this.sizeBytes == download.sizeBytes && this.date == download.date;
    }

    public final int hashCode() {
        // game and start are dereferenced directly here, so both must be non-null for hashing.
        int hash = (this.start.hashCode() + (this.game.hashCode() * 31)) * 31;
        File file = this.cover;
        // A null cover adds 0 to the running hash rather than failing; size and date are mixed in
        // last.
        return Long.hashCode(this.date) + v.b(this.sizeBytes, (hash + (file == null ? 0 : file.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "Descarga(juego=" + this.game + ", inicio=" + this.start + ", portada=" + this.cover + ", tamano=" + this.sizeBytes + ", fecha=" + this.date + ")";
    }
}
