package eventbus.scan.decode.handler;

import android.app.Activity;

import com.branoro.brcode.result.ParsedResult;

/**
 * Text results: the app's JSON commands, service account cards, cloud files and other plain texts.
 */
public class TextResultHandler extends ResultHandler {

    public TextResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
