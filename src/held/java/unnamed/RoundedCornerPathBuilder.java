package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;

/**
 * Utility class for picking up a {@link ShapeAppearanceModel} and building a Path respecting the
 * model.
 */
public class RoundedCornerPathBuilder {

    /**
     * Callback when a corner or an edge has been drawn.
     */
    public interface Callback {
        /**
         * Effect to be executed when a corner has been drawn.
         *
         * @param shape the shape used to draw this corner.
         * @param matrix the matrix transformation for the shape.
         * @param cornerPosition the position that shape was drawn
         */
        void onCornerDrawn(Canvas3 shape, Matrix matrix, int cornerPosition);

        /**
         * Effect to be executed when an edge has been drawn.
         *
         * @param shape the shape used to draw this edge.
         * @param matrix the matrix transformation for the shape.
         * @param edgePosition the position that shape was drawn
         */
        void onEdgeDrawn(Canvas3 shape, Matrix matrix, int edgePosition);
    }

    /**
     * The holder of parameters to describe a shape.
     */
    public static final class PathParams {
        public final ShapeAppearanceModel shapeAppearanceModel;
        public final float interpolation;
        public final RectF bounds;
        public final Callback callback;
        public final Path path;

        public PathParams(
                ShapeAppearanceModel shapeAppearanceModel,
                float interpolation,
                RectF bounds,
                Callback callback,
                Path path) {
            this.callback = callback;
            this.shapeAppearanceModel = shapeAppearanceModel;
            this.interpolation = interpolation;
            this.bounds = bounds;
            this.path = path;
        }
    }

    /**
     * Array of shapes to hold the current corner shapes.
     */
    public final Canvas3[] shapes = new Canvas3[4];

    /**
     * One matrix per position, indexed 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left, as
     * in getCornerPoint. edgeMatrices place corner shapes; cornerMatrices place the edge after
     * each corner.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    /**
     * These buffers are reused on every call, so one instance must not build two paths at once.
     */
    public final PointF tempPoint = new PointF();
    /**
     * Helper object for edge path generation.
     */
    public final Path edgePath = new Path();

    /**
     * Helper object to refine corners when clipping is enabled.
     */
    public final Path clipPath = new Path();

