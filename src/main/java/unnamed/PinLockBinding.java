/*
 * Abstract data-binding base for a layout tied to a BaseEnterPinModel, which is held in mPinLock
 * and supplied through the abstract setPinLock.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seltevio.access.ui.pinlock.BaseEnterPinModel;

public abstract class PinLockBinding extends ViewDataBinding {
    public BaseEnterPinModel mPinLock;

    public PinLockBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPinLock(BaseEnterPinModel business);
}
