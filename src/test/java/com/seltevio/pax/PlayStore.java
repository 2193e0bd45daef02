package com.seltevio.pax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.internal.play_billing.zzd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/**
 * The Play Store's billing service, which a test starts on the device (there is none otherwise, and
 * the app's billing then answers unpaid): it sells the subscriptions the test gives it and keeps
 * what the user bought. The billing library binds to it and calls it in process, through the
 * interface of its own client side (IInAppBillingService: isBillingSupported, getSkuDetails,
 * getPurchases, getBuyIntent, ...). A purchase ends when the test answers the buy screen with
 * {@link #pay}.
 */
final class PlayStore extends Binder implements zzd {
    private static final String PACKAGE = "com.android.vending";
    private static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

    /** Product id to its details, as the store describes them. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();
    private final ArrayList<String> purchases = new ArrayList<>();
    private final ArrayList<String> signatures = new ArrayList<>();

    private PlayStore() {
        attachInterface(this, "com.android.vending.billing.IInAppBillingService");
    }

    /** Installs the store's billing service on the device. */
    static PlayStore install() {
        PlayStore store = new PlayStore();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName(PACKAGE, "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(BIND));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(BIND).setPackage(PACKAGE).setComponent(service), service, store);
        return store;
    }

    /** Sells a subscription at that price, with that free trial ("" for none, or as "P7D"). */
    PlayStore sell(String productId, String price, String freeTrialPeriod) throws JSONException {
        products.put(productId, new JSONObject().put("productId", productId).put("type", "subs")
                .put("price", price).put("freeTrialPeriod", freeTrialPeriod).put("skuDetailsToken", "token-" + productId));
        return this;
    }

    /**
     * The user pays on the store's buy screen (ProxyBillingActivity, that the app started): the
     * screen's result is the store's receipt of the purchase.
     */
    void pay(Activity buyScreen, String productId) throws JSONException {
        String receipt = new JSONObject().put("orderId", "GPA." + purchases.size()).put("packageName",
                RuntimeEnvironment.getApplication().getPackageName()).put("productId", productId)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                .put("purchaseToken", "purchase-" + productId + "-" + purchases.size()).put("autoRenewing", true).toString();
        purchases.add(receipt);
        signatures.add("signed:" + receipt.hashCode());
        Intent result = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("INAPP_PURCHASE_DATA", receipt)
                .putExtra("INAPP_DATA_SIGNATURE", signatures.get(signatures.size() - 1));
        shadowOf(buyScreen).callOnActivityResult(100, Activity.RESULT_OK, result);
    }

    private static Bundle ok() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        return bundle;
    }

    private Bundle details(Bundle skus) {
        ArrayList<String> list = new ArrayList<>();
        for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
            if (products.containsKey(sku)) {
                list.add(products.get(sku).toString());
            }
        }
        Bundle bundle = ok();
        bundle.putStringArrayList("DETAILS_LIST", list);
        return bundle;
    }

    private Bundle owned() {
        ArrayList<String> skus = new ArrayList<>();
        for (String purchase : purchases) {
            try {
                skus.add(new JSONObject(purchase).getString("productId"));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle bundle = ok();
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
        return bundle;
    }

    /** The buy screen of a product the store sells. */
    private Bundle buyIntent(String sku) {
        if (!products.containsKey(sku)) {
            Bundle bundle = new Bundle();
            bundle.putInt("RESPONSE_CODE", 4);
            return bundle;
        }
        Bundle bundle = ok();
        bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("com.android.vending.billing.PURCHASE").setPackage(PACKAGE).putExtra("productId", sku),
                PendingIntent.FLAG_IMMUTABLE));
        return bundle;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** consumePurchase: subscriptions are never consumed. */
    @Override
    public int zza(int apiVersion, String packageName, String purchaseToken) {
        return 8;
    }

    /** isBillingSupported. */
    @Override
    public int zzb(int apiVersion, String packageName, String type) {
        return 0;
    }

    /** isBillingSupportedExtraParams. */
    @Override
    public int zzc(int apiVersion, String packageName, String type, Bundle extraParams) {
        return 0;
    }

    @Override
    public Bundle zzd(int apiVersion, String packageName, String type, Bundle extraParams) {
        return ok();
    }

    /** consumePurchaseExtraParams. */
    @Override
    public Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extraParams) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 8);
        return bundle;
    }

    /** getBuyIntent. */
    @Override
    public Bundle zzf(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return buyIntent(sku);
    }

    /** getBuyIntentExtraParams. */
    @Override
    public Bundle zzg(int apiVersion, String packageName, String sku, String type, String developerPayload, Bundle extraParams) {
        return buyIntent(sku);
    }

    /** getPurchaseHistory. */
    @Override
    public Bundle zzh(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return owned();
    }

    /** getPurchases. */
    @Override
    public Bundle zzi(int apiVersion, String packageName, String type, String continuationToken) {
        return owned();
    }

    /** getPurchasesExtraParams. */
    @Override
    public Bundle zzj(int apiVersion, String packageName, String type, String continuationToken, Bundle extraParams) {
        return owned();
    }

    /** getSkuDetails. */
    @Override
    public Bundle zzk(int apiVersion, String packageName, String type, Bundle skus) {
        return details(skus);
    }

    /** getSkuDetailsExtraParams. */
    @Override
    public Bundle zzl(int apiVersion, String packageName, String type, Bundle skus, Bundle extraParams) {
        return details(skus);
    }

    @Override
    public Bundle zzm(int apiVersion, String packageName, String sku, String type, Bundle extraParams) {
        return ok();
    }
}
