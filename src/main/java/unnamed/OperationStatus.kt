package unnamed

/**
 * Outcome of an operation as OperationResult reports it.
 */
enum class OperationStatus {
    SUCCESS,
}
