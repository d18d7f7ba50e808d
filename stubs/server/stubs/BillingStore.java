package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Play store's in-app billing service (package com.android.vending, bound by the
 * intent com.android.vending.billing.InAppBillingService.BIND), which the anjlab billing library
 * binds as its IInAppBillingService. It answers as the store answers a user who has paid nothing:
 * billing is supported, nothing is owned, every product asked for is listed with its price, and
 * every purchase goes to the store's buy screen, which the user leaves: the buying screen gets
 * RESULT_CANCELED with RESPONSE_CODE 1 (user cancelled). Owned purchases come from
 * ownedPurchases, which answers nothing; only test code overrides it. Its price list: one euro per
 * character of the product id, less one cent ("monthly_pack": 11,99 €).
 */
public class BillingStore extends IInAppBillingService.Stub {

    private static final String PACKAGE = "com.android.vending";
    private static final String ACTION_BIND = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String ACTION_BUY_SCREEN = "stubs.BillingStore.BUY_SCREEN";
    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;

    private Activity mFront;

    /**
     * Installs the unpaid store for the running test (see install(T)).
     */
    public static BillingStore install() {
        return install(new BillingStore());
    }

    /**
     * Registers the store with Robolectric as the service bound by the library's intent and makes
     * that intent resolve, so BillingProcessor.isIabServiceAvailable is true. AsyncTasks (the
     * library's restore is one) then run on the thread that starts them, so idling the main looper
     * completes a check. Holds for the running test only.
     */
    protected static <T extends BillingStore> T install(T store) {
        final BillingStore base = store;
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(ACTION_BIND).setPackage(PACKAGE);
        ComponentName service = new ComponentName(PACKAGE, BillingStore.class.getName());
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION_BIND));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                base.mFront = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (base.mFront == activity) {
                    base.mFront = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                base.leaveBuyScreen();
            }
        }, new IntentFilter(ACTION_BUY_SCREEN), Context.RECEIVER_NOT_EXPORTED);
        return store;
    }

    /**
     * The price text the store lists for a product.
     */
    public static String priceText(String productId) {
        return String.format(Locale.FRANCE, "%.2f €", priceMicros(productId) / 1e6);
    }

    private static long priceMicros(String productId) {
        return productId.length() * 1000000L - 10000L;
    }

    /**
     * The purchase data (JSON, as getPurchases lists it) of what the user owns of a type ("inapp"
     * or "subs"). Nothing here.
     */
    protected ArrayList<String> ownedPurchases(String type) {
        return new ArrayList<>();
    }

    /**
     * The buy screen was opened for the screen in front, and the user left it.
     */
    private void leaveBuyScreen() {
        if (mFront == null) {
            return;
        }
        ShadowActivity.IntentSenderRequest request = shadowOf(mFront).getLastIntentSenderRequest();
        if (request != null) {
            Intent data = new Intent().putExtra("RESPONSE_CODE", RESULT_USER_CANCELED);
            shadowOf(mFront).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, data);
        }
    }

    @Override
    public int isBillingSupported(int apiVersion, String packageName, String type) {
        return RESULT_OK;
    }

    @Override
    public int isBillingSupportedExtraParams(int apiVersion, String packageName, String type, Bundle extraParams) {
        return RESULT_OK;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        ArrayList<String> details = new ArrayList<>();
        for (String id : skusBundle.getStringArrayList("ITEM_ID_LIST")) {
            try {
                details.add(new JSONObject()
                        .put("productId", id)
                        .put("type", type)
                        .put("title", id)
                        .put("description", id)
                        .put("price", priceText(id))
                        .put("price_amount_micros", priceMicros(id))
                        .put("price_currency_code", "EUR")
                        .toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putStringArrayList("DETAILS_LIST", details);
        return answer;
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", ownedPurchases(type));
        return answer;
    }

    /**
     * Answers with the intent of the store's buy screen; opening it brings the user's refusal.
     */
    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        Application app = RuntimeEnvironment.getApplication();
        Intent buyScreen = new Intent(ACTION_BUY_SCREEN).setPackage(app.getPackageName());
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", RESULT_OK);
        answer.putParcelable("BUY_INTENT", PendingIntent.getBroadcast(app, 0, buyScreen, PendingIntent.FLAG_IMMUTABLE));
        return answer;
    }

    @Override
    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Bundle getBuyIntentToReplaceSkus(int apiVersion, String packageName, List<String> oldSkus, String newSku, String type, String developerPayload) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public int stub(int apiVersion, String packageName, String type) {
        throw new UnsupportedOperationException("not called by the app");
    }

    @Override
    public Bundle getPurchaseHistory(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        throw new UnsupportedOperationException("not called by the app");
    }
}
