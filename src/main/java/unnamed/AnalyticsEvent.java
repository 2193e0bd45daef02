/*
 * Names every analytics event the app can report, grouped by screen or feature, and pairs each
 * constant with the fixed string sent as the event name. Callers pick a constant and read label or
 * getLabel, which return the same field, so the string rather than the constant name is what gets
 * reported. Renaming a constant changes no reported name, while editing a label does. Declaration
 * order fixes ordinal() and values(), so inserting a constant shifts the ordinals of every later
 * one; nothing here checks that labels are distinct.
 */
package unnamed;

public enum AnalyticsEvent {
    /*====================================================  Top toolbar events  ====================================================*/
    TOOLBAR_KEY_BAR_ENABLED("ToolbarKeyBarEnabled"),
    /**
     * On and off states are separate constants with their own labels rather than one event
     * carrying a flag; the mouse pointer, desktop mode, microphone and sound options below follow
     * the same pattern.
     */
    TOOLBAR_KEY_BAR_DISABLED("ToolbarKeyBarDisabled"),

    TOOLBAR_MOUSE_POINTER_ENABLED("ToolbarMousePointerEnabled"),
    TOOLBAR_MOUSE_POINTER_DISABLED("ToolbarMousePointerDisabled"),
    /**
     * Unlike its neighbours this mouse event has no enabled or disabled variant, so the label
     * alone does not say which mode was chosen.
     */
    TOOLBAR_MOUSE_MODE("ToolbarMouseMode"),

    /**
     * The label puts the words in the order DesktopToolbarMode, so searching reports by the
     * constant name's wording will not find it.
     */
    DESKTOP_MODE_TOOLBAR_OPTION_CLICKED("DesktopToolbarModeOptionClicked"),
    DESKTOP_MODE_TOOLBAR_OPTION_ENABLED("DesktopToolbarModeOptionEnabled"),
    DESKTOP_MODE_TOOLBAR_OPTION_DISABLED("DesktopToolbarModeOptionDisabled"),

    /**
     * Pressing the resolution control and actually changing the resolution are logged as two
     * distinct events.
     */
    TOOLBAR_DESKTOP_RESOLUTION_PRESSED("ToolbarDesktopResolutionPressed"),
    TOOLBAR_DESKTOP_RESOLUTION_CHANGED("ToolbarDesktopResolutionChanged"),

    /**
     * Click and resulting state have separate constants, giving three labels per option for
     * microphone and sound alike.
     */
    MICROPHONE_TOOLBAR_OPTION_CLICKED("MicrophoneToolbarOptionClicked"),
    MICROPHONE_TOOLBAR_OPTION_ENABLED("MicrophoneToolbarOptionEnabled"),
    MICROPHONE_TOOLBAR_OPTION_DISABLED("MicrophoneToolbarOptionDisabled"),
    SOUND_TOOLBAR_OPTION_CLICKED("SoundToolbarOptionClicked"),
    SOUND_TOOLBAR_OPTION_ENABLED("SoundToolbarOptionEnabled"),
    SOUND_TOOLBAR_OPTION_DISABLED("SoundToolbarOptionDisabled"),

    TOOLBAR_PRINTING_PRESSED("ToolbarPrintingPressed"),
    TOOLBAR_PRINTING_SETTINGS_CHANGED("ToolbarPrintingSettingsChanged"),

    TOOLBAR_HELP_PRESSED("ToolbarHelpPressed"),
    TOOLBAR_SESSION_INFO_PRESSED("ToolbarSessionInfoPressed"),

    /**
     * The label drops the Toolbar prefix used by the surrounding entries and starts at
     * SessionInfo.
     */
    SESSION_INFO_VIEW_CERTIFICATES_PRESSED("SessionInfoViewCertificatesPressed"),

