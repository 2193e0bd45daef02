/*
 * Maps an integer blend-mode flag to an Android graphics constant, either a BlendMode or a
 * PorterDuff.Mode. Each method asks BlendModeFlags.matches about the flags from
 * BlendModeFlags.Companion one after another, and the first match decides the result. An input
 * that matches none of the tested flags becomes SRC_OVER in both methods. Callers pick the method
 * that fits the platform API they target, since android.graphics.BlendMode exists only from API
 * level 29.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;

/**
 * Stateless holder of two static mappers; it keeps no fields and needs no instance.
 */
public final class BlendModeMapper {
    /**
     * Returns the BlendMode with the same name as the first flag that matches; all 29 flags tested
     * here have a same-named BlendMode constant.
     */
    public static final BlendMode toBlendMode(int i) {
        BlendModeFlags.Companion companion = BlendModeFlags.Companion;
        // The checks run in the order written, so if matches were true for more than one flag, the
        // earlier one would win; an input that matches none, for example a flag value outside the
        // Companion set, falls through to SRC_OVER.
        return BlendModeFlags.matches(i, companion.getClear()) ? BlendMode.CLEAR : BlendModeFlags.matches(i, companion.getSrc()) ? BlendMode.SRC : BlendModeFlags.matches(i, companion.getDst()) ? BlendMode.DST : BlendModeFlags.matches(i, companion.getSrcOver()) ? BlendMode.SRC_OVER : BlendModeFlags.matches(i, companion.getDstOver()) ? BlendMode.DST_OVER : BlendModeFlags.matches(i, companion.getSrcIn()) ? BlendMode.SRC_IN : BlendModeFlags.matches(i, companion.getDstIn()) ? BlendMode.DST_IN : BlendModeFlags.matches(i, companion.getSrcOut()) ? BlendMode.SRC_OUT : BlendModeFlags.matches(i, companion.getDstOut()) ? BlendMode.DST_OUT : BlendModeFlags.matches(i, companion.getSrcAtop()) ? BlendMode.SRC_ATOP : BlendModeFlags.matches(i, companion.getDstAtop()) ? BlendMode.DST_ATOP : BlendModeFlags.matches(i, companion.getXor()) ? BlendMode.XOR : BlendModeFlags.matches(i, companion.getPlus()) ? BlendMode.PLUS : BlendModeFlags.matches(i, companion.getModulate()) ? BlendMode.MODULATE : BlendModeFlags.matches(i, companion.getScreen()) ? BlendMode.SCREEN : BlendModeFlags.matches(i, companion.getOverlay()) ? BlendMode.OVERLAY : BlendModeFlags.matches(i, companion.getDarken()) ? BlendMode.DARKEN : BlendModeFlags.matches(i, companion.getLighten()) ? BlendMode.LIGHTEN : BlendModeFlags.matches(i, companion.getColorDodge()) ? BlendMode.COLOR_DODGE : BlendModeFlags.matches(i, companion.getColorBurn()) ? BlendMode.COLOR_BURN : BlendModeFlags.matches(i, companion.getHardLight()) ? BlendMode.HARD_LIGHT : BlendModeFlags.matches(i, companion.getSoftLight()) ? BlendMode.SOFT_LIGHT : BlendModeFlags.matches(i, companion.getDifference()) ? BlendMode.DIFFERENCE : BlendModeFlags.matches(i, companion.getExclusion()) ? BlendMode.EXCLUSION : BlendModeFlags.matches(i, companion.getMultiply()) ? BlendMode.MULTIPLY : BlendModeFlags.matches(i, companion.getHue()) ? BlendMode.HUE : BlendModeFlags.matches(i, companion.getSaturation()) ? BlendMode.SATURATION : BlendModeFlags.matches(i, companion.getColor()) ? BlendMode.COLOR : BlendModeFlags.matches(i, companion.getLuminosity()) ? BlendMode.LUMINOSITY : BlendMode.SRC_OVER;
    }

    /**
     * Returns the PorterDuff.Mode for the input, covering a smaller set than toBlendMode because
     * PorterDuff.Mode has fewer modes.
     */
    public static final PorterDuff.Mode toPorterDuffMode(int i) {
        BlendModeFlags.Companion companion = BlendModeFlags.Companion;
        // Two flags map to differently named modes: Plus gives ADD and Modulate gives MULTIPLY.
        // Flags with no branch here, such as ColorDodge, HardLight, Hue or Luminosity, reach the
        // final SRC_OVER default, just like unknown values.
        return BlendModeFlags.matches(i, companion.getClear()) ? PorterDuff.Mode.CLEAR : BlendModeFlags.matches(i, companion.getSrc()) ? PorterDuff.Mode.SRC : BlendModeFlags.matches(i, companion.getDst()) ? PorterDuff.Mode.DST : BlendModeFlags.matches(i, companion.getSrcOver()) ? PorterDuff.Mode.SRC_OVER : BlendModeFlags.matches(i, companion.getDstOver()) ? PorterDuff.Mode.DST_OVER : BlendModeFlags.matches(i, companion.getSrcIn()) ? PorterDuff.Mode.SRC_IN : BlendModeFlags.matches(i, companion.getDstIn()) ? PorterDuff.Mode.DST_IN : BlendModeFlags.matches(i, companion.getSrcOut()) ? PorterDuff.Mode.SRC_OUT : BlendModeFlags.matches(i, companion.getDstOut()) ? PorterDuff.Mode.DST_OUT : BlendModeFlags.matches(i, companion.getSrcAtop()) ? PorterDuff.Mode.SRC_ATOP : BlendModeFlags.matches(i, companion.getDstAtop()) ? PorterDuff.Mode.DST_ATOP : BlendModeFlags.matches(i, companion.getXor()) ? PorterDuff.Mode.XOR : BlendModeFlags.matches(i, companion.getPlus()) ? PorterDuff.Mode.ADD : BlendModeFlags.matches(i, companion.getScreen()) ? PorterDuff.Mode.SCREEN : BlendModeFlags.matches(i, companion.getOverlay()) ? PorterDuff.Mode.OVERLAY : BlendModeFlags.matches(i, companion.getDarken()) ? PorterDuff.Mode.DARKEN : BlendModeFlags.matches(i, companion.getLighten()) ? PorterDuff.Mode.LIGHTEN : BlendModeFlags.matches(i, companion.getModulate()) ? PorterDuff.Mode.MULTIPLY : PorterDuff.Mode.SRC_OVER;
    }
}
