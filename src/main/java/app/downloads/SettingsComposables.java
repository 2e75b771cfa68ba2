/*
 * Builds five V.a_2 wrappers once, when the class loads: four around SettingsSection modes 0 to 3
 * and one around FieldLabelContent mode 0. Each one pairs a fixed integer with a shared instance
 * and false. Every read of a field therefore returns the same wrapper object.
 */
package app.downloads;

public abstract class SettingsComposables {
    public static final V.a_2 tiltSectionContent;
    public static final V.a_2 filterSectionContent;
    public static final V.a_2 nicknameFieldContent;
    public static final V.a_2 gamepadSectionContent;
    public static final V.a_2 versionSectionContent;

    static {
        SettingsSection settingsSection = SettingsSection.tiltSection;
        tiltSectionContent = new V.a_2(-550025794, settingsSection, false);
        SettingsSection settingsSection2 = SettingsSection.filterSection;
        filterSectionContent = new V.a_2(-897356444, settingsSection2, false);
        // The nickname label comes from FieldLabelContent, not from SettingsSection, unlike the
        // four sections around it.
        FieldLabelContent fieldLabelContent = FieldLabelContent.nicknameLabel;
        nicknameFieldContent = new V.a_2(-1447715061, fieldLabelContent, false);
        SettingsSection settingsSection3 = SettingsSection.gamepadSection;
        gamepadSectionContent = new V.a_2(-1209317528, settingsSection3, false);
        SettingsSection settingsSection4 = SettingsSection.versionSection;
        versionSectionContent = new V.a_2(-1287307799, settingsSection4, false);
    }
}
