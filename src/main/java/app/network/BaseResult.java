package app.network;

/**
 * A failed result: the code and message the server sent.
 */
public class BaseResult extends RuntimeException {
    public final int code;

    public BaseResult(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
