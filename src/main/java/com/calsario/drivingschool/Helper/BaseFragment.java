/*
 * Base for fragments whose layout comes from a resource id: the final onCreateView inflates
 * getRootView() without attaching it, leaving attachment to the fragment machinery. A flag tracks
 * whether the fragment is between onStart and onStop, and the toast helpers do nothing once the
 * fragment has no context.
 */
package com.calsario.drivingschool.Helper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    private boolean mInForeground;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getRootView(), container, false);
    }

    protected abstract int getRootView();

    protected abstract void initMembers();

    protected abstract void initViews(View root);

    protected abstract void setupViews(View root);

    @Override
    public void onStart() {
        super.onStart();
        mInForeground = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        mInForeground = false;
    }

    protected final void displayToast(String viewError) {
        // Empty or missing messages are skipped rather than shown as a blank toast.
        if (StringUtils.isNotEmpty(viewError) && getContext() != null) {
            Toast.makeText(getContext(), viewError, Toast.LENGTH_SHORT).show();
        }
    }

    protected final void displayToast(int viewError) {
        if (getContext() != null) {
            Toast.makeText(getContext(), viewError, Toast.LENGTH_SHORT).show();
        }
    }

}
