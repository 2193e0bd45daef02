package unnamed

import android.content.Context

/**
 * The feedback form on the web, opened for a report that was just sent, so the feedback and the
 * report can be matched by its id.
 */
object FeedbackForm {
    @JvmStatic
    fun open(context: Context, reportId: String) {
        UrlOpener.open(context, SupportUrls.getSupportUrl("Feedback") + "?reportId=" + reportId)
    }
}
