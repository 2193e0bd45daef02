package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Tells when the soft keyboard of a window opens or closes. */
public class KeyboardWatcher {
    public interface Listener {
        void onKeyboardChanged();
    }

    public final Window window;
    public final Listener listener;
    public boolean keyboardVisible;

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            boolean visible = readKeyboardVisible();
            if (visible != keyboardVisible) {
                keyboardVisible = visible;
                listener.onKeyboardChanged();
            }
        }
    };

    public KeyboardWatcher(Window window, Listener listener) {
        this.window = window;
        this.listener = listener;
    }

    public final boolean readKeyboardVisible() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void start() {
        View decorView = window.getDecorView();
        keyboardVisible = readKeyboardVisible();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void stop() {
        window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }
}
