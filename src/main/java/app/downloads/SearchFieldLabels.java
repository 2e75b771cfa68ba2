/*
 * Builds two V.a_2 wrappers once, when the class loads, around FieldLabelContent modes 1 and 2,
 * which are the game name text and the K.k_2.a content.
 */
package app.downloads;

public abstract class SearchFieldLabels {
    public static final V.a_2 gameNameContent;
    public static final V.a_2 iconContent;

    static {
        FieldLabelContent fieldLabelContent = FieldLabelContent.gameNameLabel;
        gameNameContent = new V.a_2(1868823858, fieldLabelContent, false);
        FieldLabelContent fieldLabelContent2 = FieldLabelContent.iconContent;
        iconContent = new V.a_2(1209757777, fieldLabelContent2, false);
    }
}
