/*
 * Holds one receiver for the purchases-updated broadcast, tied to a single context and listener.
 * register and unregister both act on that stored context, and getListener reads the listener back
 * out of the receiver rather than keeping its own copy.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;

public final class BillingReceiverRegistrar {

    public final Context context;
    public final BillingReceiver receiver;

    public BillingReceiverRegistrar(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        receiver = new BillingReceiver(this, listener, null);
    }

    public final PurchasesUpdatedListener getListener() {
        return BillingReceiver.getListener(this.receiver);
    }

    public final void unregister() {
        receiver.unregister(this.context);
    }

    public final void register() {
        receiver.register(this.context, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
    }

    public static BillingReceiver getReceiver(BillingReceiverRegistrar instance) {
        return instance.receiver;
    }


}
