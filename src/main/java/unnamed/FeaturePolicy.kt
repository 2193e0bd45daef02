package unnamed

import android.content.Context
import android.os.Bundle
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DashboardApps_proto
import com.seltevio.access.utils.protobuffers.Server_proto

/**
 * What the app launcher offers for the desktop that it shows: the app list can always be edited,
 * the task switcher and files are always there; refreshing the published apps, changing the domain
 * password and logging off belong to an application server (a RAS connection). It sends the
 * refresh and password requests, and holds the launcher's sort, filter and column modes.
 */
class FeaturePolicy(private val desktopModel: DashboardDeps) {
    enum class SortMode { ARRANGED, BY_NAME }
    enum class FilterMode { DASHBOARD_APPS, ALL_APPS }
    enum class ColumnMode { GRID, LIST }

    var sortMode = SortMode.ARRANGED
        private set
    var filterMode = FilterMode.ALL_APPS
        private set
    var columnMode = ColumnMode.GRID
        private set

    private val clientApi: ClientApi = ComponentFactory.getInstance().getClientApi()

    /** Takes back the modes that a saved state holds; a new screen keeps the defaults. */
    fun restoreState(context: Context, state: Bundle?) {
        state ?: return
        sortMode = SortMode.valueOf(state.getString(KEY_SORT_MODE, sortMode.name))
        filterMode = FilterMode.valueOf(state.getString(KEY_FILTER_MODE, filterMode.name))
        columnMode = ColumnMode.valueOf(state.getString(KEY_COLUMN_MODE, columnMode.name))
    }

    fun isEditable(): Boolean = true

    fun isSwitcherEnabled(): Boolean = true

    fun isFilesEnabled(): Boolean = true

    fun isRefreshEnabled(): Boolean = isApplicationServer()

    fun isPasswordChangeEnabled(): Boolean = isApplicationServer()

    fun isLogOffEnabled(): Boolean = isApplicationServer()

    /** Asks the core for the desktop's launcher apps again and shows what it answers. */
    fun requestRefresh() {
        clientApi.getDashboardApplications(desktopModel.getDesktop(), object : ResultCallback<DashboardApps_proto.DashboardApps> {
            override fun onSuccess(value: DashboardApps_proto.DashboardApps) {
                desktopModel.getDashboardManager().applyAppIds(value)
            }

            override fun onError(error: Throwable) {
            }
        })
    }

    fun requestPasswordChange() {
        clientApi.changeDomainPassword(desktopModel.getDesktop().serverId)
    }

    /** The desktop's server as the core last told it, connected to as an application server. */
    private fun isApplicationServer(): Boolean {
        val serverUri = EventBus.buildServerUri(
            Constants_proto.Constants.getDefaultInstance().scopeServers,
            EventBus.toUri(desktopModel.getDesktop())
        )
        val server = PackageDispatcher.getInstance().eventCache.get(serverUri, Server_proto.Server::class.java)
        return server != null && server.hasConnectionInfo() &&
            server.connectionInfo.kind == Server_proto.Server.ConnectionInfo.Kind.RAS
    }

    companion object {
        const val KEY_SORT_MODE = "FeaturePolicy.SortMode"
        const val KEY_FILTER_MODE = "FeaturePolicy.FilterMode"
        const val KEY_COLUMN_MODE = "FeaturePolicy.ColumnMode"
    }
}
