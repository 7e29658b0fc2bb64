/*
 * Masks password text by showing every character as a bullet while the real text stays underneath.
 * getTransformation wraps the source in PasswordCharSequence, whose length follows the source and
 * whose charAt ignores the index.
 */
package com.drarezo.start.widget;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 密码显示时每个字符都替换为圆点
 */
public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {


    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence {
        public CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source; // Store char sequence
        }

        /**
         * Every position returns the same bullet, so a five-character password shows as five
         * bullets.
         */
        public char charAt(int index) {
            return '•';
        }

        public int length() {
            // Reads the source on each call, so the mask grows and shrinks as the wrapped text
            // changes.
            return mSource.length();
        }

        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }
    }


}
