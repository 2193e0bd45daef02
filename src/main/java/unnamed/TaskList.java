package unnamed;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tasks of one desktop: its open windows grouped by their application, in the order in which
 * the core lists the windows. The list follows the core only while it is observed: the first
 * observer subscribes it to the desktop's window and app events and loads both lists, and the last
 * one to leave unsubscribes it.
 */
public final class TaskList extends DataSetObservable implements Iterable<Task> {
    public Desktop desktop = Desktop.getDefaultInstance();
    public final Map<String, App> apps = new HashMap<>();
    public List<Window> windows = new ArrayList<>();
    public List<Task> tasks = new ArrayList<>();

    public Desktop getDesktop() {
        return desktop;
    }

    public void setDesktop(Desktop desktop) {
        this.desktop = desktop;
        if (!mObservers.isEmpty()) {
            reload();
        }
    }

    public int size() {
        return tasks.size();
    }

    public Task get(int index) {
        return tasks.get(index);
    }

    /** The task of the app with the id, or null when that app has no open window. */
    public Task getTask(String id) {
        for (Task task : tasks) {
            if (task.getId().equals(id)) {
                return task;
            }
        }
        return null;
    }

    @Override
    public Iterator<Task> iterator() {
        return tasks.iterator();
    }

    @Override
    public void registerObserver(DataSetObserver observer) {
        super.registerObserver(observer);
        if (mObservers.size() == 1) {
            EventBus.register(this);
            reload();
        }
    }

    @Override
    public void unregisterObserver(DataSetObserver observer) {
        super.unregisterObserver(observer);
        if (mObservers.isEmpty()) {
            EventBus.unregister(this);
        }
    }

    public void reload() {
        if (!DesktopChecks.isValidDesktop(desktop)) {
            return;
        }
        ComponentFactory.getInstance().getClientApi().getApplications(desktop, new ResultCallback<List<App>>() {
            @Override
            public void onSuccess(List<App> result) {
                apps.clear();
                for (App app : result) {
                    apps.put(app.getAppId(), app);
                }
                rebuild();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
        reloadWindows();
    }

    public void reloadWindows() {
        ComponentFactory.getInstance().getClientApi().getWindows(desktop, new ResultCallback<List<Window>>() {
            @Override
            public void onSuccess(List<Window> result) {
                windows = new ArrayList<>(result);
                rebuild();
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    /** Groups the windows by app id; a window's app that is not known yet gets a bare App of that id. */
    public void rebuild() {
        Map<String, List<Window>> byApp = new LinkedHashMap<>();
        for (Window window : windows) {
            if (DesktopChecks.isWindowOnDesktop(desktop, window)) {
                List<Window> appWindows = byApp.get(window.getAppId());
                if (appWindows == null) {
                    appWindows = new ArrayList<>();
                    byApp.put(window.getAppId(), appWindows);
                }
                appWindows.add(window);
            }
        }
        List<Task> result = new ArrayList<>();
        for (Map.Entry<String, List<Window>> entry : byApp.entrySet()) {
            App app = apps.get(entry.getKey());
            if (app == null) {
                App.Builder builder = App.newBuilder().setServerId(desktop.getServerId()).setDesktopId(desktop.getDesktopId());
                if (!entry.getKey().isEmpty()) {
                    builder.setAppId(entry.getKey());
                }
                app = builder.build();
            }
            Task task = getTask(app.getAppId());
            if (task == null) {
                task = new Task(app, entry.getValue());
            } else {
                task.update(app, entry.getValue());
            }
            result.add(task);
        }
        tasks = result;
        notifyChanged();
    }

    @DataEvent("DataAdded")
    public void onWindowAdded(Window window) {
        onWindowEvent(window);
    }

    @DataEvent("DataChanged")
    public void onWindowChanged(Window window) {
        onWindowEvent(window);
    }

    @DataEvent("DataRemoved")
    public void onWindowRemoved(Window window) {
        onWindowEvent(window);
    }

    /** Windows carry no id of their own, so any change to one reloads the desktop's window list. */
    public void onWindowEvent(Window window) {
        if (DesktopChecks.isWindowOnDesktop(desktop, window)) {
            reloadWindows();
        }
    }

    @DataEvent("DataAdded")
    public void onAppAdded(App app) {
        onAppChanged(app);
    }

    @DataEvent("DataChanged")
    public void onAppChanged(App app) {
        if (DesktopChecks.isAppOnDesktop(desktop, app)) {
            apps.put(app.getAppId(), app);
            rebuild();
        }
    }

    @DataEvent("DataRemoved")
    public void onAppRemoved(App app) {
        if (DesktopChecks.isAppOnDesktop(desktop, app)) {
            apps.remove(app.getAppId());
            rebuild();
        }
    }
}
