package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of the PIN entry page (fragment_enter_pin): its container holds the PIN pad, which
 * is bound to the keyboard model given.
 */
public class FragmentEnterPinBindingImpl extends FragmentEnterPinBinding {
    public final PinLockLayoutBinding keyboard;

    public FragmentEnterPinBindingImpl(DataBindingComponent component, View root) {
        this(component, root, (FrameLayout) ((ViewGroup) root).getChildAt(0));
    }

    private FragmentEnterPinBindingImpl(DataBindingComponent component, View root, FrameLayout container) {
        super(component, root, 0, container);
        keyboard = new PinLockLayoutBinding(component, container.getChildAt(0));
        setRootTag(root);
    }

    @Override
    public void setViewModel(PinKeyboardModel viewModel) {
        this.viewModel = viewModel;
        keyboard.bindViewModel(viewModel);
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
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PinKeyboardModel) variable);
        return true;
    }
}
