/*
 * AlertDialog for an app-update prompt, put together by a nested Builder. The Builder's
 * constructor inflates the content layout and creates the dialog at once, and its setters only
 * store texts, listeners and the force flag. build wires the ok, cancel and close buttons, fills
 * in title and message, attaches the view and applies forceUpdate. In forced mode cancel and close
 * are hidden, and back, outside touch and cancel are all blocked, so ok is the only way out.
 */
package com.branoro.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zendetro.izijin.R;

public class UpdateAppDialog extends AlertDialog {
    public UpdateAppDialog(Context context) {
        super(context);
    }

    public UpdateAppDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        public View contentView;
        public UpdateAppDialog dialog;
        public String cancelText;
        public String okText;
        public String title;
        public String message;
        public View customView;
        public View.OnClickListener okListener;
        public View.OnClickListener cancelListener;
        public DialogInterface.OnCancelListener onCancelListener;

        public boolean forceUpdate;

        public Builder(Context context) {

            // Inflated with no parent, so the root tag's layout params are not resolved against a
            // container.
            contentView = LayoutInflater.from(context).inflate(R.layout.view_app_new_version_tip, null);
            // Each Builder owns one dialog instance; calling build again returns that same
            // instance with its listeners set again.
            dialog = new UpdateAppDialog(context, R.style.AppUpdateDialog);

        }

        public UpdateAppDialog.Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public UpdateAppDialog.Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public UpdateAppDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }


        public UpdateAppDialog.Builder setCancelButton(String cancelText, View.OnClickListener listener) {
            this.cancelText = cancelText;
            this.cancelListener = listener;
            return this;
        }


        public UpdateAppDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public UpdateAppDialog.Builder setOkButton(String okText, View.OnClickListener listener) {
            this.okText = okText;
            this.okListener = listener;
            return this;
        }

        public UpdateAppDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public UpdateAppDialog build() {
            // Dismisses before calling the caller's listener, so the button closes the dialog even
            // when okListener is null.
            contentView.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (okListener != null)
                        okListener.onClick(v);
                }
            });

            // In forced mode the cancel button is removed from the layout, not just disabled.
            contentView.findViewById(R.id.cancel_btn).setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (cancelListener != null)
                        cancelListener.onClick(v);
                }
            });


            contentView.findViewById(R.id.close_btn).setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
            // The close button uses the same cancelListener as the cancel button.
            contentView.findViewById(R.id.close_btn).setOnClickListener(v -> {
                dialog.dismiss();
                if (cancelListener != null)
                    cancelListener.onClick(v);
            });

            ((TextView) contentView.findViewById(R.id.title)).setText(title);

            TextView contentText = contentView.findViewById(R.id.content);
            contentText.setText(message);
            contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            // A null text keeps the label set in the layout.
            if (okText != null)
                ((Button) contentView.findViewById(R.id.ok_btn)).setText(okText);
            if (cancelText != null)
                ((Button) contentView.findViewById(R.id.cancel_btn)).setText(cancelText);
            dialog.setView(contentView);
            // This listener runs when the dialog is cancelled by back or an outside touch; the
            // buttons call dismiss, which does not cancel.
            dialog.setOnCancelListener(onCancelListener);
            dialog.setCanceledOnTouchOutside(!forceUpdate);
            dialog.setCancelable(!forceUpdate);
            if (forceUpdate) {

                // Consumes the first back key press (repeat count 0) so the forced dialog cannot
                // be left with back.
                dialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0);
            }

            return dialog;


        }
    }
}
