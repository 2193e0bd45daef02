/*
 * Holds a corner size that does not depend on the shape: conversion to pixels passes only the
 * stored size through the density, and equality and hashing both go through Units2 on that one
 * value.
 */
package unnamed

/**
 * [CornerSize] that provides a fixed [size] for a corner
 */
class FixedCornerSize2(val size: Float) : CornerSize {
    /**
     * The shape size is ignored, so every shape gets the same pixel radius for a given density.
     */
    override fun toPx(shapeSize: Long, density: Density2): Float = density.toPx(size)

    override fun toString(): String = "CornerSize(size = $size"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FixedCornerSize2) return false

        if (!Units2.areEqual(size, other.size)) return false
        return true
    }

    override fun hashCode(): Int = Units2.hashCodeOf(size)
}
