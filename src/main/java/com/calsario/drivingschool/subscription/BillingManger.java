/*
 * Wraps a BillingProcessor to find which packs the user owns and which remain for sale, and stores
 * the active state in SubscriptionPrefs. A check starts with checkSubscription, which swaps in a
 * new listener and builds a fresh processor with this object as its handler. The library then
 * calls onBillingInitialized, which runs restorePurchases, or onBillingError. restorePurchases
 * rebuilds the priced list of packs and clears the stored state. It then sets the state again from
 * owned one-time products, falling back to subscriptions only when none matched. The listener in
 * mRestoreCallbacks is told when a check starts, completes, fails or is replaced.
 */
package com.calsario.drivingschool.subscription;

import android.content.Context;
import android.util.Log;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.SkuDetails;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.calsario.drivingschool.Helper.CollectionUtils;
import com.calsario.drivingschool.R;

import java.util.ArrayList;
import java.util.List;

public class BillingManger implements BillingProcessor.IBillingHandler {

    private static final String TAG = BillingManger.class.getSimpleName();

    private final SubscriptionPrefs mPrefs;
    /**
     * Replaced on every checkSubscription, after the old one is released; null until the first
     * call.
     */
    private BillingProcessor mBillingProcessor;

    /**
     * Holds at most one listener at a time; a new check or unregisterCallbacks notifies the old
     * one through onCallbackRemoved.
     */
    private RestoreCallbacks mRestoreCallbacks;
    /**
     * Packs offered for sale with their store prices; addPacks rebuilds it and restorePurchases
     * trims it.
     */
    private ArrayList<Pack> mAvailablePacks = new ArrayList<>();


    public BillingManger(Context context) {
        mPrefs = new SubscriptionPrefs(context);
    }

    public ArrayList<Pack> getAvailablePacks() {
        // Returns a copy so callers cannot change the list itself, though the Pack objects inside
        // are shared.
        return new ArrayList<>(mAvailablePacks);
    }

