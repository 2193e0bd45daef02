/*
 * Desktop state fixed at STOPPED that sends a StopEvent each time it is detached.
 */
package unnamed;

public final class StoppedState extends DesktopState {

    public StoppedState() {
        super(SessionState.STOPPED);
    }

    @Override
    public void onDetached() {
        StopEvent stopEvent = new StopEvent();
        sendEvent(stopEvent);
    }
}
