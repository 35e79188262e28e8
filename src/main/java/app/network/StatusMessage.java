/*
 * Pairs a numeric status code with its message text, both set by the constructor.
 */
package app.network;

public class StatusMessage {
    public int code;
    public String message;

    public StatusMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
