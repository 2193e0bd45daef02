/*
 * Builds the Compose UI for a help screen from a HelpViewModel.State, sending every user action
 * back through the emitEvent callback instead of changing state itself. Root reads state.step once
 * and passes it to TopBar, then shows a knowledge-base page, the gestures tutorial or the
 * scrollable help list. The help list, Screen, puts fixed entries around Body, which renders the
 * loading, loaded or failed knowledge-base items. Status-bar and navigation-bar insets are applied
 * as padding at the top and bottom.
 */
package unnamed

import com.seltevio.access.ui.help.HelpViewModel
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.rememberInsetsPaddingValues

@Composable
fun TopBar(step: HelpViewModel.Step, emitEvent: (HelpViewModel.Event) -> Unit) {
    val title = when (step) {
        is HelpViewModel.Step.ShowingKbItem -> stringResource(R.string.help_kb_article_title)
        is HelpViewModel.Step.ShowingGesturesTutorial -> stringResource(R.string.help_using_gestures)
        else -> stringResource(R.string.menu_help)
    }
    // A tutorial whose prevStep is Uninitialized gets a cross, and any other tutorial gets a back
    // arrow. Either icon emits BackPressed, so the view model decides what the click does.
    val navIcon = when (step) {
        is HelpViewModel.Step.ShowingKbItem -> CloseIconKind.Back
        is HelpViewModel.Step.ShowingGesturesTutorial -> if (step.prevStep is HelpViewModel.Step.Uninitialized) CloseIconKind.Cross else CloseIconKind.Back
        else -> CloseIconKind.Cross
    }
    // A tutorial opened from the help list gets an extra button that closes help entirely
    val additionalButtons: @Composable RowScope.() -> Unit = if (step is HelpViewModel.Step.ShowingGesturesTutorial && step.prevStep !is HelpViewModel.Step.Uninitialized) {
        // The lambda is stored under an explicit RowScope type so both branches of the if have the
        // same type. The else branch's empty lambda adds no buttons.
        val closeButton: @Composable RowScope.() -> Unit = {
            ImageButton(
                painterResource(R.drawable.cross_small_red),
                stringResource(R.string.dialog_close),
                { emitEvent(HelpViewModel.Event.CloseScreen) },
                false)
        }
        closeButton
    } else {
        {}
    }
    TitleBar(
        title,
        navIcon,
        Modifier.composed {
            // Wrapped in composed because rememberInsetsPaddingValues and
            // LocalWindowInsets.current can only be read in composition. Only the top side is
            // padded, by the status-bar height.
            padding(rememberInsetsPaddingValues(LocalWindowInsets.current.statusBars, applyTop = true))
        },
        { emitEvent(HelpViewModel.Event.BackPressed) },
        actions = additionalButtons)
}

@Composable
fun KbItemContent(step: HelpViewModel.Step.ShowingKbItem, emitEvent: (HelpViewModel.Event) -> Unit) {
    // The Box draws later children on top, so the indicator covers the transparent page. An alpha
    // of 0 keeps WebPage in composition, so it can keep loading and fire onPageLoaded, which emits
    // KbItemShown.
    Box(Modifier.fillMaxWidth().fillMaxHeight()) {
        // The page stays invisible while it is loading
        WebPage(
            step.kbItem.url,
            Modifier.alpha(if (!step.isLoading) 1.0f else 0.0f),
            onPageLoaded = { emitEvent(HelpViewModel.Event.KbItemShown) })
        if (step.isLoading) {
            LoadingIndicator()
        }
    }
}

