// The speech recognition service's answer (see AsrClient): a return code ("0" = recognized), its
// message and the recognized texts, best first.
package app.asr;

public class SpeechResponse {
    private String retCode;
    private String retMsg;
    private String[] result;

    public boolean isSuccess() {
        return "0".equals(retCode);
    }

    public String getRetMsg() {
        return retMsg;
    }

    public String[] getResult() {
        return result;
    }
}
