/*
 * Keeps a queue of user messages fed by the DataAdded and DataRemoved handlers and offers them to
 * listeners, oldest first. A message leaves the queue once a listener accepts it. A message that
 * no listener accepts stays at the head and holds back all later messages until the next add,
 * removal or new observer. Change-password and apps-request messages are offered first to their
 * own listener lists, then to the general one.
 */
package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import java.util.LinkedList
import java.util.Queue

class UserMessagesMonitor {
    private val observers = ObserverList()
    private val changePasswordObservers = ObserverList()
    private val appsRequestObservers = ObserverList()
    /**
     * Kept in arrival order; LinkedList allows duplicates and removal by equality from any
     * position.
     */
    private val messageQueue: Queue<UserMessage> = LinkedList()
    private val userMessageCompleter = ComponentFactory.component().clientApi()

    interface UserMessageListener {
        fun accepts(userMessage: UserMessage): Boolean
        fun onUserMessage(userMessage: UserMessage) {}
    }

    /**
     * Listeners get onUserMessage before the first equal queued copy, if any, is dropped.
     */
    private fun discardMessage(message: UserMessage) {
        observers.dispatchToAll(message)
        messageQueue.remove(message)
    }

    fun completeMessage(message: UserMessage) {
        userMessageCompleter.completeUserMessage(message)
    }

    private fun isChangePasswordMessage(message: UserMessage) =
        message.hasExtension(UserMessage_proto.rasChangePasswordInfo) || message.scope == UserMessage.Scope.ChangePassword

    private fun isAppsRequestMessage(message: UserMessage) =
        message.scope == UserMessage.Scope.AppsRequest || message.scope == UserMessage.Scope.GettingIdleServer

    private fun processPendingMessages() {
        // && binds tighter than ||, so a change-password message that no specific listener accepts
        // still goes to the general listeners.
        processQueue { message ->
            isChangePasswordMessage(message) && changePasswordObservers.anyAccepts(message) ||
                isAppsRequestMessage(message) && appsRequestObservers.anyAccepts(message) ||
                observers.anyAccepts(message)
        }
    }

    // Hands queued messages to the receiver until one of them is not handled
    private fun processQueue(receiver: (UserMessage) -> Boolean) {
        while (true) {
            val message = messageQueue.peek() ?: break
            val handled = receiver(message)
            PLog.i(TAG, "[processQueue]: handled = $handled")
            if (handled) {
                messageQueue.remove()
            } else {
                break
            }
        }
    }

    fun addObserver(observer: UserMessageListener) {
        observers.addObserver(observer)
        // Only the new observer's accepts is consulted here, so queued messages it takes are
        // removed without onUserMessage being called.
        processQueue { message ->
            observer.accepts(message)
        }
    }

    fun register() {
        EventBus.register(this)
    }

    fun removeObserver(observer: UserMessageListener) {
        observers.removeObserver(observer)
    }

    @DataEvent("DataAdded")
    fun onUserMessageAdded(message: UserMessage) {
        PLog.i(TAG, "[onUserMessageAdded]: ${ProtoUtils.toLogString(message)}")
        // Added at the tail, so it is handled now only if every message ahead of it is handled.
        messageQueue.add(message)
        processPendingMessages()
    }

    @DataEvent("DataRemoved")
    fun onUserMessageRemoved(message: UserMessage) {
        PLog.i(TAG, "[onUserMessageRemoved]: ${ProtoUtils.toLogString(message)}, size = ${messageQueue.size}")
        discardMessage(message)
        processPendingMessages()
    }

    private inner class ObserverList : ListenerList<UserMessageListener>() {

        fun dispatchToAll(userMessage: UserMessage) {
            for (listener in observers) {
                listener.onUserMessage(userMessage)
            }
        }

        fun anyAccepts(userMessage: UserMessage) = observers.any { it.accepts(userMessage) }
    }

    companion object {
        private const val TAG = "UserMessagesMonitor"
    }
}
