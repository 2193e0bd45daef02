/*
 * Pairs a key with composable content and gives the pair value equality over both fields.
 */
package unnamed

import androidx.compose.runtime.Composable

class CrossfadeItem<T>(
    val key: T,
    val content: @Composable () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrossfadeItem<*>) return false
        if (key != other.key) return false
        // The content is compared with its own equals, not by what it draws.
        if (content != other.content) return false
        return true
    }

    override fun hashCode(): Int {
        // A null key hashes as 0. This keeps hashCode consistent with equals, where two null keys
        // match.
        var result = key?.hashCode() ?: 0
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "CrossfadeAnimationItem(key=$key, content=$content)"
    }
}
