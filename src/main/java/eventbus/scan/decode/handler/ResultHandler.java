package eventbus.scan.decode.handler;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.ContactsContract;

import com.drarezo.log.MLog;
import com.branoro.brcode.result.ParsedResult;

/**
 * Holds a scanned result for the screen that scanned it: its type code, its text, and the actions
 * on it (adding a contact card to the phone's contacts).
 */
public class ResultHandler {

    private static final String[] PHONE_KEYS = {
            ContactsContract.Intents.Insert.PHONE,
            ContactsContract.Intents.Insert.SECONDARY_PHONE,
            ContactsContract.Intents.Insert.TERTIARY_PHONE,
    };
    private static final String[] PHONE_TYPE_KEYS = {
            ContactsContract.Intents.Insert.PHONE_TYPE,
            ContactsContract.Intents.Insert.SECONDARY_PHONE_TYPE,
            ContactsContract.Intents.Insert.TERTIARY_PHONE_TYPE,
    };
    private static final String[] EMAIL_KEYS = {
            ContactsContract.Intents.Insert.EMAIL,
            ContactsContract.Intents.Insert.SECONDARY_EMAIL,
            ContactsContract.Intents.Insert.TERTIARY_EMAIL,
    };
    private static final String[] EMAIL_TYPE_KEYS = {
            ContactsContract.Intents.Insert.EMAIL_TYPE,
            ContactsContract.Intents.Insert.SECONDARY_EMAIL_TYPE,
            ContactsContract.Intents.Insert.TERTIARY_EMAIL_TYPE,
    };

    private final Activity activity;
    private final ParsedResult result;

    public ResultHandler(Activity activity, ParsedResult result) {
        this.activity = activity;
        this.result = result;
    }

    public ParsedResult getParsedResult() {
        return result;
    }

    public ParsedResult getResult() {
        return result;
    }

    public int getType() {
        return result.getType();
    }

    public CharSequence getText() {
        return result.getDisplayResult();
    }

    /**
     * Opens the phone's "new contact" screen filled with the card's fields; what the contact
     * screen has no field for (nicknames, web sites, birthday, place) goes into the note.
     */
    public final void fillContact(String[] names, String[] nicknames, String pronunciation,
                                  String[] phoneNumbers, String[] phoneTypes, String[] emails,
                                  String[] emailTypes, String note, String instantMessenger,
                                  String address, String addressType, String org, String title,
                                  String[] urls, String birthday, String[] geo) {
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION, ContactsContract.Contacts.CONTENT_URI);
        putExtra(intent, ContactsContract.Intents.Insert.NAME, names != null && names.length > 0 ? names[0] : null);
        putExtra(intent, ContactsContract.Intents.Insert.PHONETIC_NAME, pronunciation);
        putAll(intent, PHONE_KEYS, PHONE_TYPE_KEYS, phoneNumbers, phoneTypes);
        putAll(intent, EMAIL_KEYS, EMAIL_TYPE_KEYS, emails, emailTypes);
        putExtra(intent, ContactsContract.Intents.Insert.IM_HANDLE, instantMessenger);
        putExtra(intent, ContactsContract.Intents.Insert.POSTAL, address);
        putExtra(intent, ContactsContract.Intents.Insert.POSTAL_TYPE, addressType);
        putExtra(intent, ContactsContract.Intents.Insert.COMPANY, org);
        putExtra(intent, ContactsContract.Intents.Insert.JOB_TITLE, title);

        StringBuilder notes = new StringBuilder();
        ParsedResult.maybeAppend(note, notes);
        ParsedResult.maybeAppend(nicknames, notes);
        ParsedResult.maybeAppend(urls, notes);
        ParsedResult.maybeAppend(birthday, notes);
        if (geo != null && geo.length >= 2) {
            ParsedResult.maybeAppend(geo[0] + ',' + geo[1], notes);
        }
        putExtra(intent, ContactsContract.Intents.Insert.NOTES, notes.length() > 0 ? notes.toString() : null);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            MLog.e(e);
        }
    }

    private static void putAll(Intent intent, String[] keys, String[] typeKeys, String[] values, String[] types) {
        if (values == null) {
            return;
        }
        for (int i = 0; i < Math.min(values.length, keys.length); i++) {
            putExtra(intent, keys[i], values[i]);
            if (types != null && i < types.length) {
                putExtra(intent, typeKeys[i], types[i]);
            }
        }
    }

    private static void putExtra(Intent intent, String key, String value) {
        if (value != null && !value.isEmpty()) {
            intent.putExtra(key, value);
        }
    }
}
