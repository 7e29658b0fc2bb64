package eventbus.scan.decode.handler;

import android.app.Activity;

import com.branoro.brcode.result.ParsedResult;

/**
 * Contact cards (vCards carrying the app's X-IDENTIFY).
 */
public class AddressBookResultHandler extends ResultHandler {

    public AddressBookResultHandler(Activity activity, ParsedResult result) {
        super(activity, result);
    }
}
