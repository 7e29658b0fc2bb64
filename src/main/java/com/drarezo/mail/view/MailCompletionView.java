package com.drarezo.mail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.drarezo.mail.R;
import com.drarezo.mail.tokenautocomplete.TokenCompleteTextView;
import com.drarezo.util.SizeUtils;
import com.melletix.k9.mail.Address;

/** The address field's text: each address a token showing its name, or the address itself. */
public class MailCompletionView extends TokenCompleteTextView<Address> {

    public MailCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View getViewForObject(Address address) {
        TextView token = new TextView(getContext());
        token.setText(TextUtils.isEmpty(address.getPersonal()) ? address.getAddress() : address.getPersonal());
        token.setBackgroundResource(R.color.mail_list_pressed);
        int padding = SizeUtils.dp2px(getContext(), 4f);
        token.setPadding(padding, 0, padding, 0);
        return token;
    }

    /** Makes a token of the text typed after the last token, as leaving the field does. */
    public void completeText() {
        // text set as a whole (setText) comes without the field's token watcher
        removeListeners();
        addListeners();
        setSelection(length());
        if (enoughToFilter()) {
            replaceText(convertSelectionToString(defaultObject(currentCompletionText())));
        }
    }
}
