/*
 * Data-binding base class that holds final references to three image buttons, ten PinLockButtons
 * and five text views, all passed in by a subclass constructor. It declares an abstract method for
 * attaching a PinKeyboardModel. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, then stores each view as given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltevio.access.ui.pinlock.PinLockButton;

abstract public class PinLockBinding2 extends ViewDataBinding {
    public final ImageButton deleteButton;

    public final ImageButton fingerprintButton;

    public final ImageButton backButton;

    /**
     * One PinLockButton field per digit index 0 to 9. Each is assigned once in the constructor and
     * never changed.
     */
    public final PinLockButton digitButton0;

    public final PinLockButton digitButton1;

    public final PinLockButton digitButton2;

    public final PinLockButton digitButton3;

    public final PinLockButton digitButton4;

    public final PinLockButton digitButton5;

    public final PinLockButton digitButton6;

    public final PinLockButton digitButton7;

    public final PinLockButton digitButton8;

    public final PinLockButton digitButton9;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView statusText;

    public final TextView hintText;

    public final TextView errorText;
    /**
     * The only non-final field. Nothing in this class assigns it, so it starts null.
     */
    public PinKeyboardModel viewModel;

    public PinLockBinding2(Object bindingComponent, View view, int localFieldCount, ImageButton deleteButton, ImageButton fingerprintButton, ImageButton backButton, PinLockButton digitButton0,
                              PinLockButton digitButton1, PinLockButton digitButton2, PinLockButton digitButton3, PinLockButton digitButton4, PinLockButton digitButton5,
                              PinLockButton digitButton6, PinLockButton digitButton7, PinLockButton digitButton8, PinLockButton digitButton9, TextView titleText, TextView subtitleText,
                              TextView statusText, TextView hintText, TextView errorText) {
        // localFieldCount goes only to ViewDataBinding; this class keeps no copy of it.
        super(bindingComponent, view, localFieldCount);
        this.deleteButton = deleteButton;
        this.fingerprintButton = fingerprintButton;
        this.backButton = backButton;
        this.digitButton0 = digitButton0;
        this.digitButton1 = digitButton1;
        this.digitButton2 = digitButton2;
        this.digitButton3 = digitButton3;
        this.digitButton4 = digitButton4;
        this.digitButton5 = digitButton5;
        this.digitButton6 = digitButton6;
        this.digitButton7 = digitButton7;
        this.digitButton8 = digitButton8;
        this.digitButton9 = digitButton9;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.hintText = hintText;
        this.errorText = errorText;
    }

    /**
     * Left to subclasses; this class does nothing with the model beyond declaring the viewModel
     * field.
     */
    public abstract void bindViewModel(PinKeyboardModel viewModel);
}
