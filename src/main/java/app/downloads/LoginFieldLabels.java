/*
 * Two shared label items, built once, wrapping the username and password field labels.
 */
package app.downloads;

public abstract class LoginFieldLabels {
    public static final V.a_2 usernameLabel = new V.a_2(1313869103, FieldLabelContent.usernameLabel, false);
    public static final V.a_2 passwordLabel = new V.a_2(496611224, FieldLabelContent.passwordLabel, false);
}
