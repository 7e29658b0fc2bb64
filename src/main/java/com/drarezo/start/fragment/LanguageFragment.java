/*
 * Shows a bottom-sheet dialog of language choices and reports a pick to a registered listener.
 * onCreateDialog inflates the layout and sends clicks on every option and on the cancel view to
 * onClick. onClick maps the clicked id to a language code and calls the listener with the new
 * index, the code and the view's text, but only when the view's numeric tag differs from the
 * language LocaleHelper currently stores. The dialog is dismissed after any click.
 */
package com.drarezo.start.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarezo.util.LocaleHelper;
import com.zendetro.izijin.R;

import java.util.Locale;

@SuppressWarnings("ConstantConditions")
public class LanguageFragment extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Set through listener(); when it is null, a pick still dismisses the dialog but nothing is
     * reported.
     */
    public LanguageListener listener;
    /**
     * Index of the language: getLanguage sets 1 for Chinese, 2 for Japanese, 3 for Serbian and 0
     * for anything else; after a change it holds the clicked view's tag.
     */
    public int mLanguage;

    public static LanguageFragment newInstance() {
        LanguageFragment languageFragment = new LanguageFragment();
        return languageFragment;
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public LanguageFragment listener(LanguageListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        TextView textView = (TextView) v;
        // The cancel view matches no case and only reaches the dismiss below.
        switch (v.getId()) {
            case R.id.language_cn:
                if (listener != null && checkLanguageValueChange(v.getTag())) {
                    listener.change(mLanguage, "zh", textView.getText());
                }
                break;
            case R.id.language_en:
                if (listener != null && checkLanguageValueChange(v.getTag())) {
                    listener.change(mLanguage, "en", textView.getText());
                }
                break;
            case R.id.language_jp:
                if (listener != null && checkLanguageValueChange(v.getTag())) {
                    listener.change(mLanguage, "ja", textView.getText());
                }
                break;
            case R.id.language_sr:
                if (listener != null && checkLanguageValueChange(v.getTag())) {
                    listener.change(mLanguage, "sr", textView.getText());
                }
                break;
        }
        dismiss();
    }

    /**
     * Re-reads the stored language first, so the comparison is against the current locale. For
     * example, with English stored (0), a tag of "2" sets mLanguage to 2 and returns true, while a
     * tag of "0" returns false. A null tag returns false.
     */
    private boolean checkLanguageValueChange(Object value) {
        getLanguage();
        if (value != null && Integer.valueOf(value.toString()) != mLanguage) {
            mLanguage = Integer.valueOf(value.toString());
            return true;
        }
        return false;
    }

    private void getLanguage() {
        // Only the part before the first underscore counts, so a stored "zh_CN" compares as "zh"
        // and yields 1.
        String language = LocaleHelper.getLanguage(getContext()).split("_")[0];
        if (TextUtils.equals(Locale.SIMPLIFIED_CHINESE.getLanguage(), language))
            mLanguage = 1;
        else if (TextUtils.equals(Locale.JAPAN.getLanguage(), language))
            mLanguage = 2;
        else if (TextUtils.equals(Locale.forLanguageTag("sr").getLanguage(), language)){
            mLanguage = 3;
        }else
            mLanguage = 0;
    }

    public static interface LanguageListener {
        void change(int language, String languageCode, CharSequence text);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(),getTheme());
        View view = View.inflate(getContext(), R.layout.fragment_language, null);
        dialog.setContentView(view);
        view.findViewById(R.id.language_en).setOnClickListener(this);
        view.findViewById(R.id.language_cn).setOnClickListener(this);
        view.findViewById(R.id.language_jp).setOnClickListener(this);
        view.findViewById(R.id.language_sr).setOnClickListener(this);
        view.findViewById(R.id.language_cancel).setOnClickListener(this);
        return dialog;
    }

    /**
     * Uses the class name as the fragment tag.
     */
    public void show(FragmentActivity activity) {
        this.show(activity.getSupportFragmentManager(), LanguageFragment.class.getName());
    }
}
