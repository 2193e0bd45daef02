package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Exposes a nullable delegate as a non-null property: reading it before a value is set throws.
 */
class NotNullWrapper<T>(private val delegate: ReadWriteProperty<Any?, T?>) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        delegate.getValue(thisRef, property)
            ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        delegate.setValue(thisRef, property, value)
    }
}
