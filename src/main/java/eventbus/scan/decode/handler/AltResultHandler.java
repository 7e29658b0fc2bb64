package eventbus.scan.decode.handler;

import android.app.Activity;

import com.branoro.brcode.result.ParsedResult;

/**
 * SiGe codes (JSON or URL forms).
 */
public class AltResultHandler extends ResultHandler {

    public AltResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
