/*
 * Base throwable that pairs a message with a numeric code. It extends Throwable directly, so it is
 * a checked throwable that must be declared or caught.
 */
package app.errors;

public class CodedException extends Throwable {
    private final String message;
    private final int code;

    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    public CodedException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }
}
