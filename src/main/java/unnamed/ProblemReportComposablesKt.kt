/*
 * Renders the problem-report flow as a Compose screen driven by one State, sending every user
 * action back as a ViewEvent through a single callback. ReportScaffold is the public entry point
 * and picks both the top bar and the body from state.step. Uninitialized, EnteringSummary and
 * SendingData share the summary form, ReportSent shows the report id, and TechnicalDetails shows
 * the send toggles. Apart from scroll positions the composables hold no state; each edit or tap
 * goes out as an event, and the caller passes in a new State. While the step is SendingData, the
 * top bar and the form are both wrapped in LockableContent with the sending flag set.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.derivedWindowInsetsTypeOf
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.seltevio.access.R
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.State
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.Step
import com.seltevio.pax.ui.problemreport.ProblemReportViewModel.ViewEvent

@Composable
private fun ProblemReportScreen(
	state: State,
	onEvent: (ViewEvent) -> Unit
) {
	val step = state.step
	// The first value of the pair is true only for SendingData and is passed to the send button.
	// The three form steps get a cross icon, and the other steps get a back icon; for example,
	// ReportSent yields (false, Back).
	val (isSending, action) = when (step) {
		is Step.Uninitialized,
		is Step.EnteringSummary,
		is Step.SendingData -> (step is Step.SendingData) to CloseIconKind.Cross

		else -> {
			false to CloseIconKind.Back
		}
	}

	// Whatever icon is shown, the close button emits CancelEvent. The send action appears only on
	// the three form steps, and the other steps get an empty actions lambda.
	TitleBar(
		title = when (step) {
			is Step.TechnicalDetails -> stringResource(R.string.view_report_details_title)
			is Step.ReportSent -> stringResource(R.string.view_report_sent_title)
			else -> stringResource(R.string.view_report_summary_title)
		},
		iconState = action,
		// Keeps the title bar below the status bar
		modifier = Modifier.composed {
			// composed is needed so that the inset lookup can read composition locals from inside
			// a modifier.
			padding(rememberInsetsPaddingValues(LocalWindowInsets.current.statusBars, applyTop = true))
		},
		onClick = { onEvent(ViewEvent.CancelEvent) },
		actions = when (step) {
			is Step.Uninitialized,
			is Step.EnteringSummary,
			is Step.SendingData -> {
				{
					val icon = painterResource(R.drawable.ic_send_red_24dp)
					val txt = stringResource(R.string.view_report_summary_send)

					ImageButton(icon, txt, { onEvent(ViewEvent.SendEvent) }, isSending)
				}
			}
			else -> {
				{}
			}
		})
}

@Composable
private fun ImportantNote(onClick: () -> Unit) {
	ClickableText(
		text = stringResource(R.string.view_report_summary_text_important),
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = SectionPadding)
			.padding(horizontal = ContentPadding)
			.withTabletPadding()
			.wrapContentWidth(Alignment.CenterHorizontally),
		onClick = onClick,
		style = BodyTextStyle
	)
}

@Composable
private fun ReportStepContent(state: State, onEvent: (ViewEvent) -> Unit) {
	// Only EnteringSummary carries an error message, and every other step yields null, so the
	// dialog below can only appear on that step.
	val errorMessage = when (val step = state.step) {
		is Step.EnteringSummary -> step.errorMessage
		else -> null
	}

	Column(modifier = Modifier
		.verticalScroll(rememberScrollState())) {
		// The important note tells the user to contact support; tapping it opens the support page.
		ImportantNote { onEvent(ViewEvent.CloseEvent) }
		// The field is controlled: it shows state.summary and sends each change out as
		// SummaryChanged, so the text only changes once the caller publishes a new State.
		SummaryField(value = state.summary) {
			onEvent(ViewEvent.SummaryChanged(it))
		}
		DetailsButton {
			onEvent(ViewEvent.ShowDetailsEvent)
		}
		// Keeps the content above the navigation bar and the keyboard
		Spacer(modifier = Modifier.composed {
			val ime = LocalWindowInsets.current.ime
			val navigationBars = LocalWindowInsets.current.navigationBars
			// remember is keyed on both inset objects, so the combined inset type is only rebuilt
			// when either of them changes.
			val insets = remember(ime, navigationBars) { derivedWindowInsetsTypeOf(ime, navigationBars) }
			padding(rememberInsetsPaddingValues(insets, applyStart = true, applyEnd = true, applyBottom = true))
		})
	}

	// Confirming the dialog emits RetryEvent. The dialog stays on screen for as long as the state
	// keeps an error message.
	errorMessage?.let {
		MessageDialog(
			text = it,
			confirmText = stringResource(R.string.dialog_ok),
			onConfirmClick = { onEvent(ViewEvent.RetryEvent) }
		)
	}
}

@Composable
private fun SentReportContent(clientReportId: String, onEvent: (ViewEvent) -> Unit) {
	Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
		Column(modifier = Modifier
			.padding(top = SectionPadding)
			.padding(horizontal = ContentPadding)) {
			Text(
				text = stringResource(R.string.view_report_sent_text1),
				style = BodyTextStyle
			)
			Text(
				text = stringResource(R.string.view_report_sent_thanks),
				style = BodyTextStyle
			)
			Text(
				text = parseAnnotatedString(stringResource(R.string.view_report_sent_text2)),
				modifier = Modifier
					.padding(top = ContentPadding)
					.alpha(0.6f),
				style = BodyTextStyle
			)
			// The fixed 85 dp and 76 dp gaps in this column come from the literal values here, not
			// from the shared padding constants.
			Text(
				text = stringResource(R.string.view_report_sent_number),
				modifier = Modifier
					.padding(top = 85.dp)
					.alpha(0.6f),
				style = LabelTextStyle
			)
			Row(
				verticalAlignment = Alignment.CenterVertically,
				modifier = Modifier.padding(top = ContentPadding)
			) {
				Text(
					text = clientReportId,
					style = ValueTextStyle
				)
				// The copy button sends only CopyReportIdEvent and does not pass the id, so the
				// receiver has to read it from its own state.
				IconTextButton(
					icon = painterResource(id = R.drawable.ic_baseline_content_copy_24),
					text = stringResource(id = R.string.view_report_sent_copy),
					onClick = { onEvent(ViewEvent.CopyReportIdEvent) }
				)
			}
		}

		// The support row at the bottom emits CloseEvent, the same event the important note sends.
		DialogLayout(
			title = stringResource(R.string.view_troubleshooting_request_support),
			modifier = Modifier
				.padding(top = 76.dp, bottom = ContentPadding)
				.composed {
					padding(
						rememberInsetsPaddingValues(
							LocalWindowInsets.current.navigationBars,
							applyStart = true,
							applyEnd = true,
							applyBottom = true
						)
					)
				},
			onClick = { onEvent(ViewEvent.CloseEvent) }
		)
	}
}

@Composable
fun ReportScaffold(state: State, emitEvent: (ViewEvent) -> Unit) {
	// This line checks for SendingData by equality, while the when branches below use is-checks.
	val isSending = state.step == Step.SendingData
	AppTheme {
		Scaffold(
			topBar = {
				LockableContent(isSending) {
					ProblemReportScreen(
						state = state,
						onEvent = emitEvent
					)
				}
			},
			backgroundColor = MaterialTheme.colors.surface
		) {
			// The when is passed as a value, so it is an expression without an else branch, and
			// Kotlin requires it to cover every Step case.
			Exhaustive.check(
				when (val step = state.step) {
					is Step.Uninitialized,
					is Step.EnteringSummary,
					is Step.SendingData -> {
						// Only the form steps are locked while sending; ReportSent and
						// TechnicalDetails are never wrapped.
						LockableContent(isSending) {
							ReportStepContent(state, emitEvent)
						}
					}
					is Step.ReportSent -> {
						SentReportContent(step.clientReportId, emitEvent)
					}
					is Step.TechnicalDetails -> {
						TechnicalDetailsContent(
							state = state,
							onEvent = emitEvent
						)
					}
				}
			)
		}

		// The snackbar is composed inside AppTheme after the Scaffold, whenever the state holds a
		// popup message, regardless of the step.
		state.popupMessage?.let {
			MessageSnackbar(it)
		}
	}
}

@Composable
private fun SummaryField(value: String, onTextChange: (String) -> Unit) {
	// maxHeight limits the summary field to 317 dp.
	InputLayout(
		title = stringResource(R.string.view_report_summary_summary),
		modifier = Modifier.padding(top = 44.dp),
		text = value,
		hint = stringResource(R.string.view_report_summary_hint),
		maxHeight = 317.dp,
		onValueChange = onTextChange,
	)
}

@Composable
private fun DetailsButton(onClick: () -> Unit) {
	DialogLayout(
		title = stringResource(R.string.view_report_summary_details),
		modifier = Modifier.padding(top = SectionPadding, bottom = ContentPadding),
		buttonTitle = stringResource(R.string.view_report_details_details),
		onClick = onClick
	)
}

@Composable
private fun TechnicalDetailsContent(state: State, onEvent: (ViewEvent) -> Unit) {
	Column(
		horizontalAlignment = Alignment.CenterHorizontally,
		modifier = Modifier.verticalScroll(rememberScrollState())
	) {
		// Both switches emit toggle events without a value, so the new checked state depends on
		// the receiver flipping its current flag.
		SwitchRow(
			title = stringResource(R.string.view_report_details_details),
			modifier = Modifier.padding(top = SectionPadding),
			checked = state.shouldSendDetails,
			onCheckedChanged = { onEvent(ViewEvent.ToggleDetailsEvent) }
		)
		SwitchRow(
			title = stringResource(R.string.view_report_details_screenshot),
			modifier = Modifier.padding(top = ItemPadding),
			checked = state.shouldSendScreenshot,
			onCheckedChanged = { onEvent(ViewEvent.ToggleScreenshotEvent) }
		)
		// The image is shown whenever a screenshot exists, whatever the switch says; the switch
		// only changes its alpha. The bitmap is rebuilt from the drawable on each recomposition.
		state.screenshot?.let { drawable ->
			Image(
				painter = BitmapPainter(drawable.toBitmap().asImageBitmap()),
				contentDescription = "Screenshot",
				modifier = Modifier
					.padding(horizontal = 80.dp, vertical = SectionPadding)
					.border(1.dp, Color(0f, 0f, 0f, 0.17f))
					.padding(1.dp)
					// Dimmed while the screenshot is not going to be sent
					.alpha(if (state.shouldSendScreenshot) 1f else 0.2f)
			)
		}
		// Unlike the summary form, this spacer pads only for the navigation bars and ignores the
		// keyboard, since this step has no text input.
		Spacer(modifier = Modifier.composed {
			padding(
				rememberInsetsPaddingValues(
					LocalWindowInsets.current.navigationBars,
					applyStart = true,
					applyEnd = true,
					applyBottom = true
				)
			)
		})
	}
}
