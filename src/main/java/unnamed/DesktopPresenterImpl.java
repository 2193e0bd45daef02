package unnamed;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView;
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText;
import com.seltevio.access.utils.Preferences;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;

/**
 * The remote desktop screen's keyboard presenter: its keyboard is a KeyboardHelper on the
 * desktop's quickpad and remote keyboard, and the rest comes from the screen.
 */
public class DesktopPresenterImpl extends RemoteDesktopPresenter {

    public DesktopPresenterImpl(final FragmentDataProvider provider) {
        super(new Environment() {
            @Override
            public Session getSession() {
                final DashboardDeps desktopModel = provider.getDesktopModel();
                return new Session() {
                    @Override
                    public RemoteKeypadActions getHost() {
                        return desktopModel.getKeyboardModel();
                    }

                    @Override
                    public Channels getChannels() {
                        return () -> desktopModel.getFileModel().getShortcuts();
                    }

                    @Override
                    public Desktop getDesktop() {
                        return desktopModel.getDesktop();
                    }
                };
            }

            @Override
            public Preferences getOptions() {
                return provider.getPreferences();
            }

            @Override
            public Lifecycle getLifecycle() {
                return ((LifecycleOwner) provider.getWindow().getContext()).getLifecycle();
            }

            @Override
            public void setFocusEnabled(boolean enabled) {
                View desktopView = provider.getWindow().findViewById(ViewResourceIds.view_remote_desktop);
                if (desktopView != null) {
                    desktopView.setFocusableInTouchMode(enabled);
                }
            }

            @Override
            public boolean isConnected() {
                return DesktopChecks.isValidDesktop(provider.getDesktopModel().getDesktop());
            }

            @Override
            public void onInputUnavailable() {
                provider.refreshUi();
            }
        });
    }

    @Override
    public KeyboardController createSession(View view, RemoteDesktopView remoteDesktopView, TModeEditText tModeEditText) {
        return createKeyboardHelper(view, remoteDesktopView, tModeEditText);
    }

    @Override
    public boolean isTModeAvailable() {
        return true;
    }

    @Override
    public StartPoint getHelpProvider() {
        return StartPoint.REMOTE_SCREEN;
    }
}
