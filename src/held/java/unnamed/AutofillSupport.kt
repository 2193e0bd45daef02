/*
 * Looks up the platform autofill manager for the given view and marks that view as important for
 * autofill.
 */
package unnamed

import android.view.View
import android.view.autofill.AutofillManager

@Suppress("DEPRECATION")
internal class AutofillSupport(
    val view: View,
    val autofillTree: ValueDispatcher
) : AutofillDelegate {

    /**
     * Construction fails with an error when the system returns no autofill service.
     */
    val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: error("Autofill service could not be located.")

    init {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES)
    }
}
