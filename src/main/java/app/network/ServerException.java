/*
 * Passes a server-reported code and message straight to the superclass.
 */
package app.network;

/**
 * 服务端返回异常
 */
public class ServerException extends BaseResult{
    public ServerException(int code, String message) {
        super(code, message);
    }
}
