package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for material-dialogs 0.9's MaterialDialog (the served 0.9 build is on the pre-AndroidX
 * support library): a plain dialog, handed to a button's callback.
 */
public class MaterialDialog extends Dialog {

    public MaterialDialog(Context context) {
        super(context);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }
}
