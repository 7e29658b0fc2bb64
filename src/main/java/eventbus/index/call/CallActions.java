package eventbus.index.call;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.drarezo.util.PhoneUtils;
import com.drarezo.util.ToastUtils;
import com.branoro.model.OrganizationUser;
import com.zendetro.izijin.R;

/**
 * The call button of a person in the search results: the dialer opens on the person's mobile, as
 * the vCard's call does.
 */
public final class CallActions {

    public static void call(Fragment fragment, OrganizationUser user) {
        if (user == null || TextUtils.isEmpty(user.getMobile())) {
            ToastUtils.showLong(fragment.getContext(), fragment.getString(R.string.p_contacts_vcard_no_mobile_hints));
            return;
        }
        PhoneUtils.dial(fragment.requireContext(), user.getMobile());
    }
}
