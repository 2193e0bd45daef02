/*
 * Wraps the given types in a TypeArray backed by a copy of the vararg array.
 */
package unnamed

internal fun of(vararg types: TypeSystem.Type): TypeSystem.Type {
    return TypeArray(types.copyOf())
}
