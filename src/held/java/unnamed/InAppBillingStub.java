/*
 * Turns a binder into an InAppBillingService: null yields null, a local object that already
 * implements the interface is returned as is, and any other binder is wrapped in
 * InAppBillingServiceProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InAppBillingStub extends BinderStub implements InAppBillingService {
    public static InAppBillingService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        if (!(queryLocalInterface instanceof InAppBillingService)) {
            return new InAppBillingServiceProxy(iBinder);
        }
        return (InAppBillingService) queryLocalInterface;
    }
}
