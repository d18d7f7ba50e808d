/*
 * Builds the whole dialog in code: a title, a message and a row with the negative button before
 * the positive one. A click hands the listener the dialog and -2 or -1. An icon id of 0 shows no
 * icon. A click never closes the dialog by itself.
 */
package com.shreyaspatil.MaterialDialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface;

/**
 * Stand-in for com.shreyaspatil.MaterialDialog's AbstractDialog (the library is not served under
 * this package): a plain dialog with a title, a message and a positive and a negative button, each
 * with its icon. The animation is accepted and not played.
 */
public abstract class AbstractDialog implements DialogInterface {

    protected final Dialog mDialog;

    protected AbstractDialog(Activity activity, String title, String message, boolean cancelable,
                             String positiveText, int positiveIcon, final OnClickListener positiveListener,
                             String negativeText, int negativeIcon, final OnClickListener negativeListener) {
        mDialog = new Dialog(activity);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(cancelable);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(32, 24, 32, 16);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(20);
        content.addView(titleView);
        TextView messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.addView(button(activity, negativeText, negativeIcon, negativeListener, -2));
        buttons.addView(button(activity, positiveText, positiveIcon, positiveListener, -1));
        content.addView(buttons);
        mDialog.setContentView(content);
    }

    private Button button(Activity activity, String text, int icon, final OnClickListener listener, final int which) {
        Button button = new Button(activity);
        button.setText(text);
        Drawable drawable = icon == 0 ? null : ContextCompat.getDrawable(activity, icon);
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(AbstractDialog.this, which);
                }
            }
        });
        return button;
    }

    public void show() {
        mDialog.show();
    }

    @Override
    public void dismiss() {
        mDialog.dismiss();
    }

    public interface OnClickListener {
        void onClick(DialogInterface dialogInterface, int which);
    }
}
