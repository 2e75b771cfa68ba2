/*
 * Immutable record of what a game launch needs: the game id and title, console and core, the ROM's
 * extension, size, md5 and rom string, the autosave and ping second counts, the disc list, BIOS
 * fields, romset and extras. equals, hashCode and toString cover all sixteen fields, so two
 * instances built from equal values compare equal and hash alike.
 */
package app.data.model;

import A.p_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Non-null fields are title, console, core, extension, md5, rom, discs, biosList and extras,
 * because equals dereferences them. bios, biosUrl and romset may be null.
 */
public final class LaunchInfo {
    public final int gameId;
    public final String title;
    public final String console;
    public final String core;
    public final String extension;
    public final long size;
    public final String md5;
    public final String rom;
    public final int autosaveSeconds;
    public final int pingSeconds;
    public final List<Disc> discs;
    public final String bios;
    public final String biosUrl;
    /**
     * kotlin.Pair compares both components and list equality depends on order, so the same pairs
     * in another order make two instances unequal.
     */
    public final List<kotlin.Pair<String, String>> biosList;
    public final String romset;
    public final List<Extra> extras;

    /**
     * The lists are stored as passed, so later changes made to them through another reference also
     * change equals and hashCode.
     */
    public LaunchInfo(int gameId, String title, String console, String core, String extension, long size, String md5,
            String rom, int autosaveSeconds, int pingSeconds, List<Disc> discs, String bios, String biosUrl, List<kotlin.Pair<String, String>> biosList,
            String romset, List<Extra> extras) {
        this.gameId = gameId;
        this.title = title;
        this.console = console;
        this.core = core;
        this.extension = extension;
        this.size = size;
        this.md5 = md5;
        this.rom = rom;
        this.autosaveSeconds = autosaveSeconds;
        this.pingSeconds = pingSeconds;
        this.discs = discs;
        this.bios = bios;
        this.biosUrl = biosUrl;
        this.biosList = biosList;
        this.romset = romset;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaunchInfo)) {
            return false;
        }
        LaunchInfo other = (LaunchInfo) obj;
        // Field order matches hashCode. Primitives and required strings come before the nullable
        // ones, which go through Intrinsics.areEqual.
        if (this.gameId != other.gameId || !this.title.equals(other.title) ||
            !this.console.equals(other.console) || !this.core.equals(other.core) ||
            !this.extension.equals(other.extension) || this.size != other.size ||
            !this.md5.equals(other.md5) || !this.rom.equals(other.rom) ||
            this.autosaveSeconds != other.autosaveSeconds || this.pingSeconds != other.pingSeconds ||
            !this.discs.equals(other.discs) || !Intrinsics.areEqual(this.bios, other.bios) ||
            !Intrinsics.areEqual(this.biosUrl, other.biosUrl) || !this.biosList.equals(other.biosList) ||
            !Intrinsics.areEqual(this.romset, other.romset) || !this.extras.equals(other.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The chain starts from gameId's hash times 31 and folds in title, console, core,
        // extension, size, md5 and rom from the innermost call outward, the same order equals
        // checks them.
        int c = p_2.c(this.rom, p_2.c(this.md5, s.v.b(this.size, p_2.c(this.extension, p_2.c(this.core, p_2.c(this.console,
                p_2.c(this.title, Integer.hashCode(this.gameId) * 31, 31), 31), 31), 31), 31), 31), 31);
        // The two second counts are folded in after rom, in the same order as in equals.
        int seconds = r.i.a(this.pingSeconds, r.i.a(this.autosaveSeconds, c, 31), 31);
        // discs is added to the running value before multiplying by 31, the same add-then-multiply
        // step used for each later field.
        int hashCode = (this.discs.hashCode() + seconds) * 31;
        String str = this.bios;
        // Each nullable field adds 0 when it is null. For example, with a running value of 2 and
        // bios null, the step gives (2 + 0) * 31 = 62.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.biosUrl;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        // biosList is dereferenced here as in equals, so it is expected non-null; the romset step
        // below swaps the operands of its null check but gives the same result.
        int hashCode4 = (this.biosList.hashCode() + hashCode3) * 31;
        String str3 = this.romset;
        int hashCode5 = (hashCode4 + (str3 != null ? str3.hashCode() : 0)) * 31;
        // extras is added last without a final multiply by 31.
        return this.extras.hashCode() + hashCode5;
    }

    @Override
    public final String toString() {
        // Labels are Spanish and fields appear in declaration order; a null field prints as null
        // and each list prints through its own toString.
        StringBuilder sb = new StringBuilder("Inicio(juego=");
        sb.append(this.gameId);
        sb.append(", titulo=");
        sb.append(this.title);
        sb.append(", consola=");
        sb.append(this.console);
        sb.append(", core=");
        sb.append(this.core);
        sb.append(", ext=");
        sb.append(this.extension);
        sb.append(", tamano=");
        sb.append(this.size);
        sb.append(", md5=");
        sb.append(this.md5);
        sb.append(", rom=");
        sb.append(this.rom);
        sb.append(", autoguardadoSeg=");
        sb.append(this.autosaveSeconds);
        sb.append(", pingSeg=");
        sb.append(this.pingSeconds);
        sb.append(", discos=");
        sb.append(this.discs);
        sb.append(", bios=");
        sb.append(this.bios);
        sb.append(", biosUrl=");
        sb.append(this.biosUrl);
        sb.append(", biosLista=");
        sb.append(this.biosList);
        sb.append(", romset=");
        sb.append(this.romset);
        sb.append(", extras=");
        sb.append(this.extras);
        sb.append(')');
        return sb.toString();
    }
}
