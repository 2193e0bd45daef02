package unnamed

class HelperAdapter {
    fun toViewHelper(helper: ViewHelper): HelperBase {
        // ViewHelper is a HelperBase, so it is returned as is
        return helper
    }
}
