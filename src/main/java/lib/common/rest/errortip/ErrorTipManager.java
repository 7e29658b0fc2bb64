package lib.common.rest.errortip;

import android.annotation.SuppressLint;
import android.content.Context;

import com.drarezo.http.error.HttpMessage;

import lib.common.rest.message.ErrorTipMessages;

/**
 * Gives the error-tip table for the app's current language (HttpMessage picks the msg_*.properties
 * file), so a language switch is followed on the next lookup.
 */
public class ErrorTipManager {

    @SuppressLint("StaticFieldLeak")
    private static ErrorTipManager sInstance;

    private final Context mContext;

    private ErrorTipManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized ErrorTipManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ErrorTipManager(context);
        }
        return sInstance;
    }

    public ErrorTipMessages getMessages() {
        return new ErrorTipMessages(HttpMessage.getInstance(mContext).getHttpProperties());
    }
}
