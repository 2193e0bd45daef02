/*
 * Pins a widget's edges to fixed offsets inside its container on each axis where the widget
 * matches the parent and the container does not wrap its content. For such an axis it creates
 * solver variables for both edges, adds equalities at the margins, sets that axis's resolution to
 * 2 and stores the dimension on the widget.
 */
package unnamed;

public class ConstraintWidgetSolver {

    public static boolean[] matchFlags = new boolean[3];

    public static void applyMatchParentConstraints(ConstraintContainer container,
                                            LinearSolver  system, ConstraintWidget widget) {

        // Both axes start at -1, so an axis the checks below skip keeps that value.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;

        // constraints on the horizontal axis
        if (container.dimensionBehaviours[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.left.margin;
            // The right edge is inset from the container width: width 400 with right margin 16
            // gives 384.
            int right = container.getWidth() - widget.right.margin;
            widget.left.solverVariable = system.createObjectVariable(widget.left);
            widget.right.solverVariable = system.createObjectVariable(widget.right);
            system.addEquality(widget.left.solverVariable, left);
            system.addEquality(widget.right.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(left, right);
        }
        // constraints on the vertical axis
        if (container.dimensionBehaviours[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT
                && widget.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.top.margin;
            int bottom = container.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = system.createObjectVariable(widget.top);
            widget.bottom.solverVariable = system.createObjectVariable(widget.bottom);
            system.addEquality(widget.top.solverVariable, top);
            system.addEquality(widget.bottom.solverVariable, bottom);
            // visibility 8 means the widget is gone
            if (widget.baselineDistance > 0 || widget.getVisibility() == 8) {
                widget.baseline.solverVariable = system.createObjectVariable(widget.baseline);
                // The baseline sits baselineDistance below the top: top 10 with distance 20 gives
                // 30.
                system.addEquality(widget.baseline.solverVariable, top + widget.baselineDistance);
            }
            widget.verticalResolution = 2;
            widget.setVerticalDimension(top, bottom);
        }
    }

    public static final boolean hasFlagBits(int flags, int flag) {
        // True only when every bit of flag is set in flags: flags 6 with flag 2 gives true, with
        // flag 3 false, and flag 0 is always true.
        return (flags & flag) == flag;
    }
}
