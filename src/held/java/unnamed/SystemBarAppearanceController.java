/*
 * Reads and sets whether the status and navigation bars use a light appearance, through an
 * implementation chosen once by SDK level in a constructor. From SDK 30 the window's
 * WindowInsetsController holds this state. Below 30 it is kept in window flags and decor view
 * visibility bits, with status bars handled from 23 and navigation bars from 26. Otherwise the
 * BaseImpl defaults report false and ignore changes. The public methods only forward to impl.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class SystemBarAppearanceController {
    /**
     * Set once in a constructor and never replaced.
     */
    public final BaseImpl impl;

    /**
     * Handles only the status bar, through a decor view visibility bit. Navigation bar calls fall
     * through to BaseImpl.
     */
    public static class Api23Impl extends Api20Impl {
        public Api23Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public boolean isAppearanceLightStatusBars() {
            // 8192 is the light-status-bar visibility bit on the decor view.
            return (this.window.getDecorView().getSystemUiVisibility() & 8192) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            // Light status icons only show when the window draws its own bar backgrounds and is
            // not translucent. So the translucent-status flag is cleared, and Integer.MIN_VALUE,
            // the draws-background flag, is added before the bit is set.
            if (isLight) {
                clearWindowFlags(67108864);
                addWindowFlags(Integer.MIN_VALUE);
                addSystemUiVisibility(8192);
            } else {
                // Turning the light appearance off clears only the bit and leaves the window flags
                // as they are.
                removeSystemUiVisibility(8192);
            }
        }
    }

    /**
     * Adds navigation bar handling on top of the status bar behaviour inherited from Api23Impl.
     */
    public static class Api26Impl extends Api23Impl {
        public Api26Impl(Window window, View view) {
            super(window, view);
        }

        @Override
        public boolean isAppearanceLightNavigationBars() {
            return (this.window.getDecorView().getSystemUiVisibility() & 16) != 0;
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                // Same steps as for the status bar, using the translucent-navigation flag and
                // visibility bit 16.
                clearWindowFlags(134217728);
                addWindowFlags(Integer.MIN_VALUE);
                addSystemUiVisibility(16);
            } else {
                removeSystemUiVisibility(16);
            }
        }
    }

    public static class Api30Impl extends BaseImpl {
        public final WindowInsetsController controller;

        @Override
        public boolean isAppearanceLightStatusBars() {
            return (this.controller.getSystemBarsAppearance() & 8) != 0;
        }

        @Override
        public boolean isAppearanceLightNavigationBars() {
            return (this.controller.getSystemBarsAppearance() & 16) != 0;
        }

        @Override
        public void setAppearanceLightStatusBars(boolean isLight) {
            if (isLight) {
                // The second argument is the mask, so only bit 8 changes; the call with (0, 8)
                // clears that bit and keeps the other appearance bits.
                this.controller.setSystemBarsAppearance(8, 8);
            } else {
                this.controller.setSystemBarsAppearance(0, 8);
            }
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean isLight) {
            if (isLight) {
                this.controller.setSystemBarsAppearance(16, 16);
            } else {
                this.controller.setSystemBarsAppearance(0, 16);
            }
        }

        /**
         * Both Api30Impl constructors end here; the Window form takes its controller from
         * window.getInsetsController().
         */
        public Api30Impl(WindowInsetsController windowInsetsController, SystemBarAppearanceController owner) {
            new ByteBufferCache<>();
            this.controller = windowInsetsController;
        }

        public Api30Impl(Window window, SystemBarAppearanceController owner) {
            this(window.getInsetsController(), owner);
        }
    }

    public static class Api20Impl extends BaseImpl {
        public final Window window;

        public Api20Impl(Window window, View view) {
            this.window = window;
        }

        /**
         * ORs the bits into the current visibility, so the other bits stay set.
         */
        public void addSystemUiVisibility(int visibility) {
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(visibility | decorView.getSystemUiVisibility());
        }

        public void addWindowFlags(int flags) {
            this.window.addFlags(flags);
        }

        public void removeSystemUiVisibility(int visibility) {
            View decorView = this.window.getDecorView();
            // Clears only the given bits: with a current value of 0x2010, removing 16 leaves
            // 0x2000.
            decorView.setSystemUiVisibility((~visibility) & decorView.getSystemUiVisibility());
        }

        public void clearWindowFlags(int flags) {
            this.window.clearFlags(flags);
        }
    }

    /**
     * Default for levels without support: queries report false and setters do nothing.
     */
    public static class BaseImpl {
        public boolean isAppearanceLightNavigationBars() {
            return false;
        }

        public boolean isAppearanceLightStatusBars() {
            return false;
        }

        public void setAppearanceLightNavigationBars(boolean isLight) {
        }

        public void setAppearanceLightStatusBars(boolean isLight) {
        }
    }

    public SystemBarAppearanceController(WindowInsetsController windowInsetsController) {
        // Below SDK 30 this constructor has no window to work with, so it falls back to BaseImpl.
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new Api30Impl(windowInsetsController, this);
        } else {
            this.impl = new BaseImpl();
        }
    }

    public static SystemBarAppearanceController wrap(WindowInsetsController windowInsetsController) {
        return new SystemBarAppearanceController(windowInsetsController);
    }

    public boolean isAppearanceLightStatusBars() {
        return this.impl.isAppearanceLightStatusBars();
    }

    public boolean isAppearanceLightNavigationBars() {
        return this.impl.isAppearanceLightNavigationBars();
    }

    public void setAppearanceLightStatusBars(boolean isLight) {
        this.impl.setAppearanceLightStatusBars(isLight);
    }

    public void setAppearanceLightNavigationBars(boolean isLight) {
        this.impl.setAppearanceLightNavigationBars(isLight);
    }

    public SystemBarAppearanceController(Window window, View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks levels from highest to lowest, so each level gets the most capable
        // implementation; level 24, for example, gets Api23Impl.
        if (sdkInt >= 30) {
            this.impl = new Api30Impl(window, this);
        } else if (sdkInt >= 26) {
            this.impl = new Api26Impl(window, view);
        } else if (sdkInt >= 23) {
            this.impl = new Api23Impl(window, view);
        } else if (sdkInt >= 20) {
            this.impl = new Api20Impl(window, view);
        } else {
            this.impl = new BaseImpl();
        }
    }
}
