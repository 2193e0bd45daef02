/*
 * Renders the settings screen of a remote session from a view-model state and turns every tap into
 * an event passed through emitEvent. The top-level function chooses one of three bodies by the
 * current step: the main settings list, the input-mode chooser or the resolution chooser. The top
 * bar's title and navigation icon follow the same step. Rows only read state and emit events
 * without changing anything locally, so a toggle or selection appears only once a new state
 * arrives. Each scrolling column ends with a spacer padded by the navigation-bar insets.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.seltevio.access.ui.remote.options.BoolSettingItem
import com.seltevio.access.ui.remote.options.ResolutionSettingItem
import com.seltevio.access.ui.remote.options.SessionSettingsViewModel
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions.VideoModeType

/**
 * Entry point of the screen: the top bar and the body both derive from state.step, so a single
 * state change updates both together.
 */
@Composable
fun SessionSettingsScreen(
    state: SessionSettingsViewModel.State,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
) {
    val step = state.step
    // True only for the SettingNewResolution step; the same flag is given to the wrapper around
    // the top bar and to the wrapper around the main list, so both get identical values.
    val settingNewResolution: Boolean = state.step == SessionSettingsViewModel.Step.SettingNewResolution
    AppTheme {
        Scaffold(
            topBar = {
                BlockInteractions(settingNewResolution) {
                    SessionTopBar(step, emitEvent)
                }
            },
            backgroundColor = AppTheme.colors.background,
        ) {
            // The when names six Step subtypes; four of them share the main list, so that list
            // stays on screen while uninitialized, while saving desktop settings and while a new
            // resolution is being set, and only the two sub-pages replace it.
            Exhaustive.check(
                when (step) {
                    is SessionSettingsViewModel.Step.Uninitialized,
                    is SessionSettingsViewModel.Step.ShowingMainSettings,
                    is SessionSettingsViewModel.Step.SettingNewResolution,
                    is SessionSettingsViewModel.Step.SavingDesktopSettings ->
                        BlockInteractions(settingNewResolution) {
                            SessionSettingsContent(state, emitEvent)
                        }

                    is SessionSettingsViewModel.Step.ShowingInputMode ->
                        InputModeSettings(state.inputModeSetting.value, emitEvent)

                    is SessionSettingsViewModel.Step.ShowingResolution ->
                        ResolutionSettings(state.resolutionSetting, emitEvent)
                }
            )
        }
    }
}

@Composable
private fun SessionTopBar(
    step: SessionSettingsViewModel.Step,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
) {
    // Only the two sub-page steps get their own titles; every other step, including Uninitialized
    // and SettingNewResolution, falls through to the general session-settings title, e.g.
    // ShowingResolution yields view_resolution_title.
    val title = if (step is SessionSettingsViewModel.Step.ShowingInputMode) {
        stringResource(R.string.view_mouse_mode_checkbox)
    } else if (step is SessionSettingsViewModel.Step.ShowingResolution) {
        stringResource(R.string.view_resolution_title)
    } else {
        stringResource(R.string.session_settings)
    }
    // Back arrow on the two sub-pages and a cross elsewhere, yet both icons emit the same
    // BackPressed event, so the view model alone decides whether back leaves a sub-page or closes
    // the screen.
    val icon = if (step is SessionSettingsViewModel.Step.ShowingInputMode
        || step is SessionSettingsViewModel.Step.ShowingResolution) {
        NavigationIconType.Back
    } else {
        NavigationIconType.Cross
    }
    // A progress spinner is supplied only while a new resolution is being set; in every other step
    // an empty lambda is passed as navigationIcon.
    val navIcon: @Composable RowScope.() -> Unit = if (step is SessionSettingsViewModel.Step.SettingNewResolution) {
        { CircularProgressIndicator() }
    } else {
        {}
    }
    // Keeps the bar below the status bar.
    val modifier = Modifier.composed {
        // Only the top status-bar inset is applied; composed is needed because
        // LocalWindowInsets.current and rememberInsetsPaddingValues must be read inside
        // composition.
        padding(
            rememberInsetsPaddingValues(
                insets = LocalWindowInsets.current.statusBars,
                applyTop = true,
            )
        )
    }
    SettingsTopAppBar(
        title = title,
        navigationImageVector = icon,
        modifier = modifier,
        onNavigationClick = { emitEvent(SessionSettingsViewModel.Event.BackPressed) },
        navigationIcon = navIcon,
    )
}

