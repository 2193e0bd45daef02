/*
 * Marker interface joining Set with ImmutableCollection, adding no members.
 */
package unnamed

internal interface MutableSetCompat<E> : Set<E>, ImmutableCollection<E>
