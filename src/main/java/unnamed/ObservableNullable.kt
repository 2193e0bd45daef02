package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegates.observable for a nullable property that starts as null; onChange runs after every
 * assignment.
 */
inline fun <T> Delegates.observableNullable(
    crossinline onChange: (property: KProperty<*>, oldValue: T?, newValue: T?) -> Unit
): ReadWriteProperty<Any?, T?> = observable(null) { property, oldValue, newValue -> onChange(property, oldValue, newValue) }
