/*
 * Immutable description of an available app version: version code, name, release notes, download
 * URL, size in bytes, a SHA-256 string and a mandatory flag. equals compares all seven fields, and
 * hashCode folds the same seven in the same order, starting from the version code times 31, so
 * equal versions hash alike. toString lists every field under Spanish labels, including the hash
 * and whether the update is mandatory.
 */
package app.update;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

import s.v;

public final class UpdateVersion {
    public final int versionCode;
    public final String name;
    public final String notes;
    public final String url;
    public final long sizeBytes;
    public final String sha256;
    public final boolean mandatory;

    public UpdateVersion(int versionCode, String name, String notes, String url, long sizeBytes, String sha256, boolean mandatory) {
        this.versionCode = versionCode;
        this.name = name;
        this.notes = notes;
        this.url = url;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.mandatory = mandatory;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateVersion)) {
            return false;
        }
        UpdateVersion updateVersion = (UpdateVersion) other;
        // String fields go through Intrinsics.areEqual, so null names, notes, URLs or hashes
        // compare equal to each other rather than throwing.
        return this.versionCode == updateVersion.versionCode && Intrinsics.areEqual(this.name, updateVersion.name) && Intrinsics.areEqual(this.notes, updateVersion.notes) && Intrinsics.areEqual(this.url, updateVersion.url) && this.sizeBytes == updateVersion.sizeBytes && Intrinsics.areEqual(this.sha256, updateVersion.sha256) && this.mandatory == updateVersion.mandatory;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.mandatory) + p_2.c(this.sha256, v.b(this.sizeBytes, p_2.c(this.url, p_2.c(this.notes, p_2.c(this.name, Integer.hashCode(this.versionCode) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        return "Version(code=" + this.versionCode + ", nombre=" + this.name + ", notas=" + this.notes + ", url=" + this.url + ", tamano=" + this.sizeBytes + ", sha256=" + this.sha256 + ", obligatoria=" + this.mandatory + ")";
    }
}
