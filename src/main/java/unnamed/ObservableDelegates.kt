package unnamed

import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Observable property delegate that calls [onChange] only when the new value
 * differs from the old one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Delegates.distinctObservable(initialValue: T = null as T, onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
    object : ObservableProperty<T>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // Compared with equals, so assigning an equal value, including null over null, does
            // not call onChange.
            if (oldValue != newValue) {
                onChange(property, oldValue, newValue)
            }
        }
    }

/**
 * Same as [distinctObservable], but for a non-null value that starts uninitialized.
 * The new value passed to [onChange] must not be null.
 *
 * @see distinctObservable
 */
@Suppress("UNCHECKED_CAST")
fun <T> Delegates.observableNotNull(onChange: (property: KProperty<*>, oldValue: T, newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
    NotNullWrapper(Delegates.distinctObservable<T?>(null) { d, o, n -> onChange(d, o as T, n!!) })

/**
 * Returns a fresh NotNullVar for each delegated property.
 */
fun <T> Delegates.notNullVar(): ReadWriteProperty<Any?, T> =
    NotNullVar()
