package com.drarezo.mail.tokenautocomplete;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TokenAutoComplete's token field (the served library) as the mail module uses it: its listener also
 * turns typed text into a token (convertObject), and the adapter's footer entry
 * ({@link FilteredArrayAdapter#addFooterObject()}) is an action that makes no token.
 */
public abstract class TokenCompleteTextView<T> extends com.tokenautocomplete.TokenCompleteTextView<T> {
    private TokenListener<T> listener;
    private Object selection;

    public interface TokenListener<T> extends com.tokenautocomplete.TokenCompleteTextView.TokenListener<T> {
        T convertObject(String text);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
        super.setTokenListener(listener);
    }

    @Override
    protected T defaultObject(String completionText) {
        return listener == null ? null : listener.convertObject(completionText);
    }

    @Override
    protected CharSequence convertSelectionToString(Object object) {
        selection = object;
        return super.convertSelectionToString(object);
    }

    @Override
    protected void replaceText(CharSequence text) {
        if (!(getAdapter() instanceof FilteredArrayAdapter)
                || selection != ((FilteredArrayAdapter<?>) getAdapter()).addFooterObject()) {
            super.replaceText(text);
        }
    }
}