    /*==================================  Dashboard DashboardEvents  ==================================*/
    ACTIVE_APP("ActiveApp"),
    /**
     * This constant and every DASHBOARD_ entry after it report under the AppLauncher prefix, not
     * Dashboard; for example DASHBOARD_APP_SELECTED sends AppLauncherAppLaunched and
     * DASHBOARD_EDIT_BUTTON_CLICKED sends AppLauncherEditModeEntered.
     */
    DASHBOARD("AppLauncher"),
    /**
     * CLICKED in the constant name becomes Pressed in the label for the add, disconnect and files
     * buttons, and likewise for the switcher, password and logoff buttons below.
     */
    DASHBOARD_ADD_BUTTON_CLICKED("AppLauncherAddButtonPressed"),
    DASHBOARD_DISCONNECT_BUTTON_CLICKED("AppLauncherDisconnectPressed"),
    DASHBOARD_EDIT_BUTTON_CLICKED("AppLauncherEditModeEntered"),
    DASHBOARD_FILES_BUTTON_CLICKED("AppLauncherFilesButtonPressed"),

    DASHBOARD_APP_ADDED("AppLauncherAppAdded"),
    DASHBOARD_APP_REMOVED("AppLauncherAppRemoved"),
    DASHBOARD_APP_SELECTED("AppLauncherAppLaunched"),
    DASHBOARD_APP_MOVED("AppLauncherAppMoved"),
    DASHBOARD_SEARCH("AppLauncherSearch"),
    DASHBOARD_APP_ADDED_SHORTCUT("AppLauncherAppAddedShortcut"),

    DASHBOARD_APP_SWITCHER_CLICKED("AppLauncherAppSwitcherPressed"),
    DASHBOARD_CHANGE_PASSWORD_CLICKED("AppLauncherChangeDomainPasswordPressed"),
    DASHBOARD_LOGOFF_CLICKED("AppLauncherLogoffPressed"),
    /**
     * Like the edit button, the refresh label carries no Pressed suffix.
     */
    DASHBOARD_REFRESH_CLICKED("AppLauncherRefresh"),
    DASHBOARD_ITEM("AppLauncherItem"),

    SHORTCUT_APP_LAUNCHED("ShortcutAppLaunched"),

    /**
     * Most selection and caret labels add a Text prefix absent from the constant names, such as
     * TextSelectionMenuShown and TextCaretMenuShown, but SELECTION_EDIT_VIA_PIN_ENDED does not.
     */
    SELECTION_MENU_SHOWN("TextSelectionMenuShown"),
    SELECTION_MENU_COMMAND_EXECUTED("TextMenuCommandExecuted"),
    SELECTION_EDIT_VIA_PIN_ENDED("SelectionEditViaPinEnded"),

    CARET_MENU_SHOWN("TextCaretMenuShown"),
    CARET_MOVE_VIA_PIN_ENDED("TextCaretMoveViaPinEnded"),

    MAGNIFIER_SHOWN("MagnifierShown"),
    MAGNIFIER_PRECISE_DRAG("MagnifierPreciseDrag"),

    GESTURE_HAPPENED("GestureHappened"),
    GESTURES_VIDEO_BUTTON_CLICKED("GesturesVideoButtonClicked"),

    /*==================================  Task bar DashboardEvents  ==================================*/
    TASKBAR("AppSwitcher"),
    /**
     * Like TASKBAR above, which sends AppSwitcher, this taskbar constant reports under the
     * AppSwitcher prefix.
     */
    TASKBAR_ACTIVE("AppSwitcherIsActiveFor"),

    /*==================================  Toolbar DashboardEvents  ==================================*/
    MOUSE_TOOLBAR_BUTTON_PRESSED("MouseToolbarButtonPressed"),
    MOUSE_TOOLBAR_POSITION_CHANGED("MouseToolbarPositionChanged"),
    DUMBO_MOUSE_BUTTON_PRESSED("DumboMouseButtonPressed"),

