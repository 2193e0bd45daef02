/*
 * Supplies a new observable query holder whose starting value is empty.
 */
package unnamed

internal object SearchQueryFactory : () -> ObservableQuery<String> {

    override fun invoke(): ObservableQuery<String> {
        return ObservableQuery("")
    }
}
