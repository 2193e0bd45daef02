package unnamed;

/**
 * A Java object that stands for one object of the native video renderer (a screen, a view, a
 * viewport or an overlay), known by the int handle that RCVideo returned for it; 0 means there is
 * none yet (or no longer). Subclasses keep their state in Java, so that a new native object can be
 * given the same state: setting a handle calls onHandleSet, which calls restore.
 */
public abstract class ViewController {
    private int handle;

    public int getHandle() {
        return handle;
    }

    public boolean hasHandle() {
        return handle != 0;
    }

    public void setHandle(int handle) {
        this.handle = handle;
        if (handle != 0) {
            onHandleSet();
        }
    }

    /** Forgets the handle; the caller has removed the native object. */
    public void releaseHandle() {
        handle = 0;
    }

    /** Called when a native object stands under the handle; replays the kept state. */
    public void onHandleSet() {
        restore();
    }

    /** Sends the state kept in Java to the native object. */
    public void restore() {
    }

    // The viewport's names for the same handle (ViewportController).

    public boolean isAttached() {
        return hasHandle();
    }

    public int getViewportId() {
        return getHandle();
    }

    public void setViewportId(int viewportId) {
        setHandle(viewportId);
    }

    public void clearViewport() {
        releaseHandle();
    }
}
