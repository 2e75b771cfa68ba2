/*
 * Checked exception carrying a user-facing message and an HTTP status, or -1 or 0 for failures
 * with no usable status.
 */
package app.data.model;

public final class ApiException extends Exception {
    public final String reason;
    public final int statusCode;

    public ApiException(String reason, int statusCode) {
        super(reason);
        this.reason = reason;
        this.statusCode = statusCode;
    }
}
