/*
 * Builds a scrolling gesture tutorial screen with a basic section followed by an advanced section.
 * Each section is a dimmed title followed by full-width rounded cards. Each card holds a centred
 * icon above centred annotated text. The two text styles declared at the top are shared by every
 * title and item. A trailing spacer keeps the last card above the navigation bar.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.insets.navigationBarsPadding

/**
 * Section titles are slightly smaller than the item text, at 16 sp against 18 sp.
 */
private val titleStyle = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 16.sp,
    letterSpacing = 0.15.sp,
    lineHeight = 24.sp
)

/**
 * A 26 sp line height on 18 sp text leaves 8 sp of leading, so multi-line labels stay readable.
 */
private val bodyStyle = TextStyle(
    fontWeight = FontWeight.Normal,
    fontSize = 18.sp,
    lineHeight = 26.sp,
    letterSpacing = 0.sp
)

@Composable
private fun basicTutorial() {
    tutorialTitle(stringResource(R.string.gestures_tutorial_title_basic))
    // The first card sits 11 dp below its title. Every later card in a section is separated by 32
    // dp.
    tutorialCard(Modifier.padding(top = 11.dp)) {
        tutorialItem(painterResource(R.drawable.ic_pinch), stringResource(R.string.gestures_tutorial_pinch))
    }
    tutorialCard(Modifier.padding(top = 32.dp)) {
        tutorialItem(painterResource(R.drawable.ic_two_finger), stringResource(R.string.gestures_tutorial_tap_two_fingers))
    }
    tutorialCard(Modifier.padding(top = 32.dp)) {
        tutorialItem(painterResource(R.drawable.ic_three_finger), stringResource(R.string.gestures_tutorial_tap_three_fingers))
    }
}

@Composable
private fun advancedTutorial() {
    tutorialTitle(stringResource(R.string.gestures_tutorial_title_advanced))
    tutorialCard(Modifier.padding(top = 11.dp)) {
        tutorialItem(painterResource(R.drawable.ic_two_finger_scroll), stringResource(R.string.gestures_tutorial_rotate))
    }
    tutorialCard(Modifier.padding(top = 32.dp)) {
        tutorialItem(painterResource(R.drawable.ic_zoom), stringResource(R.string.gestures_tutorial_zoom))
    }
}

@Composable
fun gesturesTutorialScreen() {
    // Scrolling is needed because five cards of at least 264 dp each already need more than 1320
    // dp, before titles and gaps are added.
    Column(
        modifier = Modifier
            .padding(horizontal = screenHorizontalPadding)
            .verticalScroll(rememberScrollState())
    ) {
        basicTutorial()
        advancedTutorial()
        // Keeps the last card clear of the navigation bar
        Spacer(Modifier.padding(bottom = 32.dp).navigationBarsPadding())
    }
}

@Composable
private fun tutorialTitle(title: String) {
    Text(
        title,
        modifier = Modifier.padding(top = titleTopPadding),
        style = titleStyle,
        color = Color(0f, 0f, 0f, 0.6f)
    )
}

@Composable
private fun tutorialItem(image: Painter, text: String) {
    // The plain text of this annotated string also serves as the image's content description. The
    // icon is then announced with the same words shown below it.
    val annotatedText = rememberAnnotatedString(text)
    Column(
        modifier = Modifier.padding().padding(top = 18.dp, bottom = 11.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = image,
            contentDescription = annotatedText.text
        )
        Text(
            text = annotatedText,
            modifier = Modifier.padding(top = 7.dp).defaultMinSize(minHeight = 48.dp),
            color = MaterialTheme.colors.onPrimary,
            textAlign = TextAlign.Center,
            style = bodyStyle
        )
    }
}

@Composable
private fun tutorialCard(
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 18.dp,
    content: @Composable () -> Unit
) {
    // Every card fills the width and is at least 264 dp tall. Cards with short content therefore
    // keep the same size. All four corners use the same radius, 18 dp by default.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 264.dp),
        shape = RoundedCornerShape(cornerRadius, cornerRadius, cornerRadius, cornerRadius),
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary,
        content = content
    )
}
