package unnamed;

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Window_proto.Window;

/**
 * The task switcher's tasks: a desktop's windows grouped by their app, as the task list builds them
 * from the core's window and app lists.
 * Each test is a class of its own: the manifest's application (PaxApplication) starts for every test,
 * and its start, like the program's, runs once per process (it creates the one RemoteClientCore);
 * surefire runs each test class in its own JVM.
 */
public abstract class TaskListTestBase {
    static final Desktop DESKTOP = Desktop.newBuilder().setServerId("S1").setDesktopId("D1").build();

    static Window window(String desktopId, String appId, String title) {
        return Window.newBuilder().setDesktopId(desktopId).setAppId(appId).setTitle(title).build();
    }
}
