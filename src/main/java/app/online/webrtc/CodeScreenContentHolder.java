package app.online.webrtc;

/**
 * Lambda componible que envuelve {@link CodeScreenContent}.
 */
public abstract class CodeScreenContentHolder {
    /**
     * The single shared lambda wrapping CodeScreenContent.INSTANCE under a fixed key.
     */
    public static final V.a_2 content = new V.a_2(-1794720072, CodeScreenContent.INSTANCE, false);
}
