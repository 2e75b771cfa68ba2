/*
 * Two shared list items, built once, for the offline section and the download hint.
 */
package app.downloads;

public abstract class DownloadsListSingletons {
    public static final V.a_2 offlineItem = new V.a_2(-2033924792, SettingsSection.offlineSection, false);
    public static final V.a_2 downloadHintItem = new V.a_2(-1299178625, SettingsSection.downloadHintItem, false);
}
