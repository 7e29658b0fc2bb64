// Stand-in backend: an error answered inside the app's result envelope (code/msg, no data).
package standin.server.http;

public class ApiError extends RuntimeException {
    /** The app's Result treats this code as an expired or unknown access token. */
    public static final int TOKEN_EXPIRED = 60004;
    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int LOGIN_FAILED = 40001;
    /** The codes the app's login screen reads: no such account, a wrong password. */
    public static final int ACCOUNT_UNKNOWN = 61008;
    public static final int WRONG_PASSWORD = 61003;

    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
