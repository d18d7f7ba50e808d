/*
 * Confirms deletion of all downloaded level data with a dialog that the activity builds as soon as
 * it is created. Delete wipes the data through DataManager.cleanup, sets RESULT_OK and finishes,
 * while Cancel sets RESULT_CANCELED and finishes, so the caller learns the choice through the
 * activity result.
 */
package com.calsario.drivingschool.Helper;

import android.app.Activity;
import android.os.Bundle;

import com.shreyaspatil.MaterialDialog.AbstractDialog;
import com.shreyaspatil.MaterialDialog.MaterialDialog;
import com.shreyaspatil.MaterialDialog.interfaces.DialogInterface;
import com.calsario.drivingschool.R;

public class ClearCacheActivity extends Activity {

    private MaterialDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate already runs on the main thread, so runOnUiThread runs the block at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Any earlier dialog is dismissed before a new one is built, so at most one is
                // shown.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                // setCancelable(false) forces a choice between the two buttons, so the activity
                // always finishes with a result.
                mDialog = new MaterialDialog.Builder(ClearCacheActivity.this).setTitle(getString(R.string.delete))
                        .setMessage(getString(R.string.confirm_remove_all_downloaded_data)).setCancelable(false)
                        .setAnimation("delete_anim.json")
                        .setPositiveButton(getString(R.string.delete), R.drawable.ic_baseline_delete_24_white, new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                // Cleanup runs synchronously on the main thread before the result
                                // is set.
                                DataManager.cleanup(ClearCacheActivity.this);
                                dialogInterface.dismiss();
                                setResult(Activity.RESULT_OK);
                                finish();

                            }
                        }).setNegativeButton(getString(R.string.cancel), R.drawable.ic_baseline_close_24_white, new AbstractDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                setResult(Activity.RESULT_CANCELED);
                                dialogInterface.dismiss();
                                finish();
                            }
                        }).build();
                mDialog.show();
            }
        });

    }


    @Override
    protected void onDestroy() {
        // Dismissed at destroy so the dialog window does not outlive the activity; it stays up
        // while the activity is only in the background.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        super.onDestroy();
    }
}
