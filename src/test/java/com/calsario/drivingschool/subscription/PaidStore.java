/*
 * Adds one JSON purchase record for a configured product to the owned-purchase list, but only for
 * queries of the configured type; other queries get the parent's list unchanged. The static
 * factory builds the store and passes it to the parent's install.
 */
package com.calsario.drivingschool.subscription;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.BillingStore;

/**
 * Test-only store: the unpaid stubs.BillingStore, except that the user owns one product, bought
 * now.
 */
public class PaidStore extends BillingStore {

    /**
     * Used as the record's productId and as the suffix of its order id and purchase token.
     */
    private final String mProductId;
    private final String mType;
    private final boolean mAutoRenewing;

    private PaidStore(String productId, String type, boolean autoRenewing) {
        mProductId = productId;
        mType = type;
        mAutoRenewing = autoRenewing;
    }

    /**
     * Installs a store where the user owns productId, of type "inapp" (one-time) or "subs".
     */
    public static PaidStore install(String productId, String type, boolean autoRenewing) {
        return install(new PaidStore(productId, type, autoRenewing));
    }

    @Override
    protected ArrayList<String> ownedPurchases(String type) {
        // The record is appended after whatever the parent reports for this type.
        ArrayList<String> owned = super.ownedPurchases(type);
        // A store made with "subs" adds nothing when asked for "inapp", and the reverse.
        if (mType.equals(type)) {
            try {
                // purchaseTime is the clock at the moment of the query, so each call yields a
                // record bought just now.
                owned.add(new JSONObject()
                        .put("orderId", "GPA.0000-" + mProductId)
                        .put("packageName", RuntimeEnvironment.getApplication().getPackageName())
                        .put("productId", mProductId)
                        .put("purchaseTime", System.currentTimeMillis())
                        .put("purchaseState", 0)
                        .put("purchaseToken", "token-" + mProductId)
                        .put("autoRenewing", mAutoRenewing)
                        .toString());
            } catch (JSONException e) {
                // Wrapping the checked exception in an unchecked one makes a failure to build the
                // record fail the test at once.
                throw new IllegalStateException(e);
            }
        }
        return owned;
    }
}