@Composable
fun Body(state: HelpViewModel.State, emitEvent: (HelpViewModel.Event) -> Unit) {
    Exhaustive.check(when (val step = state.step) {
        is HelpViewModel.Step.Uninitialized, is HelpViewModel.Step.Loading -> {
            LoadingIndicator(
                Modifier.padding(top = DialogContentPaddingTop).padding(80.dp))
        }

        is HelpViewModel.Step.Loaded, is HelpViewModel.Step.ShowingGesturesTutorial, is HelpViewModel.Step.ShowingKbItem -> {
            // The first item gets DialogContentPaddingTop and the FAQ header, and later items get
            // ItemPadding and an empty header. With three items, only index 0 shows the header. An
            // empty kbItems list renders nothing here.
            state.kbItems.forEachIndexed { idx, kbItem ->
                ListItem(
                    kbItem.title,
                    Modifier.padding(top = if (idx > 0) ItemPadding else DialogContentPaddingTop),
                    header = if (idx == 0) stringResource(R.string.help_category_faq) else "",
                    onClick = { emitEvent(HelpViewModel.Event.KbItemButtonClicked(kbItem)) }
                )
            }
        }

        is HelpViewModel.Step.LoadingFailed -> {
            // A failed load shows the step's message in place of the list. The retry button emits
            // ReloadKbArticles.
            ListItem(
                step.message,
                Modifier.padding(top = DialogContentPaddingTop),
                header = stringResource(R.string.help_category_faq),
                actions = {
                    TextButton(stringResource(R.string.dialog_retry), { emitEvent(HelpViewModel.Event.ReloadKbArticles) })
                }
            )
        }
    })
}

@Composable
fun Screen(state: HelpViewModel.State, emitEvent: (HelpViewModel.Event) -> Unit, showIntroVideo: Boolean) {
    // The scroll state is remembered, so the position survives recomposition while the steps that
    // show this list change.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        Spacer(Modifier.padding(top = ScreenEdgePadding))

        // The intro video entry emits OpenTroubleshooting, the same pattern the other entries use
        // to hand navigation to the view model.
        if (showIntroVideo) {
            ListItem(
                title = stringResource(R.string.help_introductory_video, stringResource(R.string.app_name)),
                modifier = Modifier.padding(bottom = ItemPadding),
                onClick = { emitEvent(HelpViewModel.Event.OpenTroubleshooting) })
        }

        ListItem(
            title = stringResource(R.string.help_using_gestures),
            onClick = { emitEvent(HelpViewModel.Event.ShowGesturesTutorial) })
        // The knowledge-base block sits between the gestures entry and the other-issues entry, so
        // its loading, list or error state changes only that middle section.
        Body(state, emitEvent)
        ListItem(
            title = stringResource(R.string.help_other_issues),
            modifier = Modifier.padding(top = DialogContentPaddingTop),
            onClick = { emitEvent(HelpViewModel.Event.OpenKbIndex) })
        ListItem(
            title = stringResource(R.string.view_troubleshooting_request_support),
            modifier = Modifier.padding(top = DialogContentPaddingTop),
            header = stringResource(R.string.view_troubleshooting_having_troubles),
            onClick = { emitEvent(HelpViewModel.Event.RequestSupport) })
        ListItem(
            title = stringResource(R.string.view_troubleshooting_collect_data),
            modifier = Modifier.padding(top = ItemPadding, bottom = ScreenEdgePadding),
            onClick = { emitEvent(HelpViewModel.Event.SendTechData) })
        // The navigation-bar insets pad the end of the column, so the last entry can scroll clear
        // of the system bar.
        Spacer(Modifier.composed {
            padding(
                rememberInsetsPaddingValues(
                    LocalWindowInsets.current.navigationBars,
                    applyStart = true,
                    applyEnd = true,
                    applyBottom = true))
        })
    }
}

@Composable
fun Root(state: HelpViewModel.State, showIntroVideo: Boolean, emitEvent: (HelpViewModel.Event) -> Unit) {
    val step = state.step
    AppTheme {
        // TopBar is the topBar for every step, so its title and icon must cover each step the
        // content when below can show.
        Scaffold(
            topBar = { TopBar(step, emitEvent) },
            backgroundColor = AppTheme.colors.background,
        ) {
            // The article and tutorial steps replace the whole help list, and every other step,
            // including loading and failure, shows Screen.
            when (step) {
                is HelpViewModel.Step.ShowingKbItem -> KbItemContent(step, emitEvent)
                is HelpViewModel.Step.ShowingGesturesTutorial -> gesturesTutorialScreen()
                else -> Screen(state, emitEvent, showIntroVideo)
            }
        }
    }
}
