/*
 * Builds a Compose vector image from a tree of VectorPath and VectorGroup nodes. createImageVector
 * passes the source's sizes and tint to createRootGroup. createRootGroup keeps one remembered
 * RenderedVector per call site and updates its viewport, size and content on every recomposition.
 * renderGroup walks the tree recursively, passing each node's attributes through the
 * VectorNodeStyle stored under the node's name.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalDensity

@Composable
fun renderGroup(group: VectorGroup, nodeStyles: Map<String, VectorNodeStyle> = emptyMap()) {
    // Nodes that are neither VectorPath nor VectorGroup match no branch and are not emitted.
    group.forEach { node ->
        when (node) {
            is VectorPath -> {
                // Styles are looked up by node name, so nodes sharing a name share a style; a
                // missing entry falls back to DefaultStyles.defaultStyle.
                val style = nodeStyles[node.name] ?: DefaultStyles.defaultStyle
                emitPath(
                    fill = style.adjustPathData(node.fill),
                    pathData = node.pathData,
                    pathName = node.name,
                    stroke = style.strokeAlpha(node.stroke),
                    strokeLineWidth = style.strokeWidth(node.strokeWidth),
                    strokeLineCap = style.trimEnd(node.strokeLineCap),
                    strokeLineJoin = style.strokeJoin(node.strokeLineJoin),
                    strokeLineMiter = style.miter(node.strokeMiter),
                    pathFillType = node.pathFillType,
                    alpha = node.strokeAlpha,
                    autoMirror = node.fillAlpha,
                    trimPathStart = style.trimStart(node.trimPathStart),
                    trimPathEnd = style.adjustTrimPathEnd(node.trimPathEnd),
                    trimPathOffset = style.adjustTrimPathOffset(node.trimPathOffset)
                )
            }

            is VectorGroup -> {
                val style = nodeStyles[node.name] ?: DefaultStyles.defaultStyle
                // Children render inside this group's content lambda with the same nodeStyles map,
                // so a style applies by name at any depth.
                emitGroup(
                    name = node.name,
                    rotation = style.adjustRotation(node.rotation),
                    pivotX = style.adjustPivotX(node.pivotX),
                    pivotY = style.adjustPivotY(node.pivotY),
                    scaleX = style.adjustScaleX(node.scaleX),
                    scaleY = style.adjustScaleY(node.scaleY),
                    translationX = style.adjustTranslateX(node.translateX),
                    translationY = style.adjustTranslateY(node.translateY),
                    clipPathData = style.adjustPathData(node.clipPathData),
                    content = { renderGroup(node, nodeStyles) }
                )
            }
        }
    }
}


@Composable
fun createImageVector(image: ImageVectorSource): RenderedVector {
    // No style map is passed here, so every node gets the default style; the two Float arguments
    // given to content are ignored.
    return createRootGroup(
        viewportWidth = image.viewportWidth,
        viewportHeight = image.viewportHeight,
        defaultWidth = image.defaultWidth,
        defaultHeight = image.defaultHeight,
        name = image.name,
        tintColor = image.tintColor,
        tintBlendMode = image.tintBlendMode
    ) { _, _ ->
        renderGroup(image.root)
    }
}


@Composable
fun createRootGroup(
    viewportWidth: Float,
    viewportHeight: Float,
    defaultWidth: Float = Float.NaN,
    defaultHeight: Float = Float.NaN,
    name: String = "VectorRootGroup",
    tintColor: Color = Color.Unspecified,
    tintBlendMode: BlendMode = BlendMode.SrcIn,
    content: @Composable (Float, Float) -> Unit
): RenderedVector {

    val finalWidth: Float
    val finalHeight: Float

    val density = LocalDensity.current
    // Viewport values are treated as dp and converted to pixels with the current density; for
    // example, a viewport of 24 at density 2.0 becomes 48 px.
    val scaledViewportWidth = with(density) { viewportWidth.dp.toPx() }
    val scaledViewportHeight = with(density) { viewportHeight.dp.toPx() }

    // A NaN default falls back to the scaled viewport, so in the example above the root is 48 px
    // wide.
    finalWidth = if (defaultWidth.isNaN()) scaledViewportWidth else defaultWidth
    finalHeight = if (defaultHeight.isNaN()) scaledViewportHeight else defaultHeight

    // The same RenderedVector survives recompositions; the lines below update it in place on each
    // pass.
    val root = remember { RenderedVector() }

    root.setViewportSize(Size(scaledViewportWidth, scaledViewportHeight))

    root.updateRoot(
        name,
        finalWidth,
        finalHeight,
        content
    )

    // SideEffect runs only after the composition commits; Color.Unspecified clears the tint by
    // passing a null filter.
    SideEffect {
        root.setTintFilter(
            if (tintColor != Color.Unspecified) ColorFilter.tint(tintColor, tintBlendMode) else null
        )
    }

    return root
}
