package unnamed

/**
 * An ordered chain of [elements][Element].
 * [Modifier]s can be chained via [then]: `Modifier.then(otherModifier).then(yetAnotherModifier)` etc.
 */
interface Modifier {
	/**
	 * Accumulates a value starting with [initial] and applying [operation] to each element and the current value.
	 */
	fun <R> foldIn(initial: R, operation: (Element, R) -> R): R

	/**
	 * Accumulates a value starting with [initial] and applying [operation] to the current value and each element.
	 */
	fun <R> foldOut(initial: R, operation: (R, Element) -> R): R

	/**
	 * Returns `true` if [predicate] returns true for every [Element] in this [Modifier] chain.
	 */
	infix fun all(predicate: (Element) -> Boolean): Boolean

	/**
	 * Concatenates this modifier with another one.
	 *
	 * [other] is appended after the original modifier
	 */
	infix fun then(other: Modifier): Modifier =
		if(other !== Modifier) { CombinedModifier(this, other) } else this

	/**
	 * The empty modifier: folds return initial, all is true for zero elements, and then returns
	 * other.
	 */
	companion object: Modifier {
		override fun <R> foldIn(initial: R, operation: (Element, R) -> R): R = initial

		override fun <R> foldOut(initial: R, operation: (R, Element) -> R): R = initial

		override fun all(predicate: (Element) -> Boolean): Boolean = true

		/**
		 * Modifier.then(x) yields x itself, so no CombinedModifier wraps the empty chain.
		 */
		override fun then(other: Modifier): Modifier = other

		override fun toString(): String = "Modifier"
	}

	/**
	 * A single element: each fold applies operation exactly once, and all tests only this element.
	 */
	interface Element: Modifier {
		override fun <R> foldIn(initial: R, operation: (Element, R) -> R): R = operation(this, initial)

		override fun <R> foldOut(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

		override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
	}
}