    public void checkSubscription(Context context, boolean needCheck) {
        // With needCheck false nothing happens. Otherwise the check runs with a listener that only
        // releases the processor once the check completes or fails, for callers that want no
        // result.
        if (needCheck) {
            checkSubscription(context, new RestoreCallbacks() {
                @Override
                public void onRestoreStarted() {
                }

                @Override
                public void onRestoreComplete() {
                    try {
                        if (mBillingProcessor != null) {
                            mBillingProcessor.release();
                        }
                    } catch (Exception ignored) {
                    }

                }

                @Override
                public void onRestoreError(final Throwable cause) {
                    try {
                        if (mBillingProcessor != null) {
                            mBillingProcessor.release();
                        }
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onCallbackRemoved() {
                }
            });
        }
    }

    public void checkSubscription(Context context, RestoreCallbacks listener) {
        // The listener is swapped before the new processor is built, so results from that
        // processor reach only the new listener.
        final RestoreCallbacks restoreCallbacks = mRestoreCallbacks;
        if (restoreCallbacks != null) {
            restoreCallbacks.onCallbackRemoved();
        }
        mRestoreCallbacks = listener;
        if (mRestoreCallbacks != null) {
            mRestoreCallbacks.onRestoreStarted();
        }
        // Any previous processor is released before a new one is built, and errors from release
        // are ignored so the new check still starts.
        try {
            if (mBillingProcessor != null) {
                mBillingProcessor.release();
            }
        } catch (Exception ignore) {
        }

        String licenseKey = context.getString(R.string.billing_key);
        mBillingProcessor = new BillingProcessor(context, licenseKey, this);
    }

    public void unregisterCallbacks(RestoreCallbacks someRestoreCallbacks) {
        // Compares by reference, so a caller holding a stale listener cannot drop one registered
        // later.
        if (mRestoreCallbacks == someRestoreCallbacks) {
            mRestoreCallbacks.onCallbackRemoved();
            mRestoreCallbacks = null;
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // DO NOTHING
    }

    /**
     * The library calls this only on the first restore after install, right before
     * onBillingInitialized, which runs the restore itself.
     */
    @Override
    public void onPurchaseHistoryRestored() {
    }

    private void restorePurchases() {

        if (mBillingProcessor == null) {
            return;
        }
        // These same list objects are passed to addPacks, which prices them and adds matching ones
        // to mAvailablePacks.
        final List<Pack> allPacks = Packs.getRecurringPacks();
        final List<Pack> allLifetimePacks = Packs.getOneTimePacks();
        // The price list is rebuilt only when owned purchases load; otherwise mAvailablePacks
        // keeps its earlier contents.
        if (mBillingProcessor.loadOwnedPurchasesFromGoogle()) {
            addPacks(mBillingProcessor, allPacks, allLifetimePacks);
        }
        // The stored state is cleared before the checks below, so it ends active only if this pass
        // finds an owned pack; if the second load fails it stays cleared.
        mPrefs.disableSubscriptions();

        // Set once an owned one-time pack with transaction details is found; the subscription loop
        // is then skipped, so a one-time purchase takes precedence.
        boolean complete = false;

        if (mBillingProcessor.loadOwnedPurchasesFromGoogle()) {

            if (CollectionUtils.isNotEmpty(mBillingProcessor.listOwnedProducts())) {
                for (String id : mBillingProcessor.listOwnedProducts()) {
                    for (Pack pack : allLifetimePacks) {
                        if (pack.getId().equals(id)) {
                            final TransactionDetails transactionDetails = mBillingProcessor.getPurchaseTransactionDetails(pack.getId());
                            final SkuDetails skuDetails = mBillingProcessor.getPurchaseListingDetails(id);
                            if (transactionDetails != null) {
                                final boolean autoRenewing =
                                        transactionDetails.purchaseInfo.purchaseData.autoRenewing;
                                // One-time ownership is recorded with true as the second argument.
                                // The subscription branch below passes false, and does so only
                                // when the subscription renews.
                                mPrefs.isSubscriptionActive(true, true);
                                complete = true;
                                if (CollectionUtils.isNotEmpty(mAvailablePacks)) {
                                    final List<Pack> packToDelete = new ArrayList<>();
                                    for (int i = 0; i < mAvailablePacks.size(); i++) {
                                        final Pack pack1 = mAvailablePacks.get(i);
                                        if (mAvailablePacks.get(i).getId().equals(id)) {
                                            // An owned pack that renews automatically is dropped
                                            // from sale; otherwise it stays, with its price
                                            // refreshed from the listing details.
                                            if (autoRenewing) {
                                                packToDelete.add(pack1);
                                            } else {
                                                mAvailablePacks.get(i).setPrice(skuDetails.priceText);
                                                mAvailablePacks.get(i).setCurrency(skuDetails.currency);
                                            }
                                        }
                                    }
                                    // Removal waits until the index loop ends, because removing
                                    // while indexing would shift the list and skip the next pack.
                                    // For packs [A, B, C] with B owned and renewing, B is
                                    // collected and then removed, leaving [A, C].
                                    for (int i = 0; i < packToDelete.size(); i++) {
                                        try {
                                            mAvailablePacks.remove(packToDelete.get(i));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (!complete) {
                for (String id : CollectionUtils.nonNull(mBillingProcessor.listOwnedSubscriptions())) {
                    for (Pack pack : allPacks) {
                        if (pack.getId().equals(id)) {
                            final TransactionDetails transactionDetails = mBillingProcessor.getSubscriptionTransactionDetails(pack.getId());
                            final SkuDetails skuDetails = mBillingProcessor.getSubscriptionListingDetails(id);
                            if (transactionDetails != null) {
                                final boolean autoRenewing =
                                        transactionDetails.purchaseInfo.purchaseData.autoRenewing;
                                // Only a renewing subscription marks the state active. A
                                // subscription that is owned but not renewing leaves the state
                                // cleared and keeps its pack for sale with a refreshed price.
                                if (autoRenewing) {
                                    mPrefs.isSubscriptionActive(true, false);
                                }
                                if (CollectionUtils.isNotEmpty(mAvailablePacks)) {
                                    final List<Pack> packToDelete = new ArrayList<>();
                                    for (int i = 0; i < mAvailablePacks.size(); i++) {
                                        final Pack pack1 = mAvailablePacks.get(i);
                                        if (mAvailablePacks.get(i).getId().equals(id)) {
                                            if (autoRenewing) {
                                                packToDelete.add(pack1);
                                            } else {
                                                mAvailablePacks.get(i).setPrice(skuDetails.priceText);
                                                mAvailablePacks.get(i).setCurrency(skuDetails.currency);
                                            }
                                        }
                                    }
                                    for (int i = 0; i < packToDelete.size(); i++) {
                                        try {
                                            mAvailablePacks.remove(packToDelete.get(i));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs whenever a processor exists, even if owned purchases failed to load. An exception
        // from the listener is printed rather than passed back into the library.
        if (mRestoreCallbacks != null) {
            try {
                mRestoreCallbacks.onRestoreComplete();
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        Log.e(TAG, "onBillingError: " + errorCode);
        if (mRestoreCallbacks != null) {
            try {
                mRestoreCallbacks.onRestoreError(error);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBillingInitialized() {
        restorePurchases();
    }

    private void addPacks(BillingProcessor proc, List<Pack> newPacks, List<Pack> newLifetimePacks) {
        // Loads owned purchases again before the listing details are read.
        proc.loadOwnedPurchasesFromGoogle();
        // Cleared first so packs from an earlier check do not remain. Subscriptions are then added
        // before one-time packs, each group in the order the listing details come back.
        CollectionUtils.safelyClear(mAvailablePacks);
        final List<SkuDetails> subscriptionListingDetails = proc.getSubscriptionListingDetails(Packs.getRecurringPacksIds());
        if (subscriptionListingDetails != null) {
            for (SkuDetails skuDetails : subscriptionListingDetails) {
                if (skuDetails == null) {
                    continue;
                }
                for (Pack pack : newPacks) {
                    // Only packs whose id has listing details are offered, so a pack the store
                    // does not list is left out.
                    if (pack.getId().equals(skuDetails.productId)) {
                        pack.setPrice(skuDetails.priceText);
                        pack.setCurrency(skuDetails.currency);

                        mAvailablePacks.add(pack);
                    }
                }
            }
        }
        final List<SkuDetails> purchaseListingDetails = proc.getPurchaseListingDetails(Packs.getOneTimePacksIds());
        if (purchaseListingDetails != null) {
            for (SkuDetails skuDetails : purchaseListingDetails) {
                if (skuDetails == null) {
                    continue;
                }
                for (Pack pack : newLifetimePacks) {
                    if (pack.getId().equals(skuDetails.productId)) {
                        pack.setPrice(skuDetails.priceText);
                        pack.setCurrency(skuDetails.currency);

                        mAvailablePacks.add(pack);
                    }
                }
            }
        }
    }

    public void release() {
        // Exceptions are printed rather than passed on, including the one thrown when no processor
        // has been built yet.
        try {
            mBillingProcessor.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener for one subscription check; the manager holds one listener at a time.
     */
    public interface RestoreCallbacks {

        void onRestoreStarted();

        void onRestoreComplete();

        void onRestoreError(Throwable cause);

        /**
         * Called on a listener when checkSubscription replaces it or unregisterCallbacks removes
         * it.
         */
        void onCallbackRemoved();
    }
}
