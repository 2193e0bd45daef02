package unnamed

import com.google.protobuf.MessageOrBuilder
import com.google.protobuf.TextFormat

/** Protocol messages as one-line text for the log. */
object ProtoUtils {
    fun toLogString(message: MessageOrBuilder): String = TextFormat.shortDebugString(message)
}
