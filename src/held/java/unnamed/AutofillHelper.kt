/*
 * A singleton autofill callback that callers attach to and detach from an AutofillSupport's
 * autofill manager; its event handler only passes each event on to the base class.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.autofill.AutofillManager
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object AutofillHelper : AutofillManager.AutofillCallback() {
    fun register(autofill: AutofillSupport) {
        autofill.autofillManager.registerCallback(this)
    }

    fun unregister(autofill: AutofillSupport) {
        autofill.autofillManager.unregisterCallback(this)
    }

    override fun onAutofillEvent(view: View, childId: Int, event: Int) {
        super.onAutofillEvent(view, childId, event)
    }
}
