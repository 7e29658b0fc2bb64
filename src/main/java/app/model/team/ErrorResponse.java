/*
 * Gson shape for an error body: an "err" object holding a numeric "code" and a "msg" text. A
 * missing "err" leaves error null, and a missing "code" leaves code at 0.
 */
package app.model.team;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("err")
    public ErrorInfo error;

    public ErrorInfo getError() {
        return this.error;
    }

    public void setError(ErrorInfo errorInfo) {
        this.error = errorInfo;
    }

    public static class ErrorInfo {
        @SerializedName("code")
        public int code;
        @SerializedName("msg")
        public String message;

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getCode() {
            return this.code;
        }

        public String getMessage() {
            return this.message;
        }
    }
}
