/*
 * A mutable holder for an operation's integer code and status, defaulting to 0 and SUCCESS.
 */
package unnamed

class OperationResult {
        var code: Int = 0
        var status: OperationStatus = OperationStatus.SUCCESS
}
