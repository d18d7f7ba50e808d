/*
 * Builder gathers the title, message, cancel flag and both buttons, and build passes them all to
 * AbstractDialog's constructor.
 */
package com.shreyaspatil.MaterialDialog;

import android.app.Activity;

/**
 * Stand-in for com.shreyaspatil.MaterialDialog's MaterialDialog (the library is not served under
 * this package; see AbstractDialog).
 */
public class MaterialDialog extends AbstractDialog {

    private MaterialDialog(Builder b) {
        super(b.activity, b.title, b.message, b.cancelable, b.positiveText, b.positiveIcon, b.positiveListener,
                b.negativeText, b.negativeIcon, b.negativeListener);
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private boolean cancelable = true;
        private String positiveText;
        private int positiveIcon;
        private OnClickListener positiveListener;
        private String negativeText;
        private int negativeIcon;
        private OnClickListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * The file name is ignored and no animation is set, unlike the library, where this sets
         * the dialog's animation from that file.
         */
        public Builder setAnimation(String fileName) {
            return this;
        }

        public Builder setPositiveButton(String text, int icon, OnClickListener listener) {
            positiveText = text;
            positiveIcon = icon;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, int icon, OnClickListener listener) {
            negativeText = text;
            negativeIcon = icon;
            negativeListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }
    }
}
