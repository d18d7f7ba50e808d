package com.afollestad.materialdialogs;

/**
 * Stand-in for material-dialogs 0.9's DialogAction (the served 0.9 build is on the pre-AndroidX
 * support library): which of a dialog's buttons was pressed.
 */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