/**
 * Renders nothing when the item is unavailable, so the row disappears instead of being greyed out;
 * when available but controlAllowed is false, the switch is shown disabled. The new checked value
 * from the switch is ignored and onClick fires a toggle event, so the displayed value always comes
 * back through item.activated.
 */
@Composable
private fun BoolSettingCheckbox(
    item: BoolSettingItem,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (item.available) {
        SettingSwitchItem(
            label = label,
            modifier = modifier,
            checked = item.activated,
            onCheckedChange = { onClick() },
            enabled = item.controlAllowed,
        )
    }
}

@Composable
private fun InputModeOption(
    mode: InputMode,
    selected: Boolean,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Declared without values, so each when branch must assign all three before they are read
    // below; adding an InputMode constant means adding a branch here that sets label, icon and
    // event.
    var labelRes: Int
    var icon: Int
    var event: SessionSettingsViewModel.Event

    when (mode) {
        InputMode.TouchMode -> {
            labelRes = R.string.view_mouse_touch_mode
            icon = R.drawable.ic_mouse_mode_touch
            event = SessionSettingsViewModel.Event.SetTouchMode
        }

        InputMode.DumboMouseMode -> {
            labelRes = R.string.view_mouse_dumbo_mouse_mode
            icon = R.drawable.ic_mouse_mode_dumbo
            event = SessionSettingsViewModel.Event.SetDumboMouseMode
        }

        InputMode.PointerMode -> {
            labelRes = R.string.view_mouse_pointer_mode
            icon = R.drawable.ic_mouse_mode_pointer
            event = SessionSettingsViewModel.Event.SetPointerMode
        }
    }

    // Selected options get the primary text colour for their icon and the rest the secondary one;
    // VideoModeOption uses the same rule.
    val iconColor = if (selected) {
        AppTheme.colors.textColorPrimary
    } else {
        AppTheme.colors.textColorSecondary
    }
    val label = stringResource(labelRes)
    // Tapping emits the mode's event rather than marking the radio locally; the check moves only
    // after the state comes back with the new mode, and tapping the already selected option emits
    // its event again.
    SettingRadioItem(
        label = label,
        modifier = modifier,
        checked = selected,
        onCheckedChange = { emitEvent(event) },
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 0.dp,
        ),
        icon = {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = iconColor,
            )
        },
    )
}

/**
 * Shows the three input modes in fixed order; each option is checked by equality with the current
 * mode, so exactly one of the three is checked. Only the first one uses FirstItemTopPadding.
 */
@Composable
private fun InputModeSettings(
    selected: InputMode,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        val touchSelected = selected == InputMode.TouchMode
        InputModeOption(
            mode = InputMode.TouchMode,
            selected = touchSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = FirstItemTopPadding),
        )

        val dumboMouseSelected = selected == InputMode.DumboMouseMode
        InputModeOption(
            mode = InputMode.DumboMouseMode,
            selected = dumboMouseSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemTopPadding),
        )

        val pointerSelected = selected == InputMode.PointerMode
        InputModeOption(
            mode = InputMode.PointerMode,
            selected = pointerSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemTopPadding),
        )

        // Keeps the last item above the navigation bar.
        Spacer(
            Modifier.padding(bottom = ContentPadding).composed {
                // Adds start, end and bottom navigation-bar insets after the fixed ContentPadding,
                // so on devices with a bottom or side bar the scrollable end gains that extra
                // space.
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true,
                    )
                )
            }
        )
    }
}

/**
 * Main list in fixed order; the three switches and the resolution, printing and session-info rows
 * are each omitted when unavailable. If the extended-keyboard row is omitted, its
 * FirstItemTopPadding goes with it and the list's top gap comes from the next row's
 * ItemTopPadding.
 */