    public final Canvas3 tempShape = new Canvas3();

    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];

    /**
     * Helper object for comparison onto edges and clipping corners.
     */
    public final Path cornerPathBuffer = new Path();

    public final Path scratchPath = new Path();

    /**
     * Whether edges are clipped against the bounds.
     */
    public boolean clipEnabled = true;

    /**
     * The holder class defers creating the shared instance until getInstance is first called.
     */
    public static class InstanceHolder {
        public static final RoundedCornerPathBuilder instance = new RoundedCornerPathBuilder();
    }

    public static RoundedCornerPathBuilder getInstance() {
        return InstanceHolder.instance;
    }

    public RoundedCornerPathBuilder() {
        // Every slot is filled here, so later code never meets a null shape or matrix.
        for (int i = 0; i < 4; i++) {
            shapes[i] = new Canvas3();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rotation per position: 0 gives 90, 1 gives 180, 2 gives 270 and 3 gives 360 degrees.
     */
    public final float getAngle(int position) {
        return (position + 1) * 90;
    }

    /**
     * Get the paths representation of a round rectangle mapping the shape model.
     *
     * @param shapeAppearanceModel the description of the corners and edges to be draw.
     * @param interpolation factor of interpolation to be applied on all corners.
     * @param bounds the total bounds of the round rectangle to be built.
     * @param callback the callback to be execute at the moment of the corner be created or edges.
     * @param path the path to be filled.
     */
    public void buildPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            Callback callback,
            Path path) {

// Rewind for a new set of shapes.
        path.rewind();
        // These are instance buffers and still hold the previous call's content until rewound.
        edgePath.rewind();
        clipPath.rewind();

// Start with a clip path with defined bounds.
        clipPath.addRect(bounds, Path.Direction.CW);

        PathParams params = new PathParams(shapeAppearanceModel, interpolation, bounds, callback, path);

        // All four corners and their edge transforms must exist before any edge is drawn, because
        // each edge reads the next corner's start point.
        for (int i = 0; i < 4; i++) {
            addCorner(params, /* position= */ i);
            addCornerEdge(/* position= */ i);
        }

        // Corner 0 opens the contour with moveTo and later corners join with lineTo, so the order
        // 0 to 3 matters.
        for (int i = 0; i < 4; i++) {
            addTopEdge(params, /* position= */ i);
            addBottomEdge(params, /* position= */ i);
        }

        path.close();
        edgePath.close();
        // Path.op needs API 19. Below that, clipped edges collected in edgePath are not merged
        // into the result.
        if (Build.VERSION.SDK_INT >= 19 && !edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }
    }

    /**
     * Same as {@link #buildPath(ShapeAppearanceModel, float, RectF, Callback, Path)} but without
     * callback.
     */
    public void buildPath(
            ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF bounds, Path path) {
        this.buildPath(shapeAppearanceModel, interpolation, bounds, null, path);
    }

    /**
     * Converts a given corner position into a screen absolute coordinates.
     */
    public final void getCornerPoint(int position, RectF bounds, PointF output) {
        // Positions run clockwise from top-right. Any value other than 1, 2 or 3 falls to
        // top-right.
        switch (position) {
            case 1:
                output.set(bounds.right, bounds.bottom);
                break;
            case 2:
                output.set(bounds.left, bounds.bottom);
                break;
            case 3:
                output.set(bounds.left, bounds.top);
                break;
            default:
                output.set(bounds.right, bounds.top);
                break;
        }
    }

    public final ShapeDrawer getEdgeTreatment(int position, ShapeAppearanceModel shapeAppearanceModel) {
        switch (position) {
            case 1:
                return shapeAppearanceModel.getBottomRightShapeDrawer();
            case 2:
                return shapeAppearanceModel.getBottomLeftShapeDrawer();
            case 3:
                return shapeAppearanceModel.getTopLeftShapeDrawer();
            default:
                return shapeAppearanceModel.getTopRightShapeDrawer();
        }
    }

    public final RectMapper getCornerTreatment(int position, ShapeAppearanceModel shapeAppearanceModel) {
        switch (position) {
            case 1:
                return shapeAppearanceModel.getBottomRightRectMapper();
            case 2:
                return shapeAppearanceModel.getBottomLeftRectMapper();
            case 3:
                return shapeAppearanceModel.getTopLeftRectMapper();
            default:
                return shapeAppearanceModel.getTopRightRectMapper();
        }
    }

    /**
     * Get the distance from x or y depending on edge position.
     */
    public final float getEdgeDistance(RectF bounds, int edgePosition) {
        // Maps the corner end into bounds coordinates. Positions 1 and 3 measure the horizontal
        // offset from the center, the others the vertical. Example: bounds 0 to 100 wide and
        // mapped x of 90 gives 40.
        tempPoints[0] = shapes[edgePosition].endX;
        tempPoints[1] = shapes[edgePosition].endY;
        edgeMatrices[edgePosition].mapPoints(tempPoints);
        if (edgePosition == 1 || edgePosition == 3) {
            return Math.abs(bounds.centerX() - tempPoints[0]);
        }
        return Math.abs(bounds.centerY() - tempPoints[1]);
    }

    /**
     * Get the edge shape for a position.
     */
    public final EdgeShape getCornerPath(
            int cornerPosition, ShapeAppearanceModel shapeAppearanceModel) {
        // Position 0 gives the right edge, 1 the bottom, 2 the left and 3 the top: the edge that
        // follows each corner clockwise.
        switch (cornerPosition) {
            case 1:
                return shapeAppearanceModel.getBottomEdge();
            case 2:
                return shapeAppearanceModel.getLeftEdge();
            case 3:
                return shapeAppearanceModel.getTopEdge();
            default:
                return shapeAppearanceModel.getRightEdge();
        }
    }

    /**
     * Checks whether the path intersects the corner shape at the given position.
     */
    public final boolean isEdgeVisible(Path path, int edgePosition) {
        scratchPath.reset();
        shapes[edgePosition].applyToPath(edgeMatrices[edgePosition], scratchPath);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        scratchPath.computeBounds(bounds, true);
        // The intersection replaces the contents of the path passed in.
        path.op(scratchPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);

        return !bounds.isEmpty() || bounds.width() > 1f && bounds.height() > 1f;
    }

    /**
     * Appends the corner shape at the given position to the path.
     *
     * @param params shape description.
     * @param edgePosition the position of the corner.
     */
    public final void addTopEdge(PathParams params, int edgePosition) {
        // The start point is in shape-local coordinates and is mapped through the corner's matrix
        // into bounds coordinates.
        tempPoints[0] = shapes[edgePosition].getStartX();
        tempPoints[1] = shapes[edgePosition].getStartY();
        edgeMatrices[edgePosition].mapPoints(tempPoints);
        if (edgePosition == 0) {
            params.path.moveTo(tempPoints[0], tempPoints[1]);
        } else {
            params.path.lineTo(tempPoints[0], tempPoints[1]);
        }

        shapes[edgePosition].applyToPath(edgeMatrices[edgePosition], params.path);
        if (params.callback != null) {
            params.callback.onCornerDrawn(shapes[edgePosition], edgeMatrices[edgePosition], edgePosition);
        }
    }

    /**
     * Appends the edge that follows the given corner to the path.
     *
     * @param params shape description.
     * @param edgePosition the position to add the edge.
     */
    public final void addBottomEdge(PathParams params, int edgePosition) {
        // Wraps around, so the edge after corner 3 ends at corner 0.
        final int nextEdgePosition = (edgePosition + 1) % 4;
        tempPoints[0] = shapes[edgePosition].getEndX();
        tempPoints[1] = shapes[edgePosition].getEndY();
        edgeMatrices[edgePosition].mapPoints(tempPoints);
        tempPoints2[0] = shapes[nextEdgePosition].getStartX();
        tempPoints2[1] = shapes[nextEdgePosition].getStartY();
        edgeMatrices[nextEdgePosition].mapPoints(tempPoints2);

        // Straight-line gap between this corner's end and the next corner's start.
        float edgeSize =
                (float)
                        Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);

        // Subtracts a small margin and never goes below zero, so corners that meet or overlap give
        // an empty edge.
        float distance = Math.max((float) edgeSize - 0.001f, 0f);
        float diffDistance = getEdgeDistance(params.bounds, edgePosition);
        // tempShape is shared across edges, and reset drops the previous edge.
        tempShape.reset(0, 0);
        EdgeShape cornerPath = getCornerPath(edgePosition, params.shapeAppearanceModel);
        cornerPath.drawEdge(distance, diffDistance, params.interpolation, tempShape);

        cornerPathBuffer.reset();
        tempShape.applyToPath(cornerMatrices[edgePosition], cornerPathBuffer);

// Clip the edge against the bounds when it requires it or overlaps a neighbouring corner.
        if (clipEnabled
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (cornerPath.requiresClipping()
                || isEdgeVisible(cornerPathBuffer, edgePosition)
                || isEdgeVisible(cornerPathBuffer, nextEdgePosition))) {
            // A clipped edge goes into edgePath, which buildPath unions into the result at the
            // end. An unclipped edge is appended to the main path directly.
            cornerPathBuffer.op(cornerPathBuffer, clipPath, Path.Op.DIFFERENCE);

            tempPoints[0] = tempShape.getStartX();
            tempPoints[1] = tempShape.getStartY();

            cornerMatrices[edgePosition].mapPoints(tempPoints);
            // edgePath begins a new contour at the mapped start of this edge.
            edgePath.moveTo(tempPoints[0], tempPoints[1]);

            tempShape.applyToPath(cornerMatrices[edgePosition], edgePath);
        } else {
            tempShape.applyToPath(cornerMatrices[edgePosition], params.path);
        }
        if (params.callback != null) {
            params.callback.onEdgeDrawn(tempShape, cornerMatrices[edgePosition], edgePosition);
        }
    }

    /**
     * Builds a single corner shape and its transform.
     *
     * @param params shape description.
     * @param cornerPosition the position to be drawn.
     */
    public final void addCorner(PathParams params, int cornerPosition) {
        RectMapper treatment = getCornerTreatment(cornerPosition, params.shapeAppearanceModel);
        getEdgeTreatment(cornerPosition, params.shapeAppearanceModel)
                .drawCorner(
                        shapes[cornerPosition],
                        90.0f,
                        params.interpolation,
                        params.bounds,
                        treatment);

        float rotation = getAngle(cornerPosition);
        edgeMatrices[cornerPosition].reset();
        getCornerPoint(cornerPosition, params.bounds, tempPoint);
        // Translate first, then preRotate, so the rotation applies in the shape's own frame about
        // the corner point.
        edgeMatrices[cornerPosition].setTranslate(tempPoint.x, tempPoint.y);
        edgeMatrices[cornerPosition].preRotate(rotation);
    }

    /**
     * Sets up the transform for the edge that starts at the end of the given corner.
     *
     * @param position the position of the corner.
     */
    public final void addCornerEdge(int position) {
        tempPoints[0] = shapes[position].getEndX();
        tempPoints[1] = shapes[position].getEndY();
        // Uses the mapped end of this corner, so addCorner must already have run for this
        // position.
        edgeMatrices[position].mapPoints(tempPoints);

        float rotation = getAngle(position);
        cornerMatrices[position].reset();
        cornerMatrices[position].setTranslate(tempPoints[0], tempPoints[1]);
        cornerMatrices[position].preRotate(rotation);
    }
}
