package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for the PIN entry layout, holding the container view and the bound keyboard
 * model. Concrete subclasses implement setViewModel.
 */
public abstract class FragmentEnterPinBinding extends ViewDataBinding {
    public final FrameLayout container;
    public PinKeyboardModel viewModel;

    public FragmentEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static FragmentEnterPinBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterPinBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the fragment_enter_pin layout and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentEnterPinBinding>inflateInternal(inflater, Layouts.fragment_enter_pin, root, attachToRoot, component);
    }

    public abstract void setViewModel(PinKeyboardModel viewModel);
}
