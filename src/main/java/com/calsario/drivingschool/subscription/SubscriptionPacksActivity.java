/*
 * Shows up to three subscription packs as selectable cards above an auto-advancing pager of pack
 * descriptions, and starts an in-app billing purchase or subscription for the chosen pack. Callers
 * use launchWith, which reorders three packs and passes them as a parcelable list extra. onCreate
 * then maps each pack to one of three card bindings and loads the description pages from
 * resources. Pressing continue creates a BillingProcessor whose initialization callback launches
 * the billing flow, and billing results come back through onActivityResult to that processor. A
 * successful purchase writes to SubscriptionPrefs, sets a result code and finishes.
 */
package com.calsario.drivingschool.subscription;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseState;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.MyApplication;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.databinding.ActivitySubscriptionPacksBinding;
import com.calsario.drivingschool.databinding.SubscriptionPackLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionPacksActivity extends BaseActivity {
    /**
     * Key of the parcelable Pack list extra written by launchWith and read by initMembers.
     */
    public static final String DISPLAYABLE_PACKS = "displayable_packs";
    /**
     * Milliseconds between automatic pager moves, so five seconds.
     */
    private static final long AUTO_SLIDE_DELAY = 5000;
    private static final String TAG = SubscriptionPacksActivity.class.getSimpleName();
    public static final int LAUNCH_CODE = 786;
    /**
     * Result code set when a recurring pack's purchase reports auto-renewing.
     */
    public static final int RECURRING_SUBSCRIBED = 100;
    /**
     * Result code set after a successful non-recurring purchase; it carries the same number as
     * LAUNCH_CODE.
     */
    public static final int LIFE_TIME_SUBSCRIBED = 786;
    /**
     * Each shown pack keyed to the card binding that displays it. Being a HashMap, iteration order
     * need not follow the launch list's order.
     */
    private final Map<Pack, SubscriptionPackLayoutBinding> mPacks = new HashMap<>();
    /**
     * Pager pages, one per valid entry of all_packs_array, filled independently of which packs are
     * shown.
     */
    private final List<PackDetails> mPackDetails = new ArrayList<>();
    private BillingProcessor mBillingProcessor;
    /**
     * Pack that continue will buy, set by bindPack when called with selected true; stays null if
     * no card was ever bound as selected.
     */
    private Pack mSelectedPack;
    private SubscriptionPrefs mPrefs;

    /**
     * Moves the pager one page forward, wrapping to the start, then re-posts itself, so once
     * posted it loops until removeCallbacks runs. With three pages on index 2, next is 3, which is
     * not below 3, so it returns to page 0.
     */
    private final Runnable mAutoMoveRunnable = new Runnable() {
        @Override
        public void run() {
            ViewPager viewPager = mBinding.viewPager;
            try {
                int next = viewPager.getCurrentItem() + 1;
                if (next < viewPager.getAdapter().getCount()) {
                    viewPager.setCurrentItem(next, true);
                } else {
                    viewPager.setCurrentItem(0, true);
                }
            } catch (Exception ignore) {
            }
            viewPager.postDelayed(this, AUTO_SLIDE_DELAY);
        }
    };

    private ActivitySubscriptionPacksBinding mBinding;

    @SuppressWarnings("unchecked")
    public static void launchWith(Activity activity, ArrayList<Pack> packs) {
        if (packs.isEmpty()) {
            Toast.makeText(activity, R.string.msg_packs_not_available, Toast.LENGTH_LONG).show();
            return;
        }
        MyApplication app = MyApplication.getInstance();
        if (app.isLifeTimeSubscriptionActive()) {
            Toast.makeText(activity, R.string.already_subscribed_to_lifetime_pack, Toast.LENGTH_SHORT).show();
        } else {
            // Move the third pack into the middle slot
            if (packs.size() == 3) {
                Pack temp = packs.get(2);
                packs.remove(2);
                packs.add(1, temp);
            }
            Intent intent = new Intent(activity, SubscriptionPacksActivity.class);
            intent.putParcelableArrayListExtra(DISPLAYABLE_PACKS, packs);
            activity.startActivityForResult(intent, LAUNCH_CODE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_packs);
        mPrefs = new SubscriptionPrefs(this);
        // finish() does not return early, so initMembers and setupViews still run after this
        // branch.
        if (!BillingProcessor.isIabServiceAvailable(this)) {
            toast(R.string.msg_iab_billing_unavailable);
            finish();
        }
        initMembers();
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private void initMembers() {
        ArrayList<Pack> packs = getIntent().getParcelableArrayListExtra(DISPLAYABLE_PACKS);
        // One pack uses only the middle card, two packs use the outer cards, and three fill all
        // cards in order. Any other count binds no card and changes no visibility.
        switch (packs.size()) {
            default:
                break;
            case 1:
                mPacks.put((Pack) packs.get(0), mBinding.secondPack);
                mBinding.firstPack.getRoot().setVisibility(View.GONE);
                mBinding.thirdPack.getRoot().setVisibility(View.GONE);
                break;
            case 2:
                mPacks.put((Pack) packs.get(0), mBinding.firstPack);
                mPacks.put((Pack) packs.get(1), mBinding.thirdPack);
                mBinding.secondPack.getRoot().setVisibility(View.GONE);
                break;
            case 3:
                mPacks.put((Pack) packs.get(0), mBinding.firstPack);
                mPacks.put((Pack) packs.get(1), mBinding.secondPack);
                mPacks.put((Pack) packs.get(2), mBinding.thirdPack);
                break;
        }
        // Each entry of all_packs_array refers to another typed array whose items 0 to 3 are read
        // as a string, a resource id and two strings. Entries that are not resource references
        // yield -1 and are skipped. Both arrays are recycled after use.
        TypedArray a = getResources().obtainTypedArray(R.array.all_packs_array);
        int totalPacks = a.length();
        for (int i = 0; i < totalPacks; i++) {
            int resId = a.getResourceId(i, -1);
            if (resId != -1) {
                TypedArray t = getResources().obtainTypedArray(resId);
                PackDetails details = new PackDetails(
                        t.getString(0),
                        t.getResourceId(1, -1),
                        t.getString(2),
                        t.getString(3)
                );
                mPackDetails.add(details);
                t.recycle();
            }
        }
        a.recycle();
    }

    private void setupViews() {
        mBinding.ibtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Non-recurring packs start selected. With several, the last one iterated wins; with none,
        // mSelectedPack stays null and continue does nothing.
        for (Pack pack : mPacks.keySet()) {
            bindPack(pack, mPacks.get(pack), !pack.isRecurring());
        }
        mBinding.btNoThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBinding.btContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedPack == null) return;
                onSubscriptionRequest(mSelectedPack);
            }
        });
        // Page count and content both come from mPackDetails, so pages follow resource order
        // rather than the shown packs.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PackDetailsFragment.newInstance(mPackDetails.get(position));
            }

            @Override
            public int getCount() {
                return mPackDetails.size();
            }
        });
        mBinding.dotsIndicator.setViewPager(mBinding.viewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps repeated resumes from queuing a second loop, which would make the
        // pager move twice as often.
        mBinding.viewPager.removeCallbacks(mAutoMoveRunnable);
        mBinding.viewPager.postDelayed(mAutoMoveRunnable, AUTO_SLIDE_DELAY);
    }

    @Override
    protected void onPause() {
        // Stops the self-reposting loop while the screen is not in the foreground.
        mBinding.viewPager.removeCallbacks(mAutoMoveRunnable);
        super.onPause();
    }

    /**
     * Fills a card's text and switches its enabled state and highlight. A true flag also records
     * the pack as mSelectedPack, while false never clears it.
     */
    private void bindPack(final Pack pack, SubscriptionPackLayoutBinding binding, boolean selected) {
        if (selected) {
            mSelectedPack = pack;
        }
        binding.tvTitle.setText(pack.getName());
        binding.tvMonthsCount.setText(pack.getSubscriptionType().mValidForCount);
        binding.tvAmountLabel.setText(pack.getPrice());
        binding.tvTitle.setEnabled(selected);
        binding.tvMonthsCount.setEnabled(selected);
        binding.tvMonthsLabel.setEnabled(selected);
        binding.tvMonthsLabel.setEnabled(selected);
        setTextResOrHide(binding.tvSave, pack.getSubscriptionType().mSaveLabel);
        setTextResOrHide(binding.tvPerMonth, pack.getSubscriptionType().mPerMonthLabel);
        if (selected) {
            binding.llPack.setBackgroundResource(R.drawable.selected_pack_bg);
            binding.space.setVisibility(View.VISIBLE);
            binding.spaceBottom.setVisibility(View.VISIBLE);
        } else {
            binding.llPack.setBackground(null);
            binding.space.setVisibility(View.GONE);
            binding.spaceBottom.setVisibility(View.GONE);
        }
        binding.llPack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPack(pack);
            }
        });
    }

    /**
     * strResId must name a string resource. Text that is empty or only whitespace, such as " ",
     * hides the view instead of showing it.
     */
    private void setTextResOrHide(TextView view, int strResId) {
        String text = getString(strResId);
        if (text.trim().isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every card is redrawn unselected first, so exactly the tapped pack ends highlighted and
     * stored in mSelectedPack.
     */
    private void selectPack(Pack pack) {
        for (Pack item : mPacks.keySet()) {
            bindPack(item, mPacks.get(item), false);
        }
        bindPack(pack, mPacks.get(pack), true);
    }

    /**
     * Each press builds a new BillingProcessor and replaces the field. Purchasing waits for
     * onBillingInitialized, and onActivityResult and onDestroy use whichever processor was stored
     * last.
     */
    private void onSubscriptionRequest(final Pack pack) {
        mBillingProcessor = new BillingProcessor(this, getString(R.string.billing_key), new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(String id, TransactionDetails details) {
                if (details != null) {
                    // One-time packs count as bought when the purchase state is
                    // PurchasedSuccessfully and store prefs with (true, true). Recurring packs
                    // count when the purchase data is auto-renewing and store (true, false).
                    // Either way the screen returns its result code and closes.
                    if (!pack.isRecurring()) {
                        boolean isSuccess = details.purchaseInfo.purchaseData.purchaseState == PurchaseState.PurchasedSuccessfully;
                        if (isSuccess) {
                            toast(getString(R.string.concact_subscription_success_msg, pack.getName()));
                            mPrefs.isSubscriptionActive(isSuccess, isSuccess);
                            setResult(LIFE_TIME_SUBSCRIBED);
                            finish();
                        }
                    } else {
                        if (details.purchaseInfo.purchaseData.autoRenewing) {
                            toast(getString(R.string.concact_subscription_success_msg, pack.getName()));
                            mPrefs.isSubscriptionActive(true, false);
                            setResult(RECURRING_SUBSCRIBED);
                            finish();
                        }
                    }

                }
            }

            @Override
            public void onBillingError(int i, Throwable throwable) {
                // Code 1 is the billing user-cancelled response and is only logged. Any other code
                // is shown after the generic message, for example code 3 gives the message
                // followed by " 3".
                if (i == 1) {
                    Log.d(TAG, "onBillingError: Cancelled !");
                } else {
                    toast(getString(R.string.msg_unknown_error).concat(" ").concat(String.valueOf(i)));
                    Log.e(TAG, "onBillingError: ".concat(String.valueOf(i)));
                }
            }

            @Override
            public void onPurchaseHistoryRestored() {
                // After reloading owned items, this lists subscriptions or products to match the
                // requested pack's type. Each id whose details are auto-renewing and equal to a
                // recurring pack's id updates prefs and shows a toast. It neither sets a result
                // nor finishes.
                List<Pack> recurringPacks = Packs.getRecurringPacks();
                if (mBillingProcessor.loadOwnedPurchasesFromGoogle()) {
                    List<String> ids;
                    if (pack.isRecurring()) {
                        ids = mBillingProcessor.listOwnedSubscriptions();
                    } else {
                        ids = mBillingProcessor.listOwnedProducts();
                    }
                    if (CollectionUtils.isNotEmpty(ids)) {
                        for (int i = 0; i < ids.size(); i++) {
                            TransactionDetails details;
                            if (pack.isRecurring()) {
                                details = mBillingProcessor.getSubscriptionTransactionDetails(ids.get(i));
                            } else {
                                details = mBillingProcessor.getPurchaseTransactionDetails(ids.get(i));
                            }
                            if (details != null) {
                                boolean isSuccess = details.purchaseInfo.purchaseData.autoRenewing;
                                for (Pack recurringPack : recurringPacks) {
                                    if (recurringPack.getId().equals(ids.get(i)) && isSuccess) {
                                        mPrefs.isSubscriptionActive(true, !recurringPack.isRecurring());
                                        toast(getString(R.string.concact_subscription_success_msg, recurringPack.getName()));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onBillingInitialized() {
                // Subscription and one-time purchase flows are started only once billing is ready,
                // using the pack id as the product id.
                if (pack.isRecurring()) {
                    mBillingProcessor.subscribe(SubscriptionPacksActivity.this, pack.getId());
                } else {
                    mBillingProcessor.purchase(SubscriptionPacksActivity.this, pack.getId());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the billing library consumed the result; anything
        // else goes to the default handling.
        if (!mBillingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Stays null when continue was never pressed, so release happens only after a billing
        // attempt.
        if (mBillingProcessor != null) {
            mBillingProcessor.release();
        }
        super.onDestroy();
    }
}
