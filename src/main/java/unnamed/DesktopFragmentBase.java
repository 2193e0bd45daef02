package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.protobuf.AbstractMessage;

/**
 * A fragment that shows one remote object (RemoteDesktopFragment: a desktop) in the remote
 * session's activity: the object is its remote context, and the session controller is the one of
 * that activity.
 */
public class DesktopFragmentBase<T extends AbstractMessage> extends RemoteContextFragment<T> {
    public DesktopEngine sessionController;
    public boolean taskSwitcherVisible;

    public T getDesktop() {
        return getRemoteContext();
    }

    public void setSessionController(DesktopEngine sessionController) {
        this.sessionController = sessionController;
    }

    public DesktopEngine getSessionController() {
        return sessionController;
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    public boolean isFragmentResumed() {
        return isResumed();
    }

    public boolean isFragmentAdded() {
        return isAdded();
    }

    public boolean isFragmentActive() {
        return isAdded() && !isRemoving();
    }

    public boolean isHostVisible() {
        return isVisible();
    }

    /** Asks the host to draw its menu again. */
    public void reloadUi() {
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /** The fragment has come on screen: it takes the focus. */
    public void onShown() {
        View view = getView();
        if (view != null) {
            view.requestFocus();
        }
    }

    /** The task switcher is shown over this fragment, or no longer. */
    public void setTaskSwitcherVisible(boolean visible) {
        taskSwitcherVisible = visible;
    }

    /** Closes the toolbars opened over this fragment, if there are. */
    public void popToolbarsIfNeeded() {
        FragmentManager fm = getParentFragmentManager();
        if (fm.getBackStackEntryCount() > 0 && "Toolbars".equals(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName())) {
            fm.popBackStack("Toolbars", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** The menu key: the fragment's own use of it (none here). */
    public boolean isMenuKeyHandled() {
        return false;
    }
}
