/*
 * Adapts a CallbackDispatcher into a GmsApiBase call: the features, boolean and int go to the base
 * constructor, and execute hands the client and result handler to the call fetched from the stored
 * dispatcher.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ServiceCallbackWrapper extends GmsApiBase {

    public final GmsApiBase.CallbackDispatcher listener;

    public ServiceCallbackWrapper(GmsApiBase.CallbackDispatcher listener, Feature[] paramArrayOfFeature, boolean paramBoolean, int paramInt) {
        super(paramArrayOfFeature, paramBoolean, paramInt);
        this.listener = listener;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.a.b client, ResultHandler handler) {
        GmsApiBase.CallbackDispatcher.getCall(listener).accept(client, handler);
    }
}
