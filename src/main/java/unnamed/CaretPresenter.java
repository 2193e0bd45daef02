/*
 * Decides when a caret overlay on a remote desktop view is shown and keeps it in line with a
 * pointer device and an input session. Show and hide timing runs through delayed messages on a
 * main-looper handler: a show schedules a hide five seconds later, and drags and viewport movement
 * cancel or postpone those messages. Device changes, session selection changes, viewport events
 * and timer messages all update flags and end in updateCaret, which shows the overlay only when
 * every flag allows it. attach must run before any of this has visible effect, since updateCaret
 * does nothing while caret is null.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.video.VideoOverlay;

public class CaretPresenter implements PointerDevice.DeviceListener, InputSession.SessionListener{

	public interface CaretListener {

		void onCaretUpdate(CaretPresenter caretPresenter);

	}

	/**
	 * active is switched by messages 1 and 2, touching by viewport start and message 4, and
	 * suspended by the session's selection state.
	 */
	public boolean active;
	public boolean touching;
	public boolean enabled = true;
	public boolean suspended;

	public final PointerDevice device;

	public final InputSession session;

	public final CaretState cursorState = new CaretState();

	public CaretOverlay caret;

	public final RemoteDesktopView.ViewportListener viewListener = new RemoteDesktopView.ViewportListener() {

		@Override
		public void onViewportStop(RemoteDesktopView view) {
			// Resumes the caret half a second after viewport movement stops unless a start arrives
			// first.
			handler.sendEmptyMessageDelayed(4, 500);
		}

		@Override
		public void onViewportStart(RemoteDesktopView view) {
			// Cancelling pending hide and resume keeps the caret paused for the whole movement, so
			// a resume cannot fire between a stop and a quick new start.
			handler.removeMessages(2);
			handler.removeMessages(4);
			touching = true;
			updateCaret();
		}

		@Override
		public void onViewportPan(RemoteDesktopView view, float panX, float panY) {
		}

		@Override
		public void onViewportShift(RemoteDesktopView view, int dx, int dy) {
		}

		@Override
		public void onViewportScrolled(RemoteDesktopView view, int dx, int dy) {
		}
	};

	// 1: show caret, 2: hide caret, 3: refresh device after a drag, 4: resume after viewport movement
	public final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case (1): {
					sendEmptyMessageDelayed(2, 5000);
					setActive(true);
					break;
				}
				case (2): {
					setActive(false);
					break;
				}
				case (3): {
					// Any device change that arrives while this refresh is still pending cancels
					// it in onDeviceChanged and schedules the same five-second hide.
					handler.sendEmptyMessageDelayed(2, 5000);
					device.requestInfo();
					break;
				}
				case (4): {
					handler.sendEmptyMessageDelayed(2, 5000);
					touching = false;
					updateCaret();
					break;
				}
				default:
					break;
			}
		}
	};

	public CaretListener listener;

	public CaretPresenter(final SessionProvider model) {
		this.device = model.getPointerDevice();
		this.session = model.getInputSession();
		cursorState.setListener(new CaretState.CaretStateListener() {
			@Override
			public void onStateChanged(CaretState state) {
				if (listener != null) {
					listener.onCaretUpdate(CaretPresenter.this);
				}
			}
		} );
	}

	@Override
	public void onSessionChanged(final InputSession session) {
		final boolean wasSuspended = this.suspended;
		// Suspended whenever the session is selecting or has a selection; the caret is updated
		// only when this flag flips, and leaving the suspended state also asks the device for
		// fresh info.
		this.suspended = this.session.isSelecting() || this.session.hasSelection();
		if (this.suspended != wasSuspended) {
			if (!this.suspended) {
				this.device.requestInfo();
			}
			updateCaret();
		}
	}

	@Override
	public void onDeviceChanged(final PointerDevice device) {
		if (this.handler.hasMessages(3)) {
			this.handler.removeMessages(3);
			this.handler.sendEmptyMessageDelayed(2, 5000);
		}
		updateCaret();
	}

	public void attach(final RemoteDesktopView view) {
		cursorState.attach(view);
		// The caret starts hidden; it only becomes visible once updateCaret finds all conditions
		// met.
		cursorState.setVisible(false);
		cursorState.setType(CaretState.CaretType.CARET);

		this.caret = new CaretOverlay(view);
		this.caret.setPointerType(VideoOverlay.PointerType.CARET_FRAME);
		view.addOverlay(this.caret);
		device.addDeviceListener(this);
		session.addListener(this);
		view.addViewportListener(this.viewListener);
	}

	public void moveCaret(PointF absolutePoint) {
		cursorState.moveTo(absolutePoint);
		// The device is placed 10 units above the caret point, so a caret at (100, 200) moves the
		// device to (100, 190).
		device.moveTo(cursorState.getX(), cursorState.getY() - 10.0F);
		device.requestHint();
	}

	/**
	 * Removes listeners and overlays in the reverse order of attach.
	 */
	public void detach(final RemoteDesktopView view) {
		view.removeViewportListener(this.viewListener);
		device.removeDeviceListener(this);
		session.removeListener(this);
		view.removeOverlay(this.caret);
		cursorState.detach(view);
	}

	public boolean hitTest(float x ,float y ) {
		// Hits only count while cursorState is visible, which updateCaret sets even when the
		// device overlay itself is hidden.
		return isCursorEnabled() && cursorState.contains(x, y);
	}

	public boolean isCursorEnabled() {
		return cursorState.isVisible();
	}

	public void setEnabled(final boolean enabled) {
		if (this.enabled == enabled) {
			return;
		}
		this.enabled = enabled;
		// Disabling also cancels pending show, hide and refresh messages through hide; enabling
		// again shows nothing until a later activation.
		if (!enabled) {
			hide();
		}
	}

	public void setListener(CaretPresenter.CaretListener listener) {
		this.listener = listener;
	}

	public final void setActive(final boolean active) {
		if (this.active == active) {
			return;
		}
		this.active = active;
		updateCaret();
	}

	public void scheduleShow() {
		if (!cursorState.isDragging()) {
			this.handler.removeMessages(2);
			// A show that is already pending is left as it is, so repeated calls do not push the
			// one-second delay further out.
			if (!this.handler.hasMessages(1)) {
				this.handler.sendEmptyMessageDelayed(1, 1000);
			}
		}
	}

	public void showNow() {
		if (!cursorState.isDragging()) {
			handler.removeMessages(2);
			handler.removeMessages(1);
			this.handler.sendEmptyMessage(1);
		}
	}

	public void hide() {
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);

		setActive(false);
	}

	public void beginDrag(PointF absolutePoint) {
		cursorState.startDrag(absolutePoint);

		// Pending show, hide and refresh messages are cancelled so the caret does not change state
		// or disappear mid-drag.
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
	}

	public void endDrag(PointF endTranslation) {
		cursorState.endDrag(endTranslation);
		// When the caret is visible, the device snaps to the centre of its caret bounds; one
		// second later message 3 schedules a hide and asks the device for info.
		if (isCursorEnabled()) {
			final RectF frame = this.device.getCaretBounds();
			final float cx = frame.centerX();
			final float cy = frame.centerY();
			this.device.moveTo(cx, cy);
		}

		handler.removeMessages(1);
		handler.removeMessages(3);
		handler.sendEmptyMessageDelayed(3, 1000);
		this.device.endMove();
	}

	/**
	 * The caret is shown only when enabled, active, not suspended, not paused for viewport movement
	 * and the device is available; the
	 * anchor follows the frame's bottom centre even when the frame is hidden.
	 */
	public final void updateCaret() {
		if (caret == null) {
			return;
		}

		if (enabled && !this.device.isDisabled() && active && !suspended && !touching) {
			final RectF frame = this.device.getCaretBounds();
			final float cx = frame.centerX();
			final float cy = frame.centerY();
			if (this.device.isVisible()) {
				this.caret.setVisible(true);
				this.caret.setPosition(cx, cy);
				this.caret.setSize(frame.width(), frame.height());
			} else {
				this.caret.setVisible(false);
			}
			// cursorState stays visible whenever the conditions hold, even if the device overlay
			// is hidden, so hitTest and the anchor still work.
			cursorState.setVisible(true);
			cursorState.setAnchor(frame.centerX(), frame.bottom );

		} else {
			this.caret.setVisible(false);
			cursorState.setVisible(false);
		}
	}

}
