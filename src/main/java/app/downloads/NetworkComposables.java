/*
 * Holds one V.a_2 wrapper, built once when the class loads, around SettingsSection mode 4, the
 * lazy grid loading item.
 */
package app.downloads;

public abstract class NetworkComposables {
    public static final V.a_2 placeholderContent;

    static {
        SettingsSection settingsSection = SettingsSection.placeholderItem;
        placeholderContent = new V.a_2(-1925075203, settingsSection, false);
    }
}
