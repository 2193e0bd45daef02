package unnamed

/** A row of the session settings that a desktop may not offer: it is shown only when available. */
interface AvailableSettingItem {
    val available: Boolean
}