@Composable
private fun SessionSettingsContent(
    state: SessionSettingsViewModel.State,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        BoolSettingCheckbox(
            state.extendedKeyboardSetting, stringResource(
                R.string.view_extended_keyboard_checkbox
            ), { emitEvent(SessionSettingsViewModel.Event.ToggleExtendedKeyboard) },
            Modifier.padding(top = FirstItemTopPadding)
        )
        // The input-mode row is not gated by availability, so it is always shown; its summary is
        // the current mode's title from inputModeTitle.
        SettingNavigationItem(
            label = stringResource(R.string.view_mouse_mode_checkbox),
            summary = inputModeTitle(state.inputModeSetting.value),
            modifier = Modifier.padding(top = ItemTopPadding),
            onClick = { emitEvent(SessionSettingsViewModel.Event.OpenInputMode) },
        )
        BoolSettingCheckbox(
            state.desktopModeSetting, stringResource(
                R.string.view_desktop_mode_checkbox
            ), { emitEvent(SessionSettingsViewModel.Event.ToggleDesktopMode) },
            Modifier.padding(top = ItemTopPadding)
        )
        // Resolution row, gated by state.resolutionSetting.available through NavigationRow; its
        // summary text is taken as given from the setting item.
        NavigationRow(
            item = state.resolutionSetting,
            label = stringResource(R.string.view_resolution_title),
            summary = state.resolutionSetting.summary,
            modifier = Modifier.padding(top = ItemTopPadding),
            onClick = { emitEvent(SessionSettingsViewModel.Event.OpenResolution) },
        )
        BoolSettingCheckbox(
            state.microphoneSetting, stringResource(
                R.string.view_microphone_button
            ), { emitEvent(SessionSettingsViewModel.Event.ToggleMicrophone) },
            Modifier.padding(top = ItemTopPadding)
        )
        // Printing and session-info rows pass no summary, so NavigationRow's default is used for
        // both.
        NavigationRow(
            item = state.printingSetting, label = stringResource(
                R.string.view_print_mode_button
            ), onClick = { emitEvent(SessionSettingsViewModel.Event.OpenPrinting) },
            modifier = Modifier.padding(top = ItemTopPadding)
        )
        NavigationRow(
            item = state.sessionInfoSetting, label = stringResource(
                R.string.view_session_info_button
            ), onClick = { emitEvent(SessionSettingsViewModel.Event.OpenSessionInfo) },
            modifier = Modifier.padding(top = ItemTopPadding)
        )
        // app_settings is a format string that takes the app name as its argument; the row below
        // uses SectionTopPadding instead of ItemTopPadding to set it apart from the session rows.
        val appSettings =
            stringResource(R.string.app_settings, stringResource(R.string.app_name))
        SettingNavigationItem(
            label = appSettings,
            modifier = Modifier.padding(top = SectionTopPadding),
            onClick = { emitEvent(SessionSettingsViewModel.Event.AppSettingsClicked) },
        )

        // Keeps the last item above the navigation bar.
        Spacer(
            Modifier.padding(bottom = ContentPadding).composed {
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true,
                    )
                )
            }
        )
    }
}

/**
 * Shared gate for navigation rows: nothing is drawn when item.available is false, otherwise a
 * SettingNavigationItem with the given label, summary and click handler.
 */
@Composable
private fun NavigationRow(
    item: AvailableSettingItem,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    summary: String = "",
) {
    if (item.available) {
        SettingNavigationItem(
            label = label, modifier = modifier, summary = summary, onClick = onClick
        )
    }
}

