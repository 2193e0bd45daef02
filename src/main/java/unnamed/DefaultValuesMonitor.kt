/*
 * Keeps the latest DefaultValues in memory, starting from the default instance. start fetches them
 * from the client API on the main dispatcher, then registers on EventBus. The added and changed
 * events are only logged, while the removed event resets the stored values to the default
 * instance.
 */
package unnamed

import com.seltevio.access.utils.PLog
import com.seltevio.access.utils.kotlin.await
import com.seltevio.access.utils.protobuffers.DefaultValues_proto.DefaultValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DefaultValuesMonitor: CoroutineScope {
    private val scope = MainScope()
    /**
     * Coroutines launched here use MainScope's context, including its job.
     */
    override val coroutineContext get() = scope.coroutineContext

    private val client = ComponentFactory.instance().getClientApi()
    private var defaultValues: DefaultValues = DefaultValues.getDefaultInstance()

    private val tag = "DefaultValuesMonitor"

    fun fetchDefaultValues() {
        // The launched job is stored in async. Failures go to the handler from exception(), which
        // the catch block sets up to log, and fin() runs after success or failure.
        AsyncTask2().apply {
            async = launch(Dispatchers.Main) {
                try {
                    // A null result falls back to the default instance, so the field is never
                    // null.
                    defaultValues = client.defaultValues.await(DefaultValues.getDefaultInstance()) ?: DefaultValues.getDefaultInstance()
                } catch (e: Exception) {
                    exception().invoke(e)
                } finally {
                    fin().invoke()
                }
            }
            catch { e ->
                PLog.e(tag, "Error getting default values: ", e)
            }
        }
    }

    fun start() {
        fetchDefaultValues()
        // Registration is what makes the @SenderBusOn methods below receive events.
        EventBus.register(this)
    }

    @SenderBusOn("DataAdded")
    fun onDefaultValuesAdded(defaultValues: DefaultValues) {
        PLog.i(tag, "onDefaultValuesAdded: $defaultValues")
    }

    @SenderBusOn("DataChanged")
    fun onDefaultValuesChanged(defaultValues: DefaultValues) {
        PLog.i(tag, "onDefaultValuesChanged: $defaultValues")
    }

    @SenderBusOn("DataRemoved")
    fun onDefaultValuesRemoved(defaultValues: DefaultValues) {
        PLog.i(tag, "onDefaultValuesRemoved: $defaultValues")
        // A removal event discards whatever the fetch stored.
        this.defaultValues = DefaultValues.getDefaultInstance()
    }
}
