/*
 * Sends dashboard events through the shared Analytics instance. Opening the dashboard closes its
 * timed event with counts of apps, folders and pages, then logs one item event for each
 * application entry. Selecting an app uses the same item logging. Searches are logged only when
 * the trimmed query is long enough.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardLayoutManager
import com.seltevio.access.ui.remote.dashboard.DashboardRecyclerView
import com.seltevio.access.ui.remote.dashboard.RemoteDashboardManager

/**
 * Helper class to work with analytics in dashboard
 */
object DashboardAnalytics {
    val analytics: Analytics = Analytics.getInstance()

    @JvmStatic
    fun trackDashboardOpened(remoteApplications: RemoteDashboardManager, dashboardView: DashboardRecyclerView) {
        val apps = remoteApplications.getDashboardApps()
        val folders = apps.count { it.type == AppNode.AppItemType.FOLDER }
        val serverId = remoteApplications.getDesktop().getServerId()

        // The cast fails unless the view's layout manager is a DashboardLayoutManager.
        val layoutManager = dashboardView.layoutManager as DashboardLayoutManager
        val pages = layoutManager.pageCount

        analytics.endTimedEventWithParams(
            AnalyticsEvent.DASHBOARD, mapOf(
            AnalyticsParam.SERVER_ID to serverId,
            AnalyticsParam.NUMBER_OF_APPS to apps.size.toString(),
            AnalyticsParam.NUMBER_OF_FOLDERS to folders.toString(),
            AnalyticsParam.NUMBER_OF_PAGES to pages.toString()
        ))

        apps.filter { it.type == AppNode.AppItemType.APPLICATION }
            .forEach { trackItem(it, AnalyticsEvent.DASHBOARD_ITEM) }
    }

    @JvmStatic
    fun trackAppSelected(appItem: AppNode) =
            trackItem(appItem, AnalyticsEvent.DASHBOARD_APP_SELECTED)

    fun trackItem(appItem: AppNode, event: AnalyticsEvent): Unit = run {
        // The type is inferred from the display name: "My Desktop" contains "desktop" when
        // compared case-insensitively, so it is logged as Desktop; any other name is logged as
        // App.
        val isDesktop = appItem.friendlyName.lowercase()
            .contains("desktop")
        analytics.logEventWithParams(event,
            mapOf(
                AnalyticsParam.SERVER_ID to appItem.app.serverId,
                AnalyticsParam.TYPE to if (isDesktop) { "Desktop" } else { "App" },
                AnalyticsParam.APPLICATION to appItem.friendlyName
            )
        )
    }

    @JvmStatic
    fun trackSearch(query: String?) = query?.trim()?.let {
        // "  ab " trims to two characters and is skipped, and a null query logs nothing. The
        // logged text is the original query, not the trimmed one.
        if (it.length >= 3) {
            analytics.logEventWithParams(
                AnalyticsEvent.DASHBOARD_SEARCH, mapOf(
                    AnalyticsParam.TEXT to query,
                    AnalyticsParam.VIA to "Button"
                )
            )
        }
    }
}
