/*
 * Binds a PIN keyboard screen's views to a PinKeyboardModel through Android data binding. Bit 1 of
 * dirtyFlags marks a model change and bit 2 marks invalidateAll; bindViewModel and model change
 * notices set bits and request a rebind, and executeBindings takes and clears the flags under the
 * object lock, then, if either bit was set, reads the model and applies click listeners,
 * visibilities, the title and the four PIN dot texts. One ClickHandler is cached and repointed at
 * each bound model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seltevio.access.ui.pinlock.PinLockButton;

public class PinLockLayoutBinding extends PinLockBinding2 {


    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public final ConstraintLayout rootLayout;

    public ClickHandler clickHandler;

    /**
     * Guarded by this object's monitor; the -1 set in the constructor is replaced by 2 when
     * invalidateAll runs at its end.
     */
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    public PinLockLayoutBinding(DataBindingComponent component, View view) {
        // mapBindings fills a 19-slot array from the layout; slot 0 is the root and slots 1 to 18
        // are the views passed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 19, INCLUDES, VIEWS_WITH_IDS));
    }

    public PinLockLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ImageButton) bindings[16], (ImageButton) bindings[18], (ImageButton) bindings[17], (PinLockButton) bindings[6], (PinLockButton) bindings[7], (PinLockButton) bindings[8], (PinLockButton) bindings[9], (PinLockButton) bindings[10], (PinLockButton) bindings[11], (PinLockButton) bindings[12], (PinLockButton) bindings[13], (PinLockButton) bindings[14], (PinLockButton) bindings[15], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the tags that mapBindings used to locate each view.
        constraintLayout.setTag(null);
        this.deleteButton.setTag(null);
        this.fingerprintButton.setTag(null);
        this.backButton.setTag(null);
        this.digitButton0.setTag(null);
        this.digitButton1.setTag(null);
        this.digitButton2.setTag(null);
        this.digitButton3.setTag(null);
        this.digitButton4.setTag(null);
        this.digitButton5.setTag(null);
        this.digitButton6.setTag(null);
        this.digitButton7.setTag(null);
        this.digitButton8.setTag(null);
        this.digitButton9.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void bindViewModel(PinKeyboardModel viewModel) {
        // Registers the model under local field id 0 so its change notices reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The binding has one variable, the keyboard's model.
        if (variableId != BR.viewModel) {
            return false;
        }
        bindViewModel((PinKeyboardModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0, the model, is observed.
        return onChangeViewModel((PinKeyboardModel) object, fieldId);
    }

    public final boolean onChangeViewModel(PinKeyboardModel viewModel, int fieldId) {
        // Only a whole-object change marks the bindings dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PinKeyboardModel pinLockViewModel = this.viewModel;
        // Only bits 1 and 2 decide whether the views are updated.
        long changed = dirty & 3L;
        ClickHandler handler = null;
        int textResId;
        String pin1Text;
        String pin2Text;
        String pin3Text;
        String pin4Text;
        int firstVisibility;
        int secondVisibility;
        if (changed != 0L) {
            boolean digitVisible;
            boolean letterVisible;
            String letters;
            if (pinLockViewModel != null) {
                digitVisible = pinLockViewModel.getPinShown();
                letterVisible = pinLockViewModel.getEnabled();
                ClickHandler cachedHandler = this.clickHandler;
                if (cachedHandler == null) {
                    cachedHandler = new ClickHandler();
                    this.clickHandler = cachedHandler;
                }
                // setViewModel returns the handler itself here because the model is non-null; the
                // same instance serves every button.
                handler = cachedHandler.setViewModel(pinLockViewModel);
                textResId = pinLockViewModel.getTitle();
                letters = pinLockViewModel.getPin();
            } else {
                // With no model, listeners are cleared, both buttons become invisible, the title
                // gets resource id 0 and the length of 0 leaves all four dots empty.
                letters = null;
                handler = null;
                digitVisible = false;
                letterVisible = false;
                textResId = 0;
            }
            if (changed != 0L) {
                // The bits from 4 upward record which way each condition went; nothing later tests
                // them.
                dirty |= digitVisible ? 512L : 256L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= letterVisible ? 2048L : 1024L;
            }
            firstVisibility = digitVisible ? View.VISIBLE : View.INVISIBLE;
            secondVisibility = letterVisible ? View.VISIBLE : View.INVISIBLE;
            // Each of the four dot texts shows a star once the PIN reaches its position; a PIN of
            // 2 characters gives stars in the first two and empty text in the last two.
            int length = letters != null ? letters.length() : 0;
            boolean atLeastTwo = length >= 2;
            boolean atLeastThree = length >= 3;
            boolean atLeastOne = length >= 1;
            boolean atLeastFour = length >= 4;
            if ((dirty & 3L) != 0L) {
                dirty |= atLeastTwo ? 8192L : 4096L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= atLeastThree ? 128L : 64L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= atLeastOne ? 8L : 4L;
            }
            if ((dirty & 3L) != 0L) {
                dirty |= atLeastFour ? 32L : 16L;
            }
            pin2Text = atLeastTwo ? "*" : "";
            pin3Text = atLeastThree ? "*" : "";
            pin1Text = atLeastOne ? "*" : "";
            pin4Text = atLeastFour ? "*" : "";
        } else {
            // These placeholders are never applied, since the update below runs only when bit 1 or
            // 2 is set.
            pin2Text = null;
            pin3Text = null;
            pin1Text = null;
            pin4Text = null;
            firstVisibility = 0;
            secondVisibility = 0;
            textResId = 0;
        }
        if ((dirty & 3L) != 0L) {
            this.deleteButton.setOnClickListener(handler);
            // The fingerprint button follows the model's pin-shown flag and the back button its
            // enabled flag, each invisible rather than gone when false.
            this.fingerprintButton.setVisibility(firstVisibility);
            this.fingerprintButton.setOnClickListener(handler);
            this.backButton.setVisibility(secondVisibility);
            this.backButton.setOnClickListener(handler);
            this.digitButton0.setOnClickListener(handler);
            this.digitButton1.setOnClickListener(handler);
            this.digitButton2.setOnClickListener(handler);
            this.digitButton3.setOnClickListener(handler);
            this.digitButton4.setOnClickListener(handler);
            this.digitButton5.setOnClickListener(handler);
            this.digitButton6.setOnClickListener(handler);
            this.digitButton7.setOnClickListener(handler);
            this.digitButton8.setOnClickListener(handler);
            this.digitButton9.setOnClickListener(handler);
            this.titleText.setText(textResId);
            // The four text views after the title carry the first to fourth PIN dots in that
            // order.
            TextViewBindingAdapter.setText(this.subtitleText, pin1Text);
            TextViewBindingAdapter.setText(this.statusText, pin2Text);
            TextViewBindingAdapter.setText(this.hintText, pin3Text);
            TextViewBindingAdapter.setText(this.errorText, pin4Text);
        }
    }


    /**
     * Forwards every click on the keyboard's buttons to the bound model's onButtonClick with the
     * clicked view.
     */
    public static class ClickHandler implements View.OnClickListener {

        public PinKeyboardModel viewModel;

        /**
         * Returns null for a null model so executeBindings removes the click listeners instead of
         * installing one that would have nothing to call.
         */
        public ClickHandler setViewModel(PinKeyboardModel view) {
            this.viewModel = view;
            if (view == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onButtonClick(view);
        }
    }
}
