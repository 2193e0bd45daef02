package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

/**
 * What an instructions page shows: its layout, the arrow that points at the add-computer button
 * and the content that appears once the arrow is placed. The menu and state hooks are optional.
 */
interface InstructionsPresenter {
    val layoutResId: Int
    var arrowView: View?
    var arrowContainer: View?

    fun onViewCreated(view: View, savedInstanceState: Bundle?)

    fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    }

    fun onPrepareOptionsMenu(menu: Menu) {
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean = false

    fun onSaveInstanceState(outState: Bundle) {
    }

    fun onDestroyView() {
        arrowView = null
        arrowContainer = null
    }
}
