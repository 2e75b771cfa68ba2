package app.update;

import kotlin.text.StringsKt;

public abstract class ApiConfig {

    public static final String apiUrl;

    public static final String baseUrl;

    public static final String userAgent;

    static {
        // The system property app.baseUrl points the app at another server.
        String trimmed = StringsKt.trimEnd(System.getProperty("app.baseUrl", "http://203.0.113.10/"), '/');
        baseUrl = trimmed + "/";
        apiUrl = baseUrl + "api.php";
        userAgent = "Arcadia-Android/1.17.0";
    }
}
