/*
 * The Builder only records resource ids, and show() lays them out on a new dialog in a plain
 * vertical LinearLayout: a header fixed at 200 pixels, then title, description and button. The
 * library's own styled header and theme colours are not drawn.
 */
package com.github.javiersantos.materialstyleddialogs;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Stand-in for MaterialStyledDialogs (not served by any registry): a plain dialog with a header
 * image, a title, a description and one neutral button that calls its callback and closes the
 * dialog. The dialog animation is accepted and not played.
 */
public class MaterialStyledDialog {

    private MaterialStyledDialog() {
    }

    public static class Builder {
        private final Context context;
        private int headerDrawable;
        private int title;
        private int description;
        private int neutralText;
        private MaterialDialog.SingleButtonCallback neutralCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHeaderDrawable(int drawableRes) {
            headerDrawable = drawableRes;
            return this;
        }

        public Builder withDialogAnimation(boolean animate) {
            return this;
        }

        public Builder setTitle(int titleRes) {
            title = titleRes;
            return this;
        }

        public Builder setDescription(int descriptionRes) {
            description = descriptionRes;
            return this;
        }

        public Builder setNeutralText(int textRes) {
            neutralText = textRes;
            return this;
        }

        public Builder onNeutral(MaterialDialog.SingleButtonCallback callback) {
            neutralCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            final MaterialDialog dialog = new MaterialDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            ImageView header = new ImageView(context);
            header.setImageResource(headerDrawable);
            header.setScaleType(ImageView.ScaleType.CENTER_CROP);
            content.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 200));
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(20);
            titleView.setPadding(32, 24, 32, 8);
            content.addView(titleView);
            TextView descriptionView = new TextView(context);
            descriptionView.setText(description);
            descriptionView.setPadding(32, 8, 32, 16);
            content.addView(descriptionView);
            Button neutral = new Button(context);
            neutral.setText(neutralText);
            neutral.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (neutralCallback != null) {
                        neutralCallback.onClick(dialog, DialogAction.NEUTRAL);
                    }
                }
            });
            content.addView(neutral);
            dialog.setContentView(content);
            dialog.show();
            return dialog;
        }
    }
}
