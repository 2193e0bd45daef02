/*
 * Keeps a Fragment property value only while the fragment's view lifecycle lasts. The first
 * assignment registers an observer on viewLifecycleOwner. ON_DESTROY clears the value and removes
 * the observer, so reads fail until the property is set again.
 */
package com.seltevio.access.utils.kotlin.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewLifecycleAwareProperty<T> : ReadWriteProperty<Fragment, T> {
    private var cachedValue: T? = null
    private val observer = Observer()

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return cachedValue!!
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // The null check stops the observer being added twice, and setting the property needs an
        // existing view because viewLifecycleOwner is read here.
        if (cachedValue == null) {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(observer)
        }
        cachedValue = value
    }

    inner class Observer: LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if(event == Lifecycle.Event.ON_DESTROY && cachedValue != null) {
                cachedValue = null
                source.lifecycle.removeObserver(this)
            }
        }
    }
}