    FULLSCREEN_TOOLBAR_BUTTON_PRESSED("FullScreenToolbarButtonPressed"),
    FULLSCREEN_TOOLBAR_POSITION_CHANGED("FullScreenToolbarPositionChanged"),

    SERVER_LIST_SCREEN("ServerListScreen"),
    SERVER_LIST_REMOVE("ServerListRemove"),
    SERVER_LIST_RENAME("ServerListRename"),
    SERVER_LIST_MOVE("ServerListMove"),
    SERVER_LIST_FILE_MANAGER("ServerListFileManager"),
    SEND_HOST_SETUP_INSTRUCTIONS_ONMAIL("SendHostSetupIntructionsOnMail"),
    DOWNLOAD_AGENT_LINK_SHARED("DownloadAgentLinkShared"),

    /**
     * The label is prefixed Keyboard, matching the keyboard entries that follow except the PC
     * layout one, which starts with PC.
     */
    ADDITIONAL_KEY_PRESSED("KeyboardAdditionalKeyPressed"),
    KEYBOARD_SHORTCUT_PRESSED("KeyboardShortcutPressed"),
    KEYBOARD_SHOWN("KeyboardShown"),
    KEYBOARD_HIDDEN("KeyboardHidden"),
    KEYBOARD_AUTO_SHOWN_MANUALLY_HIDDEN("KeyboardAutoShownManualHidden"),
    PC_KEYBOARD_LAYOUT_CHANGED("PCKeyboardLayoutChanged"),

    CONNECTED_TO_SERVER("ConnectedToServer"),

    /*====================================================  Login Screen events  ====================================================*/
    LOGIN_SCREEN_KEEP_ME_SIGNED_IN_ENABLED("SignInScreenKeepMeSignedInEnabled"),
    /**
     * This constant and the one above are the only login entries using the SignInScreen label
     * prefix; the rest of the group report under LoginScreen.
     */
    LOGIN_SCREEN_SIGN_IN_BUTTON_CLICKED("SignInScreenSignInButtonClicked"),
    LOGIN_SCREEN_FORGOT_PASSWORD("LoginScreenForgotPassword"),
    LOGIN_SCREEN_VIEWING_TERMS("LoginScreenViewingTerms"),
    LOGIN_SCREEN_CREATING_ACCOUNT("LoginScreenCreatingAccount"),
    /**
     * Login and register are separate events per provider: three providers give six constants.
     */
    LOGIN_SCREEN_LOGIN_WITH_FACEBOOK("LoginScreenLoginWithFacebook"),
    LOGIN_SCREEN_LOGIN_WITH_GOOGLE("LoginScreenLoginWithGoogle"),
    LOGIN_SCREEN_LOGIN_WITH_APPLE("LoginScreenLoginWithApple"),
    LOGIN_SCREEN_REGISTER_WITH_FACEBOOK("LoginScreenRegisterWithFacebook"),
    LOGIN_SCREEN_REGISTER_WITH_GOOGLE("LoginScreenRegisterWithGoogle"),
    LOGIN_SCREEN_REGISTER_WITH_APPLE("LoginScreenRegisterWithApple"),
    LOGIN_SCREEN_LOGIN_STATUS("LoginScreenLoginStatus"),

    /*==================================  Ear handler DashboardEvents  ==================================*/
    EAR_HANDLER_TASKBAR_BUTTON_PRESSED("ActionBarAppSwitcherButtonPressed"),
    /**
     * Ear handler constants report under ActionBar labels, so this one sends
     * ActionBarAppLauncherButtonPressed; the zoom pair below are the exceptions and keep an
     * EarHandler prefix.
     */
    EAR_HANDLER_LAUNCHPAD_BUTTON_PRESSED("ActionBarAppLauncherButtonPressed"),
    EAR_HANDLER_DISCONNECT_BUTTON_PRESSED("ActionBarDisconnectButtonPressed"),
    EAR_HANDLER_FILES_BUTTON_PRESSED("ActionBarFileManagerButtonPressed"),
    EAR_HANDLER_ZOOM_IN_BUTTON_PRESSED("EarHandlerZoomInPressed"),
    EAR_HANDLER_ZOOM_OUT_BUTTON_PRESSED("EarHandlerZoomOutPressed"),
    EAR_HANDLER_TOOLBAR_BUTTON_PRESSED("ActionBarToolbarButtonPressed"),
    EAR_HANDLER_HELP_BUTTON_PRESSED("ActionBarHelpButtonPressed"),
    EAR_HANDLER_KEYBOARD_BUTTON_PRESSED("ActionBarKeyboardButtonPressed"),
    EAR_HANDLER_MOVED("ActionBarMoved"),

