/*
 * Shows one page of four level tiles and decides what a tap on each tile does. The tile's global
 * level number comes from its slot (0 to 3) plus the page index passed in the arguments. A tap
 * does one of three things. For a locked paid level it hands off to the host activity's
 * subscription purchase. If the level's assets are already stored, it opens the level's activity
 * straight away. Otherwise it shows a confirm dialog, asks for permission, downloads the assets
 * behind progress dialogs and then opens the level. The download subscription, the progress dialog
 * and the pending permission request are held in fields shared by these steps, so only one
 * download runs at a time.
 */
package com.calsario.drivingschool.SelectionSeries;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.calsario.drivingschool.Helper.DataManager;
import com.calsario.drivingschool.Helper.NetworkUtil;
import com.calsario.drivingschool.Helper.PermissionRequest;
import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.Levels.LevelEighteenth;
import com.calsario.drivingschool.Levels.LevelEigth;
import com.calsario.drivingschool.Levels.LevelEleventh;
import com.calsario.drivingschool.Levels.LevelFIfth;
import com.calsario.drivingschool.Levels.LevelFifteenth;
import com.calsario.drivingschool.Levels.LevelFourteenth;
import com.calsario.drivingschool.Levels.LevelFourth;
import com.calsario.drivingschool.Levels.LevelNineth;
import com.calsario.drivingschool.Levels.LevelNinteenth;
import com.calsario.drivingschool.Levels.LevelSecond;
import com.calsario.drivingschool.Levels.LevelSeventeenth;
import com.calsario.drivingschool.Levels.LevelSeventh;
import com.calsario.drivingschool.Levels.LevelSixteenth;
import com.calsario.drivingschool.Levels.LevelSixth;
import com.calsario.drivingschool.Levels.LevelTenth;
import com.calsario.drivingschool.Levels.LevelThird;
import com.calsario.drivingschool.Levels.LevelThirteenth;
import com.calsario.drivingschool.Levels.LevelTwelth;
import com.calsario.drivingschool.Levels.LevelTwenteeth;
import com.calsario.drivingschool.Levels.level_21_to_40.Level21;
import com.calsario.drivingschool.Levels.level_21_to_40.Level22;
import com.calsario.drivingschool.Levels.level_21_to_40.Level23;
import com.calsario.drivingschool.Levels.level_21_to_40.Level24;
import com.calsario.drivingschool.Levels.level_21_to_40.Level25;
import com.calsario.drivingschool.Levels.level_21_to_40.Level26;
import com.calsario.drivingschool.Levels.level_21_to_40.Level27;
import com.calsario.drivingschool.Levels.level_21_to_40.Level28;
import com.calsario.drivingschool.Levels.level_21_to_40.Level29;
import com.calsario.drivingschool.Levels.level_21_to_40.Level30;
import com.calsario.drivingschool.Levels.level_21_to_40.Level31;
import com.calsario.drivingschool.Levels.level_21_to_40.Level32;
import com.calsario.drivingschool.Levels.level_21_to_40.Level33;
import com.calsario.drivingschool.Levels.level_21_to_40.Level34;
import com.calsario.drivingschool.Levels.level_21_to_40.Level35;
import com.calsario.drivingschool.Levels.level_21_to_40.Level36;
import com.calsario.drivingschool.Levels.level_21_to_40.Level37;
import com.calsario.drivingschool.Levels.level_21_to_40.Level38;
import com.calsario.drivingschool.Levels.level_21_to_40.Level39;
import com.calsario.drivingschool.Levels.level_21_to_40.Level40;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.SelectionSeriesFragmentBinding;
import com.calsario.drivingschool.databinding.SelectionSeriesHolderBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SelectionSeriesFragment extends Fragment {
    /**
     * Indexed by the zero-based global level index (positionLocal), so entry 0 opens level 1 and
     * entry 39 opens level 40. Pages 0 to 9 keep every tile index inside these 40 entries.
     */
    public static final Class<?>[] CLASS_ARRAY = {
            LevelFirst.class,
            LevelSecond.class,
            LevelThird.class,
            LevelFourth.class,
            LevelFIfth.class,
            LevelSixth.class,
            LevelSeventh.class,
            LevelEigth.class,
            LevelNineth.class,
            LevelTenth.class,
            LevelEleventh.class,
            LevelTwelth.class,
            LevelThirteenth.class,
            LevelFourteenth.class,
            LevelFifteenth.class,
            LevelSixteenth.class,
            LevelSeventeenth.class,
            LevelEighteenth.class,
            LevelNinteenth.class,
            LevelTwenteeth.class
            , Level21.class
            , Level22.class
            , Level23.class
            , Level24.class
            , Level25.class
            , Level26.class
            , Level27.class
            , Level28.class
            , Level29.class
            , Level30.class
            , Level31.class
            , Level32.class
            , Level33.class
            , Level34.class
            , Level35.class
            , Level36.class
            , Level37.class
            , Level38.class
            , Level39.class
            , Level40.class

    };

    /**
     * Bundle keys written by newInstance and read back in onViewCreated and bind.
     */
    private static final String DATA = "data";
    private static final String COLORS = "colors";
    private static final String ICONS = "icons";
    private static final String PAGE = "page";
    private SelectionSeriesFragmentBinding binding;
    /**
     * The running download subscription. It is kept so that a new download, cancelling a progress
     * dialog, or onDestroy can stop it.
     */
    private Disposable downloadDisposable = null;
    /**
     * The one progress dialog on screen. It is swapped from the download dialog to the extracting
     * dialog when progress reaches 100.
     */
    private ProgressDialog progressDialog = null;
    /**
     * The request awaiting a result. onRequestPermissionsResult matches it by request code and
     * then clears it.
     */
    private PermissionRequest permissionRequest = null;
    /**
     * Per-page lists indexed by tile slot. bind reads slots 0 to 3, so each list needs at least
     * four entries.
     */
    private ArrayList<String> data;
    private ArrayList<Integer> colors;
    private ArrayList<Integer> iconRes;

    /**
     * The page is zero-based. Page 2 labels its tiles 9 to 12. The lists and page travel in the
     * fragment arguments, so they are available again if the fragment is recreated.
     */
    public static Fragment newInstance(ArrayList<String> data, ArrayList<Integer> colors, ArrayList<Integer> iconRes, int page) {
        Fragment fragment = new SelectionSeriesFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(DATA, data);
        bundle.putIntegerArrayList(COLORS, colors);
        bundle.putIntegerArrayList(ICONS, iconRes);
        bundle.putInt(PAGE, page);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field so onViewCreated can reach the four tile holders.
        binding = DataBindingUtil.inflate(inflater, R.layout.selection_series_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lists must be read before the bind calls below, since bind indexes them.
        data = requireArguments().getStringArrayList(DATA);
        colors = requireArguments().getIntegerArrayList(COLORS);
        iconRes = requireArguments().getIntegerArrayList(ICONS);
        // Four fixed tile slots, matching the four-per-page arithmetic in bind.
        bind(binding.first, 0);
        bind(binding.second, 1);
        bind(binding.third, 2);
        bind(binding.fourth, 3);
    }

    private void bind(SelectionSeriesHolderBinding binding, int position) {
        // Example: slot 2 on page 1 gives 3 + 1 * 4 = 7, so the label reads "Série  7".
        binding.tvLevel.setText("Série  " + ((position + 1) + requireArguments().getInt(PAGE) * 4));
        binding.tvLevel.setTextColor(colors.get(position));
        Glide.with(binding.ivImage).load(iconRes.get(position)).apply(new RequestOptions().downsample(DownsampleStrategy.AT_MOST)).into(binding.ivImage);
        // positionLocal is the zero-based global index into CLASS_ARRAY, and levelNumber is its
        // one-based string used as the asset key. Slot 2 on page 1 gives positionLocal 6,
        // levelNumber "7" and LevelSeventh.
        int positionLocal = position + requireArguments().getInt(PAGE) * 4;
        String levelNumber = String.valueOf(positionLocal + 1);
        // The icon reflects asset presence only at bind time. After that, only a successful open
        // switches it to the downloaded icon.
        binding.ivDownload.setImageResource(DataManager.hasAssets(getContext(), levelNumber) ? R.drawable.ic_downloaded : R.drawable.ic_download);
        // Check if level is paid or free based on level number (21-40 are paid)
        boolean isPaid = (positionLocal + 1) > 20;
        if (isPaid) {
            binding.ibtLock.setVisibility(View.VISIBLE);
            // The lock picture shows subscription status as it was when the tile was bound. The
            // click handler reads the status again.
            binding.ibtLock.setImageResource(MyApplication.getInstance().isSubscriptionActive() ? R.drawable.unlock : R.drawable.lock);
        } else {
            binding.ibtLock.setVisibility(View.GONE);
        }
        
        binding.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Check subscription for paid levels (levels 21+)
                if (isPaid && !MyApplication.getInstance().isSubscriptionActive()) {
                    buySubscription();
                } else {
                    // Shared finish step for both paths: it runs at once when assets exist, or
                    // after a finished download. The "level" extra carries this slot's entry from
                    // the data list, not the level number.
                    Function<Void, Void> onComplete = new Function<Void, Void>() {
                        @Override
                        public Void apply(Void unused) {
                            // Any exception while updating the icon or starting the activity is
                            // caught, so the tap then simply ends with nothing opened.
                            try {
                                binding.ivDownload.setImageResource(R.drawable.ic_downloaded);
                                Intent intent = new Intent(view.getContext(), CLASS_ARRAY[positionLocal]);
                                intent.putExtra("strImageAll", "Image");
                                intent.putExtra("level", data.get(position) + "");
                                startActivity(intent);
                            } catch (Exception ignored) {
                            }
                            return null;
                        }
                    };
                    // Asset presence is checked again here rather than trusting the icon set at
                    // bind time.
                    if (DataManager.hasAssets(requireContext(), levelNumber)) {
                        onComplete.apply(null);
                    } else {
                        // Without a network only a toast is shown, and no dialog or download
                        // starts.
                        if (NetworkUtil.isNetworkAvailable(requireContext())) {
                            new MaterialStyledDialog.Builder(view.getContext())
                                    .setHeaderDrawable(R.drawable.header)
                                    .withDialogAnimation(true)
                                    .setTitle(R.string.download_asset_title)
                                    .setDescription(R.string.download_assets_msg)
                                    .setNeutralText(R.string.accept)
                                    .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                                            // Only the neutral (accept) button starts the
                                            // download. Dismissing the dialog any other way does
                                            // nothing.
                                            downloadAssets(levelNumber, onComplete);
                                        }
                                    })
                                    .show();
                        } else {
                            toast(R.string.check_internet);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Acts only when the host is ActivitySelectionSeriesV2, passing that activity's billingManger.
     * With any other host the tap on a locked tile has no effect.
     */
    private void buySubscription() {
        // Try to get the activity and trigger subscription purchase
        if (getActivity() instanceof ActivitySelectionSeriesV2) {
            ActivitySelectionSeriesV2 activity = (ActivitySelectionSeriesV2) getActivity();
            activity.onSubscriptionPacksClick(activity.billingManger, getActivity());
        }
    }

    /**
     * requireContext throws if the fragment is not attached, so this must be called while the
     * fragment is attached.
     */
    protected final void toast(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * The request is stored before anything else so the result callback can find it. When
     * everything is already granted, onGranted runs synchronously and the field stays set until a
     * later result arrives.
     */
    protected final void reqPermission(@NonNull PermissionRequest permissionRequest) {
        this.permissionRequest = permissionRequest;
        if (hasPermissions(permissionRequest.permissions))
            permissionRequest.onGranted.apply(null);
        else
            requestPermissions(permissionRequest.permissions, permissionRequest.reqCode);
    }

    /**
     * Every permission is checked with no early exit. A single DENIED result makes the whole check
     * false.
     */
    private boolean hasPermissions(String... permissions) {
        boolean hasAllPermissions = true;
        // An empty permission list counts as all granted.
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_DENIED)
                hasAllPermissions = false;
        return hasAllPermissions;
    }

    /**
     * Results for other request codes are ignored. The granted or denied decision re-reads the
     * current permission state instead of grantResults. Clearing the field afterwards means each
     * request is answered at most once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequest != null && permissionRequest.reqCode == requestCode) {
            if (hasPermissions(permissionRequest.permissions))
                permissionRequest.onGranted.apply(null);
            else
                permissionRequest.onDenied.apply(null);
            permissionRequest = null;
        }
    }

    // Download the assets
    private void downloadAssets(String level, Function<Void, Void> onComplete) {
        // Disposing any earlier download first keeps two subscriptions from driving the same
        // progressDialog field.
        if (downloadDisposable != null)
            downloadDisposable.dispose();
        // Closes any dialog still showing before the field is overwritten with the new one.
        dismissDialog();
        // The dialog appears before the permission prompt, which is why the denied branch below
        // must dismiss it.
        progressDialog = showAssetDownloadingProgress();
        // Request code 1 is what onRequestPermissionsResult compares against to route the result
        // back here.
        reqPermission(new PermissionRequest(1, new Function<Void, Void>() {
            @Override
            public Void apply(Void unused) {
                // The stream emits integer progress values, and its callbacks are delivered on the
                // main thread so they can touch the dialogs.
                DataManager.downloadAssets(requireContext(), level)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                // Stored so cancel, a new download or onDestroy can stop this
                                // stream.
                                downloadDisposable = disposable;
                            }

                            @Override
                            public void onNext(Integer progress) {
                                // Example: a value of 42 moves the bar to 42. A value of 100 or
                                // more closes the bar and shows the extracting dialog for the
                                // remaining work until completion.
                                if (progressDialog != null)
                                    if (progress >= 100) {
                                        progressDialog.dismiss();
                                        progressDialog = showExtractingProgress();
                                    } else
                                        progressDialog.setProgress(progress);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // After an error the level is not opened, and its download icon is
                                // left unchanged.
                                toast(R.string.unable_to_download_assets);
                                dismissDialog();
                            }

                            @Override
                            public void onComplete() {
                                // Assets are checked again after completion. If they are still
                                // missing, nothing opens and no message is shown.
                                dismissDialog();
                                if (DataManager.hasAssets(requireContext(), level))
                                    onComplete.apply(null);
                            }
                        });
                return null;
            }
        }, new Function<Void, Void>() {
            @Override
            public Void apply(Void unused) {
                // On denial the download never starts. The dialog shown earlier is closed here.
                toast(R.string.permission_denied);
                if (progressDialog != null)
                    progressDialog.dismiss();
                return null;
            }
        }));
    }

    /**
     * Skips dismissal when the fragment is detached. The field still points at the old dialog
     * afterwards.
     */
    private void dismissDialog() {
        if (progressDialog != null && !isDetached())
            progressDialog.dismiss();
    }

    /**
     * Determinate bar from 0 to 100, matching the progress values from the download. Back-button
     * cancel disposes the download so no further callbacks run, while touches outside the dialog
     * are ignored.
     */
    private ProgressDialog showAssetDownloadingProgress() {
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.downloading_assets));
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (downloadDisposable != null && !downloadDisposable.isDisposed())
                    downloadDisposable.dispose();
            }
        });
        progressDialog.show();
        return progressDialog;
    }

    /**
     * No maximum or style is set, so this shows a spinning indeterminate dialog while extraction
     * finishes. Cancelling it also disposes the download.
     */
    private ProgressDialog showExtractingProgress() {
        ProgressDialog progressDialog = new ProgressDialog(requireContext());
        progressDialog.setMessage(getString(R.string.loading_assets));
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (downloadDisposable != null && !downloadDisposable.isDisposed())
                    downloadDisposable.dispose();
            }
        });
        progressDialog.show();
        return progressDialog;
    }

    @Override
    public void onDestroy() {
        // Disposing before the fragment is destroyed keeps download callbacks, which call
        // requireContext, from reaching a fragment that is gone.
        if (downloadDisposable != null)
            downloadDisposable.dispose();
        dismissDialog();
        super.onDestroy();
    }
}
