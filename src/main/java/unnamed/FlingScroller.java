/*
 * Tracks a scroll position driven by drags and flings through an OverScroller. It splits that
 * position, according to the DesktopType, into a local part held within bounds and a remote part
 * that carries the overflow. beginDrag and startFling set the origin, bounds and type.
 * computeScroll is polled to move originPoint to a pending drag point or to the running fling, and
 * applyPositions turns originPoint into localPoint and remotePoint while keeping the previous
 * values for the delta getters. startFling continues an ongoing fling instead of restarting it
 * when direction, type and timing allow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.widget.OverScroller;
import com.seltevio.access.ui.remote.desktop.DesktopType;

public class FlingScroller {
    public final OverScroller scroller;
    /**
     * Unsplit scroll position; every split into localPoint and remotePoint starts from here.
     */
    public final Point originPoint = new Point();
    public final Point prevLocalPoint = new Point();
    public final Point prevRemotePoint = new Point();
    public final Point localPoint = new Point();
    public final Point remotePoint = new Point();
    public final Rect bounds = new Rect();

    public DesktopType scrollType;
    public boolean touching = false;
    /**
     * Set by beginDrag; the next computeScroll or startFling takes pendingPoint as the origin
     * before anything else.
     */
    public boolean hasPendingSync = false;
    public Point pendingPoint = new Point();
    public boolean stopRequested = false;
    /**
     * Latching flags: once applyPositions sets them, they stay true until stopFling or reset
     * clears them.
     */
    public boolean localScrolled = false;
    public boolean remoteScrolled = false;
    public long touchTime;

    public FlingScroller(Context context) {
        this.scroller = new OverScroller(context);
    }

    public void stopFling() {
        this.localScrolled = false;
        this.remoteScrolled = false;
        this.stopRequested = true;
    }

    /**
     * Clamps local into bounds for pLocal and puts the overflow in pRemote; with bounds 0..100 on
     * both axes, local (130, 50) gives pLocal (100, 50) and pRemote (30, 0).
     */
    public final void clampToBounds(Point local, Point pLocal, Point pRemote) {
        int x = local.x, y = local.y;
        x = Math.max(this.bounds.left, Math.min(this.bounds.right, x));
        y = Math.max(this.bounds.top, Math.min(this.bounds.bottom, y));
        pLocal.set(x, y);
        pRemote.set(local.x - pLocal.x, local.y - pLocal.y);
    }

    public final boolean isIdleTimeout() {
        // True when not touching or when at most 500 ms have passed since touchTime, which is set
        // from the clock when a touch starts.
        return !this.touching || System.currentTimeMillis() - this.touchTime <= 500;
    }

    public final void applyPositions() {
        prevLocalPoint.set(localPoint.x, localPoint.y);
        prevRemotePoint.set(remotePoint.x, remotePoint.y);
        switch (scrollType) {
            case REMOTE:
                remotePoint.set(originPoint.x, originPoint.y);
                break;
            case LOCAL:
                localPoint.set(originPoint.x, originPoint.y);
                break;
            case HYBRID:
                clampToBounds(originPoint, localPoint, remotePoint);
                break;
            default:
                throw new IllegalStateException("Unknown scroll type: " + scrollType);
        }

        localScrolled |= getLocalDeltaX() != 0;
        remoteScrolled |= getLocalDeltaY() != 0;
        // Each axis whose flag is latched keeps its previous remote value instead of the new one.
        remotePoint.set(
                localScrolled ? prevRemotePoint.x : remotePoint.x,
                remoteScrolled ? prevRemotePoint.y : remotePoint.y);
    }

    /**
     * While touching, or after the fling has ended, nothing changes and false is returned; a
     * pending drag point is applied even during a touch.
     */
    public boolean computeScroll() {
        if (this.hasPendingSync) {
            this.hasPendingSync = false;
            this.originPoint.set(pendingPoint.x, pendingPoint.y);
        } else if (isTouching() || !scroller.computeScrollOffset()) {
            return false;
        } else {
            this.originPoint.set(scroller.getCurrX(), scroller.getCurrY());
        }
        applyPositions();
        return true;
    }

    public void clearStop() {
        this.stopRequested = false;
    }

    public void startFling(int initialX, int initialY, int velX, int velY, int minX, int maxX, int minY, int maxY, DesktopType type) {
        // Starts fresh with new bounds and origin unless a stop was requested. It also starts
        // fresh when the old fling has ended, the new velocity reverses it, the type is
        // incompatible, or a touch has lasted over 500 ms.
        boolean reset = !this.stopRequested && (this.scroller.isFinished() || !isMovingAlong(velX, velY) || !isCompatibleType(type) || !isIdleTimeout());
        if (reset) {
            reset();
            this.bounds.set(minX, minY, maxX, maxY);
            this.originPoint.set(initialX, initialY);
        } else if (this.hasPendingSync) {
            this.hasPendingSync = false;
            this.originPoint.set(pendingPoint.x, pendingPoint.y);
        } else if (this.stopRequested) {
            this.originPoint.set(initialX, initialY);
        } else if (type != DesktopType.REMOTE) {
            this.originPoint.set(this.scroller.getCurrX(), this.scroller.getCurrY());
        }
        // Only LOCAL flings are limited; the others run unbounded, and applyPositions splits them
        // into local and remote.
        if (type != DesktopType.LOCAL) {
            minX = minY = Integer.MIN_VALUE;
            maxX = maxY = Integer.MAX_VALUE;
        }
        this.scrollType = type;
        if (reset || type != DesktopType.REMOTE) {
            clampToBounds(this.originPoint, this.localPoint, this.remotePoint);
            applyPositions();
        }
        endTouch();
        this.scroller.fling(this.originPoint.x, this.originPoint.y, velX, velY, minX, maxX, minY, maxY);
    }

    public int getLocalX() {
        return this.localPoint.x;
    }

    public int getLocalY() {
        return this.localPoint.y;
    }

    public int getRemoteX() {
        return this.remotePoint.x;
    }

    public int getRemoteY() {
        return this.remotePoint.y;
    }

    public int getLocalDeltaX() {
        return this.localPoint.x - this.prevLocalPoint.x;
    }

    public int getLocalDeltaY() {
        return this.localPoint.y - this.prevLocalPoint.y;
    }

    public int getRemoteDeltaX() {
        return this.remotePoint.x - this.prevRemotePoint.x;
    }

    public int getRemoteDeltaY() {
        return this.remotePoint.y - this.prevRemotePoint.y;
    }

    public int getPrevRemoteX() {
        return this.prevRemotePoint.x;
    }

    public int getPrevRemoteY() {
        return this.prevRemotePoint.y;
    }

    /**
     * True for the same type, for LOCAL to HYBRID, or for a type that matches where the position
     * lies: LOCAL inside the local bounds, REMOTE otherwise.
     */
    public final boolean isCompatibleType(DesktopType type) {
        return this.scrollType == type ||
                (this.scrollType == DesktopType.LOCAL && type == DesktopType.HYBRID) ||
                (isInLocalBounds() ? type == DesktopType.LOCAL : type == DesktopType.REMOTE);
    }

    public boolean isInLocalBounds() {
        switch (this.scrollType) {
            case LOCAL:
                return true;
            case HYBRID:
                return this.bounds.contains(scroller.getCurrX(), scroller.getCurrY());
            default:
                return false;
        }
    }

    public boolean isTouching() {
        return this.touching;
    }

    /**
     * Positive dot product of the running fling's direction and the new velocity; a fling from
     * (0,0) to (100,0) gives 5000 for vx 50 and matches, but not for vx -50.
     */
    public final boolean isMovingAlong(float vx, float vy) {
        float dx = scroller.getFinalX() - scroller.getStartX();
        float dy = scroller.getFinalY() - scroller.getStartY();
        return !scroller.isFinished() && (dx * vx + dy * vy) > 0;
    }

    /**
     * touchTime is set only on the first call of a touch, so repeated calls do not extend the 500
     * ms window.
     */
    public void startTouch() {
        if (!this.touching) {
            this.touching = true;
            this.touchTime = System.currentTimeMillis();
        }
    }

    /**
     * Returns the scroller and all state to empty; scrollType stays null until beginDrag or
     * startFling sets it.
     */
    public final void reset() {
        scroller.forceFinished(true);
        bounds.set(0, 0, 0, 0);
        originPoint.set(0, 0);
        prevLocalPoint.set(0, 0);
        localPoint.set(0, 0);
        prevRemotePoint.set(0, 0);
        remotePoint.set(0, 0);
        scrollType = null;
        touching = false;
        hasPendingSync = false;
        stopRequested = false;
        localScrolled = false;
        remoteScrolled = false;
    }

    /**
     * @return true if the scroll point has changed
     */
    public boolean beginDrag(int initialX, int initialY, int deltaX, int deltaY, int minX, int maxX, int minY, int maxY, DesktopType scrollType) {
        // The origin takes the start point at once, while pendingPoint holds start plus delta for
        // computeScroll to apply next, because hasPendingSync is set.
        originPoint.set(initialX, initialY);
        pendingPoint.set(initialX + deltaX, initialY + deltaY);
        bounds.set(minX, minY, maxX, maxY);
        this.scrollType = scrollType;
        clampToBounds(originPoint, localPoint, remotePoint);
        applyPositions();
        hasPendingSync = true;
        startTouch();
        return !localPoint.equals(prevLocalPoint) || !remotePoint.equals(prevRemotePoint);
    }

    public final void endTouch() {
        this.touching = false;
    }

}
