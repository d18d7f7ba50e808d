package com.shreyaspatil.MaterialDialog.interfaces;

/**
 * Stand-in for com.shreyaspatil.MaterialDialog's DialogInterface (the library is not served under
 * this package): what a button's listener gets to close the dialog.
 */
public interface DialogInterface {
    void dismiss();
}
