/*
 * Resolves a widget's vertical layout as a small dependency graph: topDependency,
 * bottomDependency, centerDependency and dimension are Dependency2 nodes linked to other runs.
 * resolveDimension builds the graph. It fixes the height where it can, for a fixed size or
 * MATCH_PARENT under a FIXED parent, and ties each node to the parent's run, to anchor targets, or
 * to another node offset by a margin or by the height. applyConstraints fills in values that need
 * arithmetic once their inputs are known: percent or ratio heights, stretched or clamped
 * MATCH_CONSTRAINT heights, and bias placement between two anchors. applyToWidget copies the
 * resolved top back to the widget.
 */
package unnamed;

public class VerticalRun extends Widget {

    /**
     * Placed relative to topDependency by getCenterOffset(), or tied to the target of the index-4
     * anchor.
     */
    public Dependency2 centerDependency = new Dependency2(this);

    /**
     * resolveDimension sets this to a CenterListener when the widget has a center anchor, but only
     * on its path where the height is not yet resolved; connectChain then uses it to place
     * centerDependency.
     */
    public Listener chainHelper = null;

    public VerticalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        topDependency.anchor = Dependency2.Anchor.TOP;
        bottomDependency.anchor = Dependency2.Anchor.BOTTOM;
        centerDependency.anchor = Dependency2.Anchor.BASELINE;
        orientation = 1;
    }

    @Override
    public void applyConstraints(Measurer measurer) {
        // CENTER, which resolveDimension sets when both vertical anchors are connected, hands the
        // whole job to applyCenter and returns; START and END run their helper and then carry on
        // with the sizing below.
        switch (alignment) {
            case START:
                applyStart(measurer);
                break;
            case END:
                applyEnd(measurer);
                break;
            case CENTER:
                applyCenter(measurer, constraintWidget.top, constraintWidget.bottom, 1);
                return;
            default:
                break;
        }
        if (dimension.valid && !dimension.resolved) {
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                switch (constraintWidget.verticalDimensionType) {
                    case 2:
                        ConstraintWidget parent = constraintWidget.getParentWidget();
                        if (parent != null) {
                            Dependency2 parentDimension = parent.verticalRun.dimension;
                            if (parentDimension.resolved) {
                                // Percent of the parent: a parent height of 301 with verticalBias
                                // 0.5 gives 150.5 + 0.5 = 151. Nothing happens until the parent's
                                // height is resolved.
                                dimension.setValue((int) (parentDimension.value * constraintWidget.verticalBias + 0.5f));
                            }
                        }
                        break;
                    case 3:
                        // Height from the width and the ratio: width 200 with ratio 2 gives 400 in
                        // mode 0 and 100 in modes 1 and -1. Any other mode leaves size 0, and that
                        // 0 is still stored.
                        if (constraintWidget.horizontalRun.dimension.resolved) {
                            int size = 0;
                            switch (constraintWidget.getMatchConstraintMode()) {
                                case 0:
                                    size = (int) (constraintWidget.horizontalRun.dimension.value * constraintWidget.getDimensionRatio() + 0.5f);
                                    break;
                                case 1:
                                    size = (int) ((constraintWidget.horizontalRun.dimension.value / constraintWidget.getDimensionRatio()) + 0.5f);
                                    break;
                                case -1:
                                    size = (int) ((constraintWidget.horizontalRun.dimension.value / constraintWidget.getDimensionRatio()) + 0.5f);
                                    break;
                            }
                            dimension.setValue(size);
                        }
                        break;
                }
            }
        }
        if (topDependency.valid && bottomDependency.valid) {
            // Nothing is left to do once both edges and the height are known.
            if (topDependency.resolved && bottomDependency.resolved && dimension.resolved) {
                return;
            }
            // A MATCH_CONSTRAINT height in matchMode 0, outside a barrier, stretches between the
            // anchors. Targets 0 and 500 with margins 8 and -8 (the bottom margin is stored
            // negated) give top 8, bottom 492 and height 484.
            if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && constraintWidget.matchMode == 0
                    && !constraintWidget.isInBarrierLayout()) {
                Dependency2 start = topDependency.dependencies.get(0);
                Dependency2 end = bottomDependency.dependencies.get(0);
                int top = start.value + topDependency.margin;
                int bottom = end.value + bottomDependency.margin;
                topDependency.setValue(top);
                bottomDependency.setValue(bottom);
                dimension.setValue(bottom - top);
                return;
            }
            if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                    && resolutionMode == 1) {
                // check we don't overlap, if we do adjust dimension
                if (topDependency.dependencies.size() > 0 && bottomDependency.dependencies.size() > 0) {
                    Dependency2 start = topDependency.dependencies.get(0);
                    Dependency2 end = bottomDependency.dependencies.get(0);
                    int top = start.value + topDependency.margin;
                    int bottom = end.value + bottomDependency.margin;
                    // The preferred height is kept unless the space between the anchors is
                    // smaller: space 100 with preferred 150 gives 100, and space 200 gives 150.
                    int initialDimension = dimension.preferredSize;
                    int availableSpace = bottom - top;
                    if (availableSpace < initialDimension) {
                        dimension.setValue(availableSpace);
                    } else {
                        dimension.setValue(initialDimension);
                    }
                }
            }
            // Without a height the edges cannot be placed, so the method stops here.
            if (!dimension.resolved) {
                return;
            }
            if (topDependency.dependencies.size() > 0 && bottomDependency.dependencies.size() > 0) {
                Dependency2 start = topDependency.dependencies.get(0);
                Dependency2 end = bottomDependency.dependencies.get(0);
                int top = start.value + topDependency.margin;
                int bottom = end.value + bottomDependency.margin;
                float bias = constraintWidget.getBiasPercent();
                // When both edges depend on the same target, the margins are dropped and the
                // widget is centered with bias 0.5.
                if (start == end) {
                    top = start.value;
                    bottom = end.value;
                    bias = 0.5f;
                }
                // Bias splits the free space: top 0, bottom 200, height 100 and bias 0.3 give 0.5
                // + 30 = 30.5, truncated to 30, with bottom at 130. The added 0.5 rounds to the
                // nearest pixel.
                topDependency.setValue((int) (top + 0.5f + (bottom - top - dimension.value) * bias));
                bottomDependency.setValue(topDependency.value + dimension.value);
            }
        }
    }

    @Override
    public void applyToWidget() {
        // An unresolved top leaves the widget's position untouched.
        if (topDependency.resolved) {
            constraintWidget.setVerticalPosition(topDependency.value);
        }
    }

    @Override
    public void clearDependencies() {
        // A full teardown: it also drops resolvedRun and resets the dimension, which reset() below
        // does not.
        resolvedRun = null;
        topDependency.reset();
        bottomDependency.reset();
        centerDependency.reset();
        dimension.reset();
        resolved = false;
    }

    @Override
    public boolean allowsResolution() {
        // Only a MATCH_CONSTRAINT height whose verticalDimensionType is not 0 refuses resolution;
        // every other behaviour allows it.
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            if (constraintWidget.verticalDimensionType == 0) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Lighter than clearDependencies: each edge is reset and marked unresolved, while the
     * dimension only loses its resolved flag and resolvedRun is kept.
     */
    public void reset() {
        resolved = false;
        topDependency.reset();
        topDependency.resolved = false;
        bottomDependency.reset();
        bottomDependency.resolved = false;
        centerDependency.reset();
        centerDependency.resolved = false;
        dimension.resolved = false;
    }

    @Override
    public String toString() {
        return "VerticalRun " + constraintWidget.getDebugName();
    }

    @Override
    public void resolveDimension() {
        // A fixed-size widget takes its height directly, which sends it into the resolved branch
        // below.
        if (constraintWidget.hasFixedDimension) {
            dimension.setValue(constraintWidget.getHeight());
        }
        if (dimension.resolved) {
            // With a known height, MATCH_PARENT under a FIXED parent only needs its edges tied to
            // the parent's edges, adding the top margin and subtracting the bottom margin.
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                ConstraintWidget parent = constraintWidget.getParentWidget();
                if (parent != null && parent.getVerticalBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                    connect(topDependency, parent.verticalRun.topDependency, constraintWidget.top.getMargin());
                    connect(bottomDependency, parent.verticalRun.bottomDependency, -constraintWidget.bottom.getMargin());
                    return;
                }
            }
        } else {
            // dimensionBehaviour and chainHelper are refreshed only on this path, where the height
            // is still unknown.
            dimensionBehaviour = constraintWidget.getVerticalBehaviour();
            if (constraintWidget.hasCenterAnchor()) {
                chainHelper = new CenterListener(this);
            }
            if (dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = constraintWidget.getParentWidget();
                    // the parent must be FIXED
                    if (parent != null && parent.getVerticalBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // Example: a parent of height 600 with margins 16 and 24 gives 600 - 16 -
                        // 24 = 560.
                        int resolvedDimension = parent.getHeight() - constraintWidget.top.getMargin() - constraintWidget.bottom.getMargin();
                        connect(topDependency, parent.verticalRun.topDependency, constraintWidget.top.getMargin());
                        connect(bottomDependency, parent.verticalRun.bottomDependency, -constraintWidget.bottom.getMargin());
                        dimension.setValue(resolvedDimension);
                        return;
                    }
                }
                // A FIXED height is read straight from the widget; MATCH_CONSTRAINT stays
                // unresolved here.
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    int hv = constraintWidget.getHeight();
                    dimension.setValue(hv);
                }
            }
        }

        // Reached with a known height only by hasFixedDimension widgets, and every branch below
        // returns after linking the edges. Anchors 2, 3 and 4 feed top, bottom and center, so the
        // order tried is both edges, top only, bottom only, center, and then the parent.
        if (dimension.resolved && constraintWidget.hasFixedDimension) {
            // if a dimension is fixed, we resolve wrt one of its anchor
            // that is set.
            if (constraintWidget.constraintAnchors[2].target != null
                    && constraintWidget.constraintAnchors[3].target != null) {
                if (constraintWidget.isInBarrierLayout()) {
                    // Inside a barrier layout only the margins are recorded and no links are made.
                    topDependency.margin = constraintWidget.constraintAnchors[2].getMargin();
                    bottomDependency.margin = -constraintWidget.constraintAnchors[3].getMargin();
                } else {
                    // These locals hide the fields of the same name, which is why the connect
                    // calls use this.topDependency and this.bottomDependency.
                    Dependency2 topDependency = findDependency(constraintWidget.constraintAnchors[2]);
                    if (topDependency != null) {
                        connect(this.topDependency, topDependency, constraintWidget.constraintAnchors[2].getMargin());
                    }
                    Dependency2 bottomDependency = findDependency(constraintWidget.constraintAnchors[3]);
                    if (bottomDependency != null) {
                        connect(this.bottomDependency, bottomDependency, -constraintWidget.constraintAnchors[3].getMargin());
                    }
                    this.topDependency.fixed = true;
                    this.bottomDependency.fixed = true;
                }
                if (constraintWidget.hasCenterAnchor()) {
                    connect(centerDependency, this.topDependency, constraintWidget.getCenterOffset());
                }
            } else if (constraintWidget.constraintAnchors[2].target != null) {
                Dependency2 target = findDependency(constraintWidget.constraintAnchors[2]);
                if (target != null) {
                    connect(topDependency, target, constraintWidget.constraintAnchors[2].getMargin());
                    // Bottom follows top by the fixed height: top at 40 with height 100 puts
                    // bottom at 140.
                    connect(bottomDependency, topDependency, dimension.value);
                    if (constraintWidget.hasCenterAnchor()) {
                        connect(centerDependency, this.topDependency, constraintWidget.getCenterOffset());
                    }
                }
            } else if (constraintWidget.constraintAnchors[3].target != null) {
                Dependency2 target = findDependency(constraintWidget.constraintAnchors[3]);
                if (target != null) {
                    // The bottom margin is negated, so margin 8 on a target at 500 puts bottom at
                    // 492 and, with height 100, top at 392.
                    connect(bottomDependency, target, -constraintWidget.constraintAnchors[3].getMargin());
                    connect(topDependency, bottomDependency, -dimension.value);
                }
                if (constraintWidget.hasCenterAnchor()) {
                    connect(centerDependency, topDependency, constraintWidget.getCenterOffset());
                }
            } else if (constraintWidget.constraintAnchors[4].target != null) {
                Dependency2 target = findDependency(constraintWidget.constraintAnchors[4]);
                if (target != null) {
                    connect(centerDependency, target, 0);
                    // centerDependency takes the target's position, top sits getCenterOffset()
                    // before it, and bottom sits one height after top.
                    connect(topDependency, centerDependency, -constraintWidget.getCenterOffset());
                    connect(bottomDependency, topDependency, dimension.value);
                }
            } else if (!(constraintWidget instanceof Guideline)) {
                // A widget with none of these anchors, unless it is a Guideline, falls back to the
                // parent's top plus getOffset(), provided its CENTER anchor has no target.
                if (constraintWidget.getParentWidget() != null
                        && constraintWidget.getAnchor(ConstraintAnchor.Type.CENTER).target == null) {
                    Dependency2 target = constraintWidget.getParentWidget().verticalRun.topDependency;
                    connect(topDependency, target, constraintWidget.getOffset());
                    connect(bottomDependency, topDependency, dimension.value);
                    if (constraintWidget.hasCenterAnchor()) {
                        connect(centerDependency, topDependency, constraintWidget.getCenterOffset());
                    }
                }
            }
            return;
        }

        // An unknown MATCH_CONSTRAINT height becomes a node that waits on another size: the
        // parent's height for type 2, or the horizontal run's width for type 3 when outside a
        // barrier and not in matchMode 3. Both edges are registered as its dependents.
        if (!dimension.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            switch (constraintWidget.verticalDimensionType) {
                case 2: {
                    ConstraintWidget parent = constraintWidget.getParentWidget();
                    if (parent != null) {
                        Dependency2 parentDimension = parent.verticalRun.dimension;
                        dimension.dependencies.add(parentDimension);
                        parentDimension.dependents.add(dimension);
                        dimension.fixed = true;
                        dimension.dependents.add(topDependency);
                        dimension.dependents.add(bottomDependency);
                    }
                } break;
                case 3: {
                    if (!constraintWidget.isInBarrierLayout()
                            && constraintWidget.matchMode != 3) {
                        Dependency2 horizontalDimension = constraintWidget.horizontalRun.dimension;
                        dimension.dependencies.add(horizontalDimension);
                        horizontalDimension.dependents.add(dimension);
                        dimension.fixed = true;
                        dimension.dependents.add(topDependency);
                        dimension.dependents.add(bottomDependency);
                    }
                }
            }
        } else {
            dimension.update(this);
        }

        // Uses the same anchor order as the fixed-size case, but the edges are chained through
        // dimension or chainHelper instead of fixed offsets, because the height may not be known
        // yet.
        if (constraintWidget.constraintAnchors[2].target != null
                && constraintWidget.constraintAnchors[3].target != null) {
            if (constraintWidget.isInBarrierLayout()) {
                topDependency.margin = constraintWidget.constraintAnchors[2].getMargin();
                bottomDependency.margin = -constraintWidget.constraintAnchors[3].getMargin();
            } else {
                Dependency2 topDependency = findDependency(constraintWidget.constraintAnchors[2]);
                Dependency2 bottomDependency = findDependency(constraintWidget.constraintAnchors[3]);
                if (topDependency != null) {
                    topDependency.update(this);
                }
                if (bottomDependency != null) {
                    bottomDependency.update(this);
                }
                // With both edges anchored, the targets are only updated here; alignment CENTER
                // leaves the actual placement to applyCenter in applyConstraints. In this block
                // the locals hide the fields.
                alignment = Widget.Alignment.CENTER;
            }
            if (constraintWidget.hasCenterAnchor()) {
                connectChain(centerDependency, topDependency, 1, chainHelper);
            }
        } else if (constraintWidget.constraintAnchors[2].target != null) {
            Dependency2 target = findDependency(constraintWidget.constraintAnchors[2]);
            if (target != null) {
                connect(topDependency, target, constraintWidget.constraintAnchors[2].getMargin());
                // Bottom is chained to top through the dimension node with factor 1, in the same
                // way the fixed-size case connected bottom at top plus dimension.value.
                connectChain(bottomDependency, topDependency, 1, dimension);
                if (constraintWidget.hasCenterAnchor()) {
                    connectChain(centerDependency, topDependency, 1, chainHelper);
                }
                // A ratio-driven height waits on the horizontal run's width when the width is also
                // MATCH_CONSTRAINT, and resolutionSource points back to this run.
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.getDimensionRatio() > 0) {
                    Widget horizontalRun = constraintWidget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalRun.dimension.dependents.add(dimension);
                        dimension.dependencies.add(constraintWidget.horizontalRun.dimension);
                        dimension.resolutionSource = this;
                    }
                }
            }
        } else if (constraintWidget.constraintAnchors[3].target != null) {
            Dependency2 target = findDependency(constraintWidget.constraintAnchors[3]);
            if (target != null) {
                connect(bottomDependency, target, -constraintWidget.constraintAnchors[3].getMargin());
                // Factor -1 chains top back from bottom through the height, as the fixed-size case
                // did with -dimension.value.
                connectChain(topDependency, bottomDependency, -1, dimension);
                if (constraintWidget.hasCenterAnchor()) {
                    connectChain(centerDependency, topDependency, 1, chainHelper);
                }
            }
        } else if (constraintWidget.constraintAnchors[4].target != null) {
            Dependency2 target = findDependency(constraintWidget.constraintAnchors[4]);
            if (target != null) {
                connect(centerDependency, target, 0);
                connectChain(topDependency, centerDependency, -1, chainHelper);
                connectChain(bottomDependency, topDependency, 1, dimension);
            }
        } else if (!(constraintWidget instanceof Guideline)) {
            if (constraintWidget.getParentWidget() != null) {
                // With no anchors at all, top follows the parent's top plus getOffset(), bottom
                // chains by the height, and the ratio link is set up as in the top-only case.
                Dependency2 target = constraintWidget.getParentWidget().verticalRun.topDependency;
                connect(topDependency, target, constraintWidget.getOffset());
                connectChain(bottomDependency, topDependency, 1, dimension);
                if (constraintWidget.hasCenterAnchor()) {
                    connectChain(centerDependency, topDependency, 1, chainHelper);
                }
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && constraintWidget.getDimensionRatio() > 0) {
                    Widget horizontalRun = constraintWidget.horizontalRun;
                    if (horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        horizontalRun.dimension.dependents.add(dimension);
                        dimension.dependencies.add(constraintWidget.horizontalRun.dimension);
                        dimension.resolutionSource = this;
                    }
                }

            }
        }

        // A dimension with nothing to wait on is marked valid; one linked above to another
        // dimension keeps whatever valid flag it already had.
        if (dimension.dependencies.size() == 0) {
            dimension.valid = true;
        }
    }
}