    VERSION_INFO("VersionInfo"),
    DEVICE_INFO("DeviceInfo"),
    /**
     * Orientation and connectivity each get one constant per state, two apiece.
     */
    DEVICE_ORIENTATION_PORTRAIT("DeviceOrientationPortrait"),
    DEVICE_ORIENTATION_LANDSCAPE("DeviceOrientationLandscape"),

    CONNECTIVITY_WIFI("ConnectivityWiFi"),
    CONNECTIVITY_MOBILE("ConnectivityMobile"),

    SUBSCRIPTION_INFO("SubscriptionInfo"),
    SUBSCRIPTION_DIALOG_SHOWN("SubscriptionDialogShown"),
    EXTERNAL_KEYBOARD_ATTACHED("ExternalKeyboardAttached"),
    EDGE_TOOLBAR_CHANGED("EdgeToolbarChanged"),
    /**
     * The label names the button rather than the click: BUY_SUBSCRIPTION_CLICKED sends
     * BuySubscriptionButton.
     */
    BUY_SUBSCRIPTION_CLICKED("BuySubscriptionButton"),
    SUBSCRIPTION_EXPIRED("SubscriptionExpired"),
    /**
     * Both purchase labels put the verb first, reversing the word order of their constant names.
     */
    SUBSCRIPTION_PURCHASE_STARTED("StartSubscriptionPurchase"),
    SUBSCRIPTION_PURCHASE_COMPLETED_SUCCESSFULLY("CompleteSubscriptionPurchaseSuccefully"),

    LIMITED_ACCESS("LimitedAccess"),
    LIMITED_ACCESS_EXPIRED("LimitedAccessExpired"),
    LIMITED_ACCESS_EXHAUSTED("LimitedAccessExhausted"),
    LIMITED_ACCESS_TIME("LimitedAccessTime"),

    /*==================================  Troubleshooting screen DashboardEvents  ==================================*/
    TROUBLESHOOTING_SCREEN_OPENED("TroubleshootingShown"),
    /**
     * TROUBLESHOOTING_SCREEN_OPENED above sends TroubleshootingShown rather than an Opened label,
     * while the KB entries keep their constant wording.
     */
    TROUBLESHOOTING_KB_ARTICLE_SHOWN("TroubleshootingKBArticleShown"),
    TROUBLESHOOTING_KB_INDEX_PRESSED("TroubleshootingKBIndexPressed"),
    TROUBLESHOOTING_REQUEST_SUPPORT_PRESSED("TroubleshootingRequestSupportPressed"),
    TROUBLESHOOTING_SEND_TECH_DATA_PRESSED("TroubleshootingSendTechDataPressed"),

    /*==================================  File Manager DashboardEvents  ==================================*/
    FILES_SESSION("FileManagerTime"),