@Composable
private fun VideoModeOption(
    type: VideoModeType,
    selected: Boolean,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Maps five VideoModeType values onto three options: Device and Default share the "best"
    // label, icon and SetDeviceVideoMode; Host and Custom share the "same as computer" ones and
    // SetHostVideoMode. For example, Custom gives view_resolution_same_as_computer,
    // ic_resolution_pc and SetHostVideoMode.
    var labelRes: Int
    var icon: Int
    var event: SessionSettingsViewModel.Event

    when (type) {
        VideoModeType.Device, VideoModeType.Default -> {
            labelRes = R.string.view_resolution_best
            icon = R.drawable.ic_resolution_best
            event = SessionSettingsViewModel.Event.SetDeviceVideoMode
        }

        VideoModeType.Intermediate -> {
            labelRes = R.string.view_resolution_more_space
            icon = R.drawable.ic_resolution_more
            event = SessionSettingsViewModel.Event.SetIntermediateVideoMode
        }

        VideoModeType.Host, VideoModeType.Custom -> {
            labelRes = R.string.view_resolution_same_as_computer
            icon = R.drawable.ic_resolution_pc
            event = SessionSettingsViewModel.Event.SetHostVideoMode
        }
    }

    val iconColor = if (selected) {
        AppTheme.colors.textColorPrimary
    } else {
        AppTheme.colors.textColorSecondary
    }
    val label = stringResource(labelRes)
    SettingRadioItem(
        label = label,
        modifier = modifier,
        checked = selected,
        onCheckedChange = { emitEvent(event) },
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 0.dp,
        ),
        icon = {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = iconColor,
            )
        },
    )
}

@Composable
private fun ResolutionSettings(
    item: ResolutionSettingItem,
    emitEvent: (SessionSettingsViewModel.Event) -> Unit,
) {
    // The type passed to each option below only picks its label, icon and event; which option is
    // checked comes from the three predicates on this current value, so changing those predicates
    // changes selection without touching the options.
    val videoModeType = item.videoModeSetting.value
    // The high-quality switch reads highQualitySetting.activated and emits ToggleResolutionOption;
    // unlike BoolSettingCheckbox, it has no availability check and no enabled flag, so it always
    // shows and can always be toggled.
    val highQualitySelected = item.highQualitySetting.activated
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        val bestSelected = videoModeType.isBestVideoMode()
        VideoModeOption(
            type = VideoModeType.Device,
            selected = bestSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = FirstItemTopPadding),
        )

        val intermediateSelected = videoModeType.isMoreSpaceVideoMode()
        VideoModeOption(
            type = VideoModeType.Intermediate,
            selected = intermediateSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemTopPadding),
        )
        val pcResolutionSelected = videoModeType.isSameAsComputerVideoMode()
        VideoModeOption(
            type = VideoModeType.Host,
            selected = pcResolutionSelected,
            emitEvent = emitEvent,
            modifier = Modifier.padding(top = ItemTopPadding),
        )

        // Explanatory text between the radio group and the quality switch, inset horizontally by
        // ContentPadding to line up with the rows' text.
        Text(
            text = stringResource(R.string.view_resolution_try_another_setting),
            style = DescriptionTextStyle,
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = ContentPadding),
        )

        SettingSwitchItem(
            label = stringResource(R.string.view_resolution_quality),
            modifier = Modifier.padding(top = 27.dp),
            checked = highQualitySelected,
            onCheckedChange = { emitEvent(SessionSettingsViewModel.Event.ToggleResolutionOption) },
        )

        Text(
            text = stringResource(R.string.view_resolution_performance),
            style = DescriptionTextStyle,
            modifier = Modifier
                .padding(top = 18.dp)
                .padding(horizontal = ContentPadding),
        )

        // Keeps the last item above the navigation bar.
        Spacer(
            Modifier.padding(bottom = ContentPadding).composed {
                padding(
                    rememberInsetsPaddingValues(
                        insets = LocalWindowInsets.current.navigationBars,
                        applyStart = true,
                        applyEnd = true,
                        applyBottom = true,
                    )
                )
            }
        )
    }
}

/**
 * Gives the same three strings that InputModeOption uses as labels, so the summary in the main
 * list matches the option checked in the input-mode chooser; a new InputMode needs a matching
 * entry in both places.
 */
@Composable
private fun inputModeTitle(mode: InputMode): String {
    val titleRes = when (mode) {
        InputMode.TouchMode -> R.string.view_mouse_touch_mode
        InputMode.DumboMouseMode -> R.string.view_mouse_dumbo_mouse_mode
        InputMode.PointerMode -> R.string.view_mouse_pointer_mode
    }
    return stringResource(titleRes)
}
