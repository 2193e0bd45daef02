/*
 * Edits one server's connection settings in a dialog: newInstance stores a server id and a
 * ConnectionSettings parcelable in the fragment arguments, createContent copies those settings
 * into a name field and checkboxes, and onPositiveButton reads the views back into a new
 * ConnectionSettings for the listener. The view fields are set in createContent and dereferenced
 * with !! in the button handlers, so those handlers depend on the content having been created
 * first. Cancelling by the negative button or by onCancel reports onSettingsCancelled to the same
 * listener.
 */
package com.seltevio.pax.ui.servers

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.seltevio.access.R
import com.seltevio.access.ui.common.ScrollableDialogFragment
import com.seltevio.access.utils.PLog
import unnamed.addTextChangedListener

class ServersConnectionSettingsDialog : ScrollableDialogFragment() {
    /**
     * Both arguments are read lazily on first use; requireArguments throws when the dialog has no
     * arguments, and !! throws if the key is absent.
     */
    val serverId: String by lazy { requireArguments().getString(KEY_SERVER_ID)!! }
    /**
     * The settings parcelable is stored under KEY_SERVER_NAME, so this key holds all five
     * settings, not only the name.
     */
    val connectionSettings: ConnectionSettings by lazy { requireArguments().getParcelable<ConnectionSettings>(KEY_SERVER_NAME)!! }

    var serverNameView: TextView? = null
    val serverNameText: String get() = serverNameView!!.text.trim().toString()
    /**
     * serverNameText is already trimmed of whitespace; this second trim also drops any character
     * up to a space, such as control characters, so a name of "   " gives false.
     */
    val isServerNameValid: Boolean get() = serverNameText.trim { it <= ' ' }.isNotEmpty()

    var desktopModeCheckBox: CheckBox? = null
    var adjustResolutionCheckBox: CheckBox? = null
    var hideAppSwitcherCheckBox: CheckBox? = null
    var hideAppLauncherCheckBox: CheckBox? = null

    /**
     * A plain field, not kept in the arguments, so a recreated dialog has no listener until a
     * caller sets one; with none, the buttons only log.
     */
    var listener: ConnectionSettingsListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PrlTheme_ServersConnectionSettingsDialog)
    }

    override fun createContent(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setTitle(getString(R.string.view_servers_connection_dialog_title))
        val layout = inflater.inflate(R.layout.servers_connection_settings_dialog_view, container, false)

        val serverName = layout.findViewById<EditText>(R.id.view_dialog_server_name)!!
        serverName.setText(connectionSettings.serverName)
        // Re-evaluated on every edit, so clearing the name disables the positive button and typing
        // a character enables it again.
        serverName.addTextChangedListener { setPositiveEnabled(isServerNameValid) }
        serverNameView = serverName

        val blankScreen = layout.findViewById<CheckBox>(R.id.view_dialog_enable_blank_screen)!!
        // Hidden here and never read back, so ConnectionSettings carries no blank-screen value.
        blankScreen.visibility = View.GONE

        val desktopMode = layout.findViewById<CheckBox>(R.id.view_dialog_enable_desktop_mode)!!
        desktopMode.isChecked = connectionSettings.isEnableDesktopMode
        desktopModeCheckBox = desktopMode

        val adjustResolution = layout.findViewById<CheckBox>(R.id.view_dialog_adjust_screen_resolution)!!
        adjustResolution.isChecked = connectionSettings.isAdjustScreenResolution
        adjustResolutionCheckBox = adjustResolution

        val hideAppSwitcher = layout.findViewById<CheckBox>(R.id.view_dialog_hide_app_switcher)!!
        hideAppSwitcher.isChecked = connectionSettings.isHideAppSwitcher
        hideAppSwitcherCheckBox = hideAppSwitcher

        val hideAppLauncher = layout.findViewById<CheckBox>(R.id.view_dialog_hide_app_launcher)!!
        hideAppLauncher.isChecked = connectionSettings.isHideAppLauncher
        hideAppLauncherCheckBox = hideAppLauncher

        return layout
    }

    override fun onNegativeButton() {
        PLog.i("ConnectionSettingsDialog", "onNegativeButtonClick")
        listener?.onSettingsCancelled(this)
    }

    override fun onPositiveButton() {
        PLog.i("ConnectionSettingsDialog", "onPositiveButtonClick")

        // An empty or blank name ends here without calling the listener.
        if (!isServerNameValid) return

        // Built from the current view state rather than from connectionSettings, so fields the
        // user left alone repeat what createContent loaded.
        val settings = ConnectionSettings(
                serverName = serverNameText,
                isEnableDesktopMode = desktopModeCheckBox!!.isChecked,
                isAdjustScreenResolution = adjustResolutionCheckBox!!.isChecked,
                isHideAppSwitcher = hideAppSwitcherCheckBox!!.isChecked,
                isHideAppLauncher = hideAppLauncherCheckBox!!.isChecked
        )
        listener?.onSettingsSaved(this, settings)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        PLog.i("ConnectionSettingsDialog", "onCancel")
        listener?.onSettingsCancelled(this)
    }

    data class ConnectionSettings(
            val serverName: String,
            val isEnableDesktopMode: Boolean,
            val isAdjustScreenResolution: Boolean,
            val isHideAppSwitcher: Boolean,
            val isHideAppLauncher: Boolean
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes the name and then each flag as 1 or 0 in declaration order; createFromParcel
         * reads in the same order, so reordering one side without the other swaps settings.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.run {
            writeString(serverName)
            writeInt(if (isEnableDesktopMode) 1 else 0)
            writeInt(if (isAdjustScreenResolution) 1 else 0)
            writeInt(if (isHideAppSwitcher) 1 else 0)
            writeInt(if (isHideAppLauncher) 1 else 0)
        }

        companion object {
            @Suppress("unused") // CREATOR is looked up by the Parcelable framework
            @JvmField val CREATOR = ConnectionSettingsCreator()
        }

        class ConnectionSettingsCreator : Parcelable.Creator<ConnectionSettings> {
            override fun createFromParcel(source: Parcel) = source.run {
                ConnectionSettings(
                        readString()!!,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0,
                        readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ConnectionSettings>(size)
        }
    }

    interface ConnectionSettingsListener {
        fun onSettingsSaved(dialog: ServersConnectionSettingsDialog, settings: ConnectionSettings)
        fun onSettingsCancelled(dialog: ServersConnectionSettingsDialog)
    }

    companion object {
        private const val KEY_SERVER_ID = "ConnectionSettingsDialog.KEY_SERVER_ID"
        private const val KEY_SERVER_NAME = "ConnectionSettingsDialog.KEY_SERVER_NAME"

        /**
         * Use this instead of the constructor: the lazy serverId and connectionSettings properties
         * read only these two argument keys.
         */
        fun newInstance(serverId: String, settings: ConnectionSettings): ServersConnectionSettingsDialog {
            return ServersConnectionSettingsDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_SERVER_ID, serverId)
                    putParcelable(KEY_SERVER_NAME, settings)
                }
            }
        }
    }
}