    /**
     * File manager constants all report under the FileManager prefix, and several labels differ
     * from their constants: FILES_SESSION sends FileManagerTime, FILES_CREATE_FOLDER sends
     * FileManagerCreate and FILES_SHARE_LINK_ADDED sends FileManagerShare.
     */
    FILES_SCREEN_OPENED("FileManagerOpen"),
    FILES_SCREEN_SIDEBAR_ITEMS("FileManagerSidebarItems"),
    /**
     * Drag and drop labels differ most: the start sends FileManagerDragNDrop and the
     * browse-or-drop step sends FileManagerSpringloadedFolderOpened.
     */
    FILES_DND_START_DRAG("FileManagerDragNDrop"),
    FILES_DND_BROWSE_OR_DROP("FileManagerSpringloadedFolderOpened"),
    FILES_CREATE_FOLDER("FileManagerCreate"),
    FILES_DELETE("FileManagerDelete"),
    FILES_RENAME("FileManagerRename"),
    FILES_OPEN_WITH("FileManagerOpenWith"),
    FILES_LOCAL_SHARE("FileManagerLocalShare"),
    FILES_USE_OFFLINE("FileManagerUseOffline"),
    FILES_SORT_ORDER("FileManagerSortOrder"),
    FILES_VIEW_MODE("FileManagerViewMode"),
    FILES_CONNECT_TO_REMOTE("FileManagerConnectToRemote"),
    FILES_CONNECT_TO_LOCAL("FileManagerConnectToLocal"),
    FILES_CONNECT_TO_CLOUD("FileManagerConnectToCloud"),

    /**
     * Opening a preview sends FileManagerPreview without an Opened suffix.
     */
    FILES_PREVIEW_OPENED("FileManagerPreview"),
    FILES_PREVIEW_SLIDED("FileManagerPreviewSlided"),
    FILES_PREVIEW_OPEN_WITH("FileManagerPreviewOpenWith"),

    FILES_SHARE_LINK_ADDED("FileManagerShare"),
    FILES_SHARE_LINK_REMOVED("FileManagerShareLinkRemoved"),
    FILES_SHARE_LINK_COPIED("FileManagerShareLinkCopied"),
    FILES_SHARE_LINK_SHARED("FileManagerShareLinkShared"),
    FILES_SHARE_LINK_SESSION("FileManagerShareLinkSession"),

    /**
     * Copy and move are split by location into plain, Local and Cloud variants, next to paste and
     * paste-and-open.
     */
    FILES_PASTE("FileManagerPaste"),
    FILES_COPY("FileManagerCopy"),
    FILES_MOVE("FileManagerMove"),
    FILES_LOCAL_COPY("FileManagerLocalCopy"),
    FILES_LOCAL_MOVE("FileManagerLocalMove"),
    FILES_CLOUD_COPY("FileManagerCloudCopy"),
    FILES_CLOUD_MOVE("FileManagerCloudMove"),
    FILES_PASTE_AND_OPEN("FileManagerPasteAndOpen"),

    /*==================================  Settings screen DashboardEvents  ==================================*/
    APP_SETTINGS("AppSettings"),
    /**
     * APP_SETTINGS above and this numbered variant are distinct events with distinct labels.
     */
    APP_SETTINGS2("AppSettings2"),
    /**
     * Global settings actions report with a Do prefix, such as DoClearAllSavedCertificates,
     * instead of GlobalSettings.
     */
    GLOBAL_SETTINGS_CLEAR_CERTIFICATES("DoClearAllSavedCertificates"),
    GLOBAL_SETTINGS_RESET_HIDDEN_MESSAGES("DoResetAllHiddenMessages"),
    GLOBAL_SETTINGS_CHANGE_PIN_CODE("DoChangePinCode"),
    GLOBAL_SETTINGS_ENABLE_PIN_CODE("DoEnablePinCode"),
    GLOBAL_SETTINGS_ENABLE_FINGERPRINT("DoEnableFingerprint"),

    /*==================================  Connections screen DashboardEvents  ==================================*/
    CONNECTIONS("Connections"),
    /**
     * Connection list events keep constant and label wording aligned.
     */
    CONNECTION_EDIT_PRESSED("ConnectionEditPressed"),
    CONNECTION_DELETE_PRESSED("ConnectionDeletePressed"),
    CONNECTION_ADDED("ConnectionAdded"),
    CONNECTIONS_MIGRATED("ConnectionsMigrated"),
    CONNECTIONS_REORDERED("ConnectionsReordered"),
    CONNECTIONS_IMPORTED("ConnectionsImported"),
    CONNECTIONS_EXPORTED("ConnectionsExported"),

