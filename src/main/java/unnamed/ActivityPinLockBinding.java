package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;

import com.seltevio.access.ui.pinlock.BaseEnterPinModel;

/**
 * The binding of the PIN lock screen (activity_pin_lock): the PIN pad it includes is bound to the
 * keyboard of the lock's model.
 */
public class ActivityPinLockBinding extends PinLockBinding {
    public final PinLockLayoutBinding keyboard;

    public ActivityPinLockBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        keyboard = new PinLockLayoutBinding(component, ((ViewGroup) root).getChildAt(0));
        setRootTag(root);
    }

    @Override
    public void setPinLock(BaseEnterPinModel pinLock) {
        mPinLock = pinLock;
        keyboard.bindViewModel(pinLock == null ? null : pinLock.getPresenter());
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(keyboard);
    }

    @Override
    public boolean hasPendingBindings() {
        return keyboard.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        keyboard.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
