package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A view that pops up over the dashboard from an anchor, such as an opened folder. consumeBack lets
 * it handle a back press itself before it is hidden.
 */
public interface PopupView {
    boolean isVisible();

    void show(View anchor);

    void hide();

    boolean isModal();

    void setOnHideListener(Function0<Unit> listener);

    default boolean consumeBack() {
        return false;
    }
}
