/*
 * Shows a click or pointer effect at the current position of a caret overlay. It does this by
 * adding a second overlay, of the pointer type matching the effect, to the same container.
 */
package unnamed;

import com.seltevio.access.video.VideoOverlay;

public class PointerEffectController {

    public final CaretOverlay target;

    public PointerEffectController(CaretOverlay caretOverlay) {
        this.target = caretOverlay;
    }

    public void showEffect(ClickEffect clickEffect) {
        if (ClickEffect.NONE == clickEffect) {
            return;
        }
        // NONE returns above without reading the position; otherwise nothing is added when either
        // coordinate is NaN.
        if (!Float.isNaN(this.target.getPositionX()) && !Float.isNaN(this.target.getPositionY())) {
            VideoOverlay.PointerType pointerType = clickEffect.getTouchType();
            CaretOverlay caretOverlay = new CaretOverlay(this.target.getContainer(), pointerType);
            caretOverlay.setPosition(this.target.getPositionX(), this.target.getPositionY());
            this.target.getContainer().addOverlay(caretOverlay);
        }
    }

    public enum ClickEffect {
        NONE(VideoOverlay.PointerType.NONE),
        LEFT_CLICK(VideoOverlay.PointerType.TOUCH_SPOT),
        RIGHT_CLICK(VideoOverlay.PointerType.TOUCH_SPOT),
        /**
         * LEFT_CLICK and RIGHT_CLICK map to the same TOUCH_SPOT type, so both get the same pointer
         * type.
         */
        POINTER_APPEARS(VideoOverlay.PointerType.EFFECT_RIPPLE);

        public final VideoOverlay.PointerType touchType;

        ClickEffect(VideoOverlay.PointerType pointerType) {
            this.touchType = pointerType;
        }

        public VideoOverlay.PointerType getTouchType() {
            return this.touchType;
        }
    }
}