    /*================================== RAS Connections screen DashboardEvents ==================================*/
    RAS_CONNECTION_STATISTICS("RasConnectionStatistics"),
    /**
     * The RAS and RDP groups define the same four suffixes, Statistics, Connectivity, Periphery
     * and Experience, told apart only by the Ras or Rdp label prefix.
     */
    RAS_CONNECTION_CONNECTIVITY("RasConnectionConnectivity"),
    RAS_CONNECTION_PERIPHERY("RasConnectionPeriphery"),
    RAS_CONNECTION_EXPERIENCE("RasConnectionExperience"),

    /*================================== RDP Connections screen DashboardEvents ==================================*/
    RDP_CONNECTION_STATISTICS("RdpConnectionStatistics"),
    /**
     * Mirrors the RAS group above suffix for suffix; only the Rdp prefix tells them apart.
     */
    RDP_CONNECTION_CONNECTIVITY("RdpConnectionConnectivity"),
    RDP_CONNECTION_PERIPHERY("RdpConnectionPeriphery"),
    RDP_CONNECTION_EXPERIENCE("RdpConnectionExperience"),

    /*==================================  Flipping resolution change on device rotation  ==================================*/
    RESOLUTION_CHANGE_ON_DEVICE_ROTATION("ResolutionChangeOnDeviceRotation"),

    /*====================================================  Tutorial events  ====================================================*/
    TUTORIAL_PAGE_SHOWN("TutorialPageShown"),
    TUTORIAL_SHOWN("TutorialShown"),

    /*==================================  Remote screen events  ==================================*/
    REMOTE_SCREEN_CONNECTED_TIME("RemoteScreenConnectedTime"),
    /**
     * REMOTE_SCREEN_CONNECTED_TIME above and this bare CONNECTED_TIME are separate events with
     * separate labels.
     */
    CONNECTED_TIME("ConnectedTime"),

    /*================================== Lock screen ==================================*/
    LOCK_SCREEN_PIN_CODE_ENTERED("LockScreenPinCodeEntered"),
    /**
     * PIN code and fingerprint unlocks are distinct events.
     */
    LOCK_SCREEN_FINGERPRINT_USED("LockScreenFingerprintUsed"),

    /*==================================  Hardware mouse connected to device  ==================================*/
    HARDWARE_MOUSE_CONNECTED("HardwareMouseConnected"),

    /**
     * Left and right button presses are events separate from the connection event above.
     */
    HARDWARE_MOUSE_LEFT_BUTTON_DOWN("HardwareMouseLeftButtonDown"),
    HARDWARE_MOUSE_RIGHT_BUTTON_DOWN("HardwareMouseRightButtonDown"),

    /*==================================  Samsung Multi-Window/Dex mode  ==================================*/
    DEX_MODE("DexMode"),

    /*==================================  Numeric Keypad  ==================================*/
    KEYPAD_OPENED("KeypadOpened"),
    KEYPAD_ACTION_SHOWN("KeyPadActionShown"),
    /**
     * The last constant ends with a semicolon, which the field and constructor below require; new
     * constants go before it.
     */
    KEYPAD_ACTION_PRESSED("KeypadActionPressed");

    /**
     * Set once per constant by the constructor and public final, so reading it directly or through
     * getLabel gives the same string.
     */
    public final String label;

    /**
     * Runs once per constant when the enum class initialises; enum constructors are implicitly
     * private, so no other labels can be created.
     */
    AnalyticsEvent(final String label) {
        this.label = label;
    }

    /**
     * Returns the label field unchanged, with no lookup or formatting.
     */
    public String getLabel() {
        return label;
    }
}
