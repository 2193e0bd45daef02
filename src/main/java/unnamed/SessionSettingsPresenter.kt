/*
 * Turns session-settings toolbar events and state changes into analytics calls. onEvent maps each
 * event to a one-off event, a timed event, or nothing at all. Toggle events pass the negation of
 * the current state's flag as the new value. The helpers pair logging with starting and ending
 * timed events per AnalyticsTarget. onStateChanged logs the chosen resolution mode on entry to the
 * resolution-setting step.
 */
package unnamed

import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Effect
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Event
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.State
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel.Step
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType

class SessionSettingsPresenter(
	viewModel: SessionSettingsViewModel
) : BaseViewModel.BaseViewModelListener<Event, State, Effect>(viewModel) {
	private val analytics = Analytics.getInstance()

	override fun onEvent(event: Event) {
		when (event) {
			is Event.OpenResolution -> analytics.logEvent(AnalyticsEvent.TOOLBAR_DESKTOP_RESOLUTION_PRESSED)
			is Event.Close -> {}
			is Event.ToggleExtendedKeyboard -> logKeyBarToggle(analytics, !state.extendedKeyboardSetting.activated)
			is Event.OpenSessionInfo -> analytics.logEvent(AnalyticsEvent.TOOLBAR_SESSION_INFO_PRESSED)
			is Event.OpenInputMode -> {}
			is Event.OpenPrinting -> analytics.logEvent(AnalyticsEvent.TOOLBAR_PRINTING_PRESSED)
			is Event.ToggleDesktopMode -> logDesktopModeToggle(
				analytics,
				!state.desktopModeSetting.activated
			)
			is Event.ToggleMicrophone -> logMicrophoneToggle(
				analytics,
				!state.microphoneSetting.activated
			)
			is Event.SetDeviceVideoMode -> {}
			is Event.SetIntermediateVideoMode -> {}
			is Event.SetHostVideoMode -> {}
			is Event.ToggleResolutionOption -> {}

			is Event.SetTouchMode ->  logMouseMode(analytics, InputMode.TOUCH)
			is Event.SetDumboMouseMode ->  logMouseMode(analytics, InputMode.DUMBO_MOUSE)
			is Event.SetPointerMode ->  logMouseMode(analytics, InputMode.POINTER)
			else -> {}
		}
	}

	/**
	 * Enabling logs and starts a timed event for the key bar. Disabling logs, and it ends the
	 * target's events only if the enabled timing is still running.
	 */
	fun logKeyBarToggle(analytics: Analytics, newValue: Boolean) {
		val event = AnalyticsEvent.TOOLBAR_KEY_BAR_ENABLED
		if (newValue) {
			analytics.logEvent(event)
			analytics.startTimedEventForTarget(event, AnalyticsTarget.OPTION_KEY_BAR)
		} else {
			analytics.logEvent(AnalyticsEvent.TOOLBAR_KEY_BAR_DISABLED)
			if (analytics.isTimedEventActive(event)) {
				analytics.endEventsForTarget(AnalyticsTarget.OPTION_KEY_BAR)
			}
		}
	}

	/**
	 * Switching from Pointer to Touch logs pointer-disabled and ends OPTION_POINTER, then restarts
	 * the mouse-mode timing with type "Touch". Touch to Touch skips the pointer part because no
	 * pointer timing is active.
	 */
	fun logMouseMode(analytics: Analytics, pointerType: InputMode) {
		val eventName = AnalyticsEvent.TOOLBAR_MOUSE_POINTER_ENABLED
		if (pointerType == InputMode.POINTER) {
			analytics.logEvent(eventName)
			analytics.startTimedEventForTarget(eventName, AnalyticsTarget.OPTION_POINTER)
		} else if (analytics.isTimedEventActive(eventName)) {
			analytics.logEvent(AnalyticsEvent.TOOLBAR_MOUSE_POINTER_DISABLED)
			analytics.endEventsForTarget(AnalyticsTarget.OPTION_POINTER)
		}
		// Written as an expression without else, so a new InputMode value will not compile until
		// it gets a label here.
		val type = when (pointerType) {
			InputMode.NONE -> "None"
			InputMode.TOUCH -> "Touch"
			InputMode.POINTER -> "Pointer"
			InputMode.DUMBO_MOUSE -> "Dumbo"
		}

		// Ends the previous mode's timing first, so only one mouse-mode timed event runs at a
		// time.
		analytics.endEventsForTarget(AnalyticsTarget.OPTION_MOUSE_MODE)
		analytics.startTimedEventInternal(AnalyticsEvent.TOOLBAR_MOUSE_MODE, mapOf(
			AnalyticsParam.TYPE to type
		), AnalyticsTarget.OPTION_MOUSE_MODE)
	}

	/**
	 * Logs the click with its new state, then replaces whatever timed event was running for
	 * desktop mode with the enabled or disabled one.
	 */
	fun logDesktopModeToggle(analytics: Analytics, newValue: Boolean) {
		analytics.logEventWithParam(
			AnalyticsEvent.DESKTOP_MODE_TOOLBAR_OPTION_CLICKED,
			AnalyticsParam.ACTIVE,
			BooleanValues.fromBoolean(newValue)
		)
		val target = AnalyticsTarget.OPTION_DESKTOP_MODE
		analytics.endEventsForTarget(target)
		val eventName = if (newValue) AnalyticsEvent.DESKTOP_MODE_TOOLBAR_OPTION_ENABLED
		else AnalyticsEvent.DESKTOP_MODE_TOOLBAR_OPTION_DISABLED
		analytics.startTimedEventForTarget(eventName, target)
	}

	/**
	 * Follows the same pattern as logDesktopModeToggle, using the microphone events and target.
	 */
	fun logMicrophoneToggle(analytics: Analytics, newValue: Boolean) {
		analytics.logEventWithParam(
			AnalyticsEvent.MICROPHONE_TOOLBAR_OPTION_CLICKED,
			AnalyticsParam.ACTIVE,
			BooleanValues.fromBoolean(newValue)
		)

		val target = AnalyticsTarget.OPTION_MICROPHONE
		analytics.endEventsForTarget(target)
		val eventName = if (newValue) AnalyticsEvent.MICROPHONE_TOOLBAR_OPTION_ENABLED
		else AnalyticsEvent.MICROPHONE_TOOLBAR_OPTION_DISABLED
		analytics.startTimedEventForTarget(eventName, target)

	}

	fun logResolutionMode(analytics: Analytics,
								  type: VideoModeType,
								  newValue: Boolean) {
		// Any type not listed here, including the device default, is reported as "BestForDevice".
		val value = when (type) {
			VideoModeType.Intermediate -> "MoreSpace"
			VideoModeType.Host -> "SameAsComputer"
			VideoModeType.Custom -> "Custom"
			else -> "BestForDevice"
		}
		analytics.logEventWithParam(
			AnalyticsEvent.TOOLBAR_DESKTOP_RESOLUTION_CHANGED,
			AnalyticsParam.MODE,
			value
		)
	}

	override fun onStateChanged(oldState: State, newState: State) {
		super.onStateChanged(oldState, newState)
		// Logs only on the transition into this step; state updates while it stays active log
		// nothing.
		if (newState.step is Step.SettingNewResolution && oldState.step !is Step.SettingNewResolution) {
			val type = newState.resolutionSetting.videoModeSetting
				.value
			val newValue = newState.resolutionSetting.highQualitySetting
				.activated
			logResolutionMode(analytics, type, newValue)
		}
	}
}
