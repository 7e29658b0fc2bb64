package eventbus.index.sticker.emojicon;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.drarezo.sticker.emojicon.EmojiconHandler;

/**
 * Shows the emoji of a plain TextView's text as their drawables, at the view's text size, after
 * every change of its text.
 */
public class EmojiconTextWatcher implements TextWatcher {
    private final TextView textView;

    public EmojiconTextWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int size = (int) textView.getTextSize();
        EmojiconHandler.update(textView.getContext(), s, size, size, 0, -1, false, true);
    }
}
