/*
 * Holds a single static instance built once from SettingsSection.emptyOnlineItem.
 */
package app.downloads;

public abstract class OnlineEmptySingletons {
    public static final V.a_2 emptyListItem = new V.a_2(1071107, SettingsSection.emptyOnlineItem, false);
}
