/*
 * Measures how long at least one desktop stays connected. An analytics timed event starts when the
 * first desktop connects and ends when the last tracked desktop disconnects. register attaches the
 * listener and this object's message handler, which logs a received limited-access time.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Variant_proto

class SessionTimeTracker() {
	private val tracker = Analytics.getInstance()
	private val sessions = mutableMapOf<String, DashboardDeps>()
	val listener: AppComponent.DesktopListener = AppComponent.DesktopListener { _, _, desktopModel ->
		val desktopId = desktopModel.desktop.desktopId
		val disconnected: Boolean = desktopModel.isDisconnected
		if (!disconnected) {
			if (sessions.isEmpty()) {
				tracker.startTimedEvent(AnalyticsEvent.CONNECTED_TIME)
			}
			sessions[desktopId] = desktopModel
		} else if (sessions.remove(desktopId) != null && sessions.isEmpty()) {
			tracker.endTimedEvent(AnalyticsEvent.CONNECTED_TIME)
		}
	}

	fun register() {
		AppComponent.getInstance().addDesktopListener(listener)
		EventBus.register(this)
	}

	@MessageHandler("LogLastSessionTime")
	fun onLogLastSessionTime(param: Variant_proto.Variant) {
		tracker.logEventWithParam(
			AnalyticsEvent.LIMITED_ACCESS_TIME,
			AnalyticsParam.TIME,
			param.valInt64.toString()
		)
	}
}
