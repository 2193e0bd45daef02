package unnamed;

import com.seltevio.access.ui.remote.tasks.TaskSwitcher;
import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;

/**
 * What the user picks in a task switcher: a task, one of its windows, closing either, or the app
 * launcher item.
 */
public interface TaskSwitcherListener {
    void onAppLauncherSelected(TaskSwitcher source);

    void onWindowClosed(TaskSwitcher source, Window_proto.Window window);

    void onAppClosed(TaskSwitcher source, App_proto.App application);

    void onWindowSelected(TaskSwitcher source, Window_proto.Window window);

    void onTaskSelected(TaskSwitcher source, Task task);
}
