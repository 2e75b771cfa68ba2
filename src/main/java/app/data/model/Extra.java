/*
 * Immutable value holder for one extra: a type, name, url, md5 string and size, with value-based
 * equality, hashing and a debug string that uses Spanish labels.
 */
package app.data.model;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

public final class Extra {
    public final String type;
    public final String name;
    public final String url;
    public final String md5;
    public final long size;

    public Extra(String type, String name, String url, String md5, long size) {
        this.type = type;
        this.name = name;
        this.url = url;
        this.md5 = md5;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Extra)) {
            return false;
        }
        Extra other = (Extra) obj;
        // Intrinsics.areEqual treats two nulls as equal, so any of the four strings may be null
        // here, while size is compared by value.
        if (!Intrinsics.areEqual(this.type, other.type) || !Intrinsics.areEqual(this.name, other.name) ||
            !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.md5, other.md5) || this.size != other.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds type, name, url and md5 in that order through nested p_2.c calls with 31, then
        // adds the hash of size; type is dereferenced directly here, so hashing needs a non-null
        // type.
        return Long.hashCode(this.size) + p_2.c(this.md5, p_2.c(this.url, p_2.c(this.name, this.type.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Extra(tipo=");
        sb.append(this.type);
        sb.append(", nombre=");
        sb.append(this.name);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", md5=");
        sb.append(this.md5);
        sb.append(", tamano=");
        sb.append(this.size);
        sb.append(')');
        return sb.toString();
    }
}
