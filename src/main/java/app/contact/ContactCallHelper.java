/*
 * Collects a user's contact numbers and shows them in an action sheet, where tapping an entry
 * starts a call to that number. Entries are added in a fixed order: mobile, the short phone from
 * the JSON extras, the telephone number, then the short tel from the same extras. Each entry is
 * built from a label format string, and the click handler reads the number back out of that text.
 */
package app.contact;

import android.text.TextUtils;

import com.drarezo.base.BaseFragment;
import com.drarezo.log.MLog;
import com.drarezo.widget.dialog.McActionSheet;
import com.branoro.model.OrganizationUser;
import com.branoro.utils.AppUtil;
import com.zendetro.izijin.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContactCallHelper {

    public static void showContactActions(BaseFragment fragment, OrganizationUser user) {

        if (user == null) {
            return;
        }

        List<String> phones = new ArrayList<>();
        if (!TextUtils.isEmpty(user.getMobile())) {
            phones.add(fragment.getString(R.string.p_search_mobile_format, user.getMobile()));
        }

        // Declared outside the try so the value read from the extras can be added after the
        // telephone entry, keeping the list order.
        String shortTel = null;

        // Malformed extras JSON is only logged; the mobile and telephone entries still appear.
        // optString returns an empty string for a missing key, which the isEmpty checks skip.
        if (!TextUtils.isEmpty(user.getContactExtras())) {
            try {
                JSONObject extras = new JSONObject(user.getContactExtras());

                String shortPhone = extras.optString("short_phone");
                shortTel = extras.optString("short_tel");

                if (!TextUtils.isEmpty(shortPhone)) {
                    phones.add(fragment.getString(R.string.p_search_phone_no_format, shortPhone));
                }

            } catch (JSONException e) {
                MLog.e(e);
            }

        }


        if (!TextUtils.isEmpty(user.getTelephonenumber())) {
            phones.add(fragment.getString(R.string.p_search_tel_format, user.getTelephonenumber()));
        }

        if (!TextUtils.isEmpty(shortTel)) {
            phones.add(fragment.getString(R.string.p_search_tel_no_format, shortTel));
        }


        // With no numbers at all a tip is shown instead of an empty sheet.
        if (phones.isEmpty()) {
            fragment.showTips(4, fragment.getString(R.string.p_search_no_contact_number));
            return;
        }



        McActionSheet.ListAdapter<String> adapter = new McActionSheet.ListAdapter<>(phones.toArray(new String[0]));
        // each entry is formatted as "<label> <number>"; the number follows the first space
        adapter.setOnItemClickListener((sheet, holder, item) -> {
            AppUtil.doCallAction(item.split(" ")[1], fragment.getContext());
        });
        new McActionSheet.Builder().setAdapter(adapter).build().show(fragment.getFragmentManager());


    }
}
