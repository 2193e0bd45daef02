package unnamed

import android.database.DataSetObservable
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Window_proto

/**
 * An application running on a remote desktop with its open windows, as the task switcher and the
 * Edge taskbar show it. Its id is the app's id. Windows whose app the core has not named make a
 * task whose app has no id, and such a task can't be closed as a whole. The task list updates a
 * task in place and tells its observers, so a window list that shows the task follows it.
 */
class Task(app: App_proto.App, windows: List<Window_proto.Window>) : DataSetObservable() {
    var app: App_proto.App = app
        private set

    var windows: List<Window_proto.Window> = windows
        private set

    val id: String
        get() = app.appId

    val title: String
        get() = app.friendlyName

    fun canClose(): Boolean = app.hasAppId()

    fun update(app: App_proto.App, windows: List<Window_proto.Window>) {
        this.app = app
        this.windows = windows
        notifyChanged()
    }
}
