/*
 * Maps a system key to the file name of the native core library to load, with a second string
 * choosing between two cores for the systems that have more than one.
 */
package app.player.support;

public abstract class CoreLibraryResolver {

    // Returns the core .so filename to load for a given system; variant picks
    // between alternative cores where a system has more than one.
    public static String libraryForCore(String system, String variant) {
        // A Java string switch throws NullPointerException on a null key, so callers must pass
        // one. Several keys share a library: sms, gg, md and segacd all give the genesis_plus_gx
        // file, gb and gbc the gambatte file, and pce and pcecd the pce_fast file.
        switch (system) {
            case "n64": {
                // variant is read only for n64 and nes, and there it must be non-null. For n64
                // only "parallel_n64" picks the parallel file; any other value falls back to the
                // mupen64plus_next file.
                if (variant.equals("parallel_n64")) return "libparallel_n64_libretro_android.so";
                return "libmupen64plus_next_gles3_libretro_android.so";
            }
            case "psx":       return "libpcsx_rearmed_libretro_android.so";
            // Only "nestopia" selects that core; every other variant gets the fceumm file.
            case "nes":       return variant.equals("nestopia") ? "libnestopia_libretro_android.so"
                                                               : "libfceumm_libretro_android.so";
            case "sms":       return "libgenesis_plus_gx_libretro_android.so";
            case "gg":        return "libgenesis_plus_gx_libretro_android.so";
            case "md":        return "libgenesis_plus_gx_libretro_android.so";
            case "sega32x":   return "libpicodrive_libretro_android.so";
            case "segacd":    return "libgenesis_plus_gx_libretro_android.so";
            case "snes":      return "libsnes9x_libretro_android.so";
            case "gba":       return "libmgba_libretro_android.so";
            case "gb":        return "libgambatte_libretro_android.so";
            case "gbc":       return "libgambatte_libretro_android.so";
            case "arcade":    return "libfbneo_libretro_android.so";
            case "dos":       return "libdosbox_pure_libretro_android.so";
            case "atari2600": return "libstella2014_libretro_android.so";
            case "atari7800":   return "libprosystem_libretro_android.so";
            case "pce":         return "libmednafen_pce_fast_libretro_android.so";
            case "pcecd":       return "libmednafen_pce_fast_libretro_android.so";
            case "lynx":        return "libhandy_libretro_android.so";
            case "ws":        return "libmednafen_wswan_libretro_android.so";
            case "vb":        return "libmednafen_vb_libretro_android.so";
            case "ngp":       return "libmednafen_ngp_libretro_android.so";
            case "coleco":    return "libgearcoleco_libretro_android.so";
            case "mame":      return "libmame2003_plus_libretro_android.so";
            case "msx":       return "libfmsx_libretro_android.so";
            // An unknown key returns null instead of throwing, so callers must check the result
            // before loading anything.
            default:          return null;
        }
    }
}
