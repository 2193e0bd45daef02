package unnamed

import com.seltevio.access.utils.protobuffers.Server_proto.Server
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A computer's latest record as a flow: null until the first update, then every record that
 * differs from the one before.
 */
class StatusFlow {
    private val state = MutableStateFlow<Server?>(null)

    val flow: StateFlow<Server?> get() = state

    fun update(server: Server) {
        state.value = server
    }
}
