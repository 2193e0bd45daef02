/*
 * Parent-data modifier for a layout child, carrying its alignment and a matchParentSize flag. It
 * also reports inspector info, and it compares by those two values.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

internal class BoxChildData(
    var alignment: Alignment,
    var matchParentSize: Boolean,
    inspectorInfo: (InspectorInfo) -> Unit
) : InspectorValueInfo(inspectorInfo), ParentDataModifier {

    /**
     * Replaces whatever parent data arrives with this instance.
     */
    override fun Density.modifyParentData(parentData: Any?): BoxChildData {
        return this@BoxChildData
    }

    /**
     * Only alignment and matchParentSize are compared, so inspectorInfo has no effect on equality
     * or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? BoxChildData ?: return false
        return alignment == otherModifier.alignment &&
            matchParentSize == otherModifier.matchParentSize
    }

    override fun hashCode(): Int {
        return alignment.hashCode() * 31 + matchParentSize.hashCode()
    }

    override fun toString(): String {
        return "BoxChildData(alignment=$alignment, matchParentSize=$matchParentSize)"
    }
}
