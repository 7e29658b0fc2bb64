/*
 * Builds display text for organization members: a name that may add the English name in brackets,
 * and a subtitle made from chosen profile fields. The short overloads pass their arguments to the
 * general methods, so each formatting rule lives in one place.
 */
package com.branoro.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarezo.util.BuildConfigHelper;
import com.branoro.model.OrganizationUser;

public class OrgUtils {
    public static final String SEPARATOR = " - ";

    public enum DisplayField {
        None, PositionName, DepartmentName, Email
    }

    public static String getShowName(@NonNull OrganizationUser user) {
        return getShowName(user.getCn(), user.getEn());
    }

    public static void setShowSubtitle(TextView textView, OrganizationUser user) {
        setShowSubtitle(textView, user, DisplayField.PositionName);
    }

    /**
     * Returns cn alone unless the build flag is on and en is non-empty. With the flag on, cn "A"
     * and en "B" give "A(B)".
     */
    public static String getShowName(@NonNull String cn, String en) {
        return BuildConfigHelper.fShowMergeLanguageName() && !TextUtils.isEmpty(en) ? cn + "(" + en + ")" : cn;
    }

    /**
     * Fields are read in the order given, and empty values are dropped. So department "R&D", an
     * empty mail and position "Engineer" give "R&D - Engineer". A null user or an all-empty result
     * hides the view rather than showing blank text.
     */
    public static void setShowSubtitle(TextView textView, OrganizationUser user, DisplayField... fields) {
        if (user == null) {
            textView.setVisibility(View.GONE);
            return;
        }

        StringBuilder sb = new StringBuilder();
        String str = null;
        for (DisplayField displayField : fields) {
            switch (displayField) {
                case DepartmentName:
                    str = user.getDepartmentname();
                    break;
                case Email:
                    str = user.getMail();
                    break;
                case PositionName:
                    str = user.getPositionname();
                    break;

            }
            if (!TextUtils.isEmpty(str)) {
                if (sb.length() > 0) sb.append(SEPARATOR);
                sb.append(str);
            }
        }

        if (TextUtils.isEmpty(sb)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(sb.toString());
        }
    }
}
