package app.nav;

public final class Settings extends Route {
    public static final Settings SETTINGS = new Settings("ajustes");

    public Settings(String str) {
        super(str);
    }

    /**
     * Equality is by type only, so any Settings equals SETTINGS. hashCode is therefore constant.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof Settings;
    }

    public int hashCode() {
        return 1499275331;
    }

    public String toString() {
        return "Ajustes";
    }
}
