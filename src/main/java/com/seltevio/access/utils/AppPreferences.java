/*
 * Wraps the app's default SharedPreferences behind the Preferences interface, mapping each setting
 * to a fixed string key and applying a default on read. createInstance creates the single instance
 * and stores it in the static field. The constructor registers this object as a change listener.
 * Each change it is told of, including its own writes, stamps lastPrefUpdateTimestamp and asks the
 * ClientApi to sync settings. Some values are stored in other forms: numeric options as strings
 * parsed on read, and paths and video options as Base64 text. Per-path, per-account and
 * per-desktop settings live under keys built from a format or a prefix.
 */
package com.seltevio.access.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.util.Base64;

import androidx.preference.PreferenceManager;

import com.google.common.base.Preconditions;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.Subscription_proto.Subscription;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions;

import unnamed.BoolRes;
import unnamed.ClientApi;
import unnamed.ComponentFactory;
import unnamed.CoreService;
import unnamed.Encodings;
import unnamed.Injectable;
import unnamed.StringFormat;

public class AppPreferences implements Preferences, Injectable, OnSharedPreferenceChangeListener, CoreService {

    /**
     * Set once by createInstance and null until then.
     */
    public static AppPreferences instance;

    public final Context context;
    public final ClientApi settingsSyncer;
    public final SharedPreferences prefs;
    /**
     * Format of the per-account keys that shouldShowTutorial and setShowTutorial read and write.
     */
    public String tutorialKeyFormat = "showTutorial_%s";

    public AppPreferences(Context context, ClientApi settingsSyncer) {
        // Injection runs before any field of this object is assigned.
        ComponentFactory.getInjectorProvider().invoke().inject(this);
        // Keeps the application context rather than the one passed in, so a long-lived instance
        // holds no reference to a shorter-lived caller context.
        this.context = context.getApplicationContext();
        this.settingsSyncer = settingsSyncer;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        // Registration comes after settingsSyncer is set because the listener calls it. It comes
        // before initDefaults, so a first-run write of allowStatistics already reaches the
        // listener and triggers a sync.
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        initDefaults();
    }

    public static AppPreferences createInstance(Context context, ClientApi settingsSyncer) {
        // A second call fails with IllegalStateException from Guava's checkState and leaves the
        // existing instance in place.
        Preconditions.checkState(instance == null, "The instance has already been created");
        instance = new AppPreferences(context, settingsSyncer);
        return instance;
    }

    @Override
    public boolean isHighQualityEnabled() {
        // Reports false without reading any key, so no stored preference changes it.
        return false;
    }

    @Override
    public boolean isFilesListAsGrid() {
        // When nothing is stored, the default follows the is_tablet resource, so tablets start in
        // grid layout.
        return prefs.getBoolean("filesListAsGrid", context.getResources().getBoolean(BoolRes.is_tablet));
    }

    @Override
    public void setFilesListAsGrid(boolean value) {
        // commit writes synchronously and returns once the value is on disk, unlike the apply
        // calls in other setters.
        prefs.edit().putBoolean("filesListAsGrid", value).commit();
    }

    @Override
    public boolean isEdgeScreenEnabled() {
        // Reads the edgeScreenMode key through getToolbarMode and counts every mode except OFF as
        // enabled.
        return getToolbarMode() != ToolbarMode.OFF;
    }

    @Override
    public int getFilesSortingType() {
        return prefs.getInt("filesSortingType", 0);
    }

    @Override
    public boolean isLoggingPolicyEnabled() {
        return prefs.getBoolean("isLoggingPolicyEnabled", false);
    }

    @Override
    public boolean isPinCodeRequired() {
        return prefs.getBoolean("requirePinCode", false);
    }

    @Override
    public boolean isTextSelectionToolbarShown() {
        return prefs.getBoolean("showTextSelectionToolbar", true);
    }

    @Override
    public void setDebugLoggingEnabled(boolean value) {
        prefs.edit().putBoolean("debugLoggingEnabled", value).commit();
    }

    @Override
    public boolean isFilesPreviewing(String path) {
        // Built from the same format as setFilesPreviewing, so each path gets its own key and the
        // two methods must stay in step.
        String key = StringFormat.format("filesPreviewing_%s", path);
        return prefs.getBoolean(key, false);
    }

    @Override
    public void setShowTutorial(boolean value) {
        // Delegates with an empty account, so it writes the same key that shouldShowTutorial reads
        // for an empty account.
        setShowTutorial("", value);
    }

    public void setShowTutorial(String account, boolean value) {
        // tutorialKeyFormat serves as the format string and account as its argument.
        final String formattedKey = StringFormat.format(tutorialKeyFormat, account);
        prefs.edit().putBoolean(formattedKey, value).apply();
    }

    @Override
    public void setFilesCurrentPath(String path, String value) {
        String key = StringFormat.format("filesCurrentPath_%s", path);
        // Base64-encodes the value's bytes in Encodings.CHARSET. getFilesCurrentPath reverses both
        // steps, so the charset and the Base64 flags must match on both sides.
        String encryptedValue = Base64.encodeToString(value.getBytes(Encodings.CHARSET), Base64.DEFAULT);
        prefs.edit().putString(key, encryptedValue).commit();
    }

    @Override
    public boolean isRightHandedUser() {
        return prefs.getBoolean("isRightHandedUser", true);
    }

    @Override
    public boolean isFeedbackButtonHidden() {
        return prefs.getBoolean("feedbackButtonHidden", false);
    }

    @Override
    public float getMaxViewScale() {
        // The option is stored as a percentage string: the default "200" gives 200 × 0.01 = 2.0. A
        // non-numeric stored string makes Float.valueOf throw NumberFormatException.
        return Float.valueOf(prefs.getString("maxViewScale", "200")) * 0.01F;
    }

    @Override
    public void setFilesNeedMigrateToScopedStorage(boolean value) {
        // Shares its key with isMigrationToScopedStorageRequired, which reads true until this
        // stores a value.
        prefs.edit().putBoolean("filesNeedMigrateToScopedStorage2", value).apply();
    }

    @Override
    public boolean isExtendedKeyboardVisible() {
        return prefs.getBoolean("isExtendedKeyboardVisible", false);
    }

    @Override
    public void setFilesSortingType(int index) {
        prefs.edit().putInt("filesSortingType", index).commit();
    }

    @Override
    public boolean isCompatibilityWarningAccepted() {
        return prefs.getBoolean("acceptedCompatibilityWarning", false);
    }

    @Override
    public void setCompatibilityWarningAccepted(boolean value) {
        prefs.edit().putBoolean("acceptedCompatibilityWarning", value).apply();
    }

    @Override
    public boolean shouldShowTutorial(String account) {
        final String formattedKey = StringFormat.format(tutorialKeyFormat, account);
        // Returns the stored boolean, true when absent.
        return prefs.getBoolean(formattedKey, true);
    }

    @Override
    public boolean isStartScreenRequired() {
        return prefs.getBoolean("shouldShowStartScreen", true);
    }

    @Override
    public boolean isFitRemoteScreen(boolean inMultiWindow, boolean freeFormSupported) {
        boolean bigTablet = context.getResources().getBoolean(BoolRes.is_big_tablet);
        // If no value is stored, the default is the big-tablet flag when inMultiWindow is false,
        // and freeFormSupported when inMultiWindow is true.
        boolean defaultVal = (!inMultiWindow && bigTablet) || (inMultiWindow && freeFormSupported);
        // Worked case: in multi-window with freeFormSupported false, the default is false even on
        // a big tablet.
        return prefs.getBoolean("fitRemoteScreen", defaultVal);
    }

    @Override
    public boolean isPcKeyboard() {
        return prefs.getBoolean("isPcKeyboard", false);
    }

    @Override
    public void setPinCodeHash(String value) {
        prefs.edit().putString("pinCodeHash", value).apply();
    }

    @Override
    public void setStartScreenRequired(boolean value) {
        prefs.edit().putBoolean("shouldShowStartScreen", value).commit();
    }

    @Override
    public boolean isMigrationToScopedStorageRequired() {
        return prefs.getBoolean("filesNeedMigrateToScopedStorage2", true);
    }

    @Override
    public int getIpnContentRotationInterval() {
        // The value is kept as a string and parsed on each read. Integer.valueOf throws
        // NumberFormatException if the stored text is not an integer.
        return Integer.valueOf(prefs.getString("ipnContentRotationInterval", "60"));
    }

    @Override
    public int getDragGestureDelay() {
        // Same string-to-int parsing as getIpnContentRotationInterval, with "500" as the default.
        return Integer.valueOf(prefs.getString("dragGestureDelay", "500"));
    }

    @Override
    public String getPinCodeHash() {
        return prefs.getString("pinCodeHash", "");
    }

    @Override
    public String getWebPortalDomain() {
        return prefs.getString("webPortalDomain", "");
    }

    @Override
    public boolean isDebugLoggingEnabled() {
        return prefs.getBoolean("debugLoggingEnabled", false);
    }

    @Override
    public void setAudioRecordingEnabled(boolean value) {
        prefs.edit().putBoolean("isAudioRecordingEnabled", value).commit();
    }

    @Override
    public int getIntValue(String key) {
        // Every key gets the gift_ prefix, the same one putIntValue uses, so these counters sit in
        // their own key space. The default is 0.
        String formatedKey = StringFormat.format("gift_%s", key);
        return prefs.getInt(formatedKey, 0);
    }

    @Override
    public void putIntValue(String key, int value) {
        String formatedKey = StringFormat.format("gift_%s", key);
        prefs.edit().putInt(formatedKey, value).commit();
    }

    @Override
    public boolean isStatisticsAllowed() {
        return prefs.getBoolean("allowStatistics", true);
    }

    @Override
    public void setVideoModeOptions(Desktop desktop, VideoModeOptions videoModeOptions) {
        // Key is scoped per server and desktop: server id 7 and desktop id 3 give
        // servers/7/desktops/3/videoModeOptions. getVideoModeOptions builds the identical string.
        final String keyPrefix = "servers/" + desktop.getServerId() + "/desktops/" + desktop.getDesktopId();
        final String key = keyPrefix + "/videoModeOptions";
        // Stores the protobuf wire bytes as Base64 text, because SharedPreferences holds no byte
        // arrays.
        String value = Base64.encodeToString(videoModeOptions.toByteArray(), Base64.DEFAULT);
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public void setPinCodeRequired(boolean value) {
        prefs.edit().putBoolean("requirePinCode", value).apply();
    }

    @Override
    public boolean isShowFpsEnabled() {
        return prefs.getBoolean("visibleVideoFPS", false);
    }

    @Override
    public boolean isEarToolbarShown() {
        return prefs.getBoolean("showEarToolbar", true);
    }

    @Override
    public String getFilesCurrentPath(String path) {
        String key = StringFormat.format("filesCurrentPath_%s", path);
        String encryptedPath = prefs.getString(key, "");
        // Undoes setFilesCurrentPath by decoding Base64 first and then turning the bytes into text
        // in the same charset. Text that is not valid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decryptedPathBytes = Base64.decode(encryptedPath, Base64.DEFAULT);
        return new String(decryptedPathBytes, Encodings.CHARSET);
    }

    @Override
    public boolean isAudioRecordingEnabled() {
        return prefs.getBoolean("isAudioRecordingEnabled", true);
    }

    @Override
    public void setSubscriptionState(Subscription.State subscriptionState) {
        // Persists the protobuf enum number rather than its name, and getSubscriptionState maps it
        // back with forNumber.
        int state = subscriptionState.getNumber();
        prefs.edit().putInt("lastSubscriptionState", state).apply();
    }

    @Override
    public boolean isSaveUserCredentialsEnabled() {
        return prefs.getBoolean("shouldSaveUserCredentials", true);
    }

    @Override
    public boolean isAppLaunchAnimationDisabled() {
        return prefs.getBoolean("disableAppLaunchAnimation", true);
    }

    @Override
    public void setFilesPreviewing(String path, boolean value) {
        String key = StringFormat.format("filesPreviewing_%s", path);
        prefs.edit().putBoolean(key, value).commit();
    }

    @Override
    public boolean isGeneralOptionsPolicyEnabled() {
        return prefs.getBoolean("isGeneralOptionsPolicyEnabled", false);
    }

    @Override
    public boolean isAutoLockTimerDisabled() {
        return prefs.getBoolean("disableAutoLockTimer", true);
    }

    @Override
    public VideoModeOptions getVideoModeOptions(Desktop desktop) {
        final String keyPrefix = "servers/" + desktop.getServerId() + "/desktops/" + desktop.getDesktopId();
        final String key = keyPrefix + "/videoModeOptions";

        String serializedOptions = prefs.getString(key, "");
        // An absent key reads as empty text, which decodes to zero bytes, and protobuf parses that
        // as a message with every field at its default. Corrupt Base64 or bytes that fail to parse
        // reach the catch and also yield the default instance.
        try {
            return VideoModeOptions.parseFrom(Base64.decode(serializedOptions, Base64.DEFAULT));
        } catch (Exception e) {
            return VideoModeOptions.getDefaultInstance();
        }
    }

    @Override
    public boolean isRemoteZoomEnabled() {
        return prefs.getBoolean("remoteZoomByPinch", true);
    }

    @Override
    public Subscription.State getSubscriptionState() {
        // A missing value reads as -1. Whenever forNumber finds no State for the stored number it
        // returns null, and Pending is used instead.
        int val = prefs.getInt("lastSubscriptionState", -1);
        Subscription.State state = Subscription.State.forNumber(val);
        return state == null ? Subscription.State.Pending : state;
    }

    @Override
    public OrientationMode getOrientationMode() {
        // An absent key passes an empty string to OrientationMode.parse, which decides the
        // fallback.
        String value = prefs.getString("orientationMode", "");
        return OrientationMode.parse(value);
    }

    @Override
    public boolean isMouseEventLoggingEnabled() {
        return prefs.getBoolean("logMouseEvents", false);
    }

    @Override
    public boolean isKeyboardAutoManaged() {
        return prefs.getBoolean("autoManageKb", true);
    }

    @Override
    public int getSleepPreventerMode() {
        // Same string-to-int parsing as the other numeric options, with "300000" as the default.
        return Integer.valueOf(prefs.getString("sleepPreventerMode", "300000"));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // Writing the timestamp below fires this listener again with lastPrefUpdateTimestamp as
        // the key. This check skips that second write so the chain ends there, though syncSettings
        // still runs for it.
        if (!"lastPrefUpdateTimestamp".equals(key)) {
            final long timestamp = System.currentTimeMillis();
            // Stored as a decimal string of epoch milliseconds.
            prefs.edit().putString("lastPrefUpdateTimestamp", String.valueOf(timestamp)).apply();
        }
        // Runs for every change this listener is told of, including the timestamp write and
        // changes made elsewhere to the same preferences.
        settingsSyncer.syncSettings();
    }

    @Override
    public void unregisterChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void registerChangeListener(OnSharedPreferenceChangeListener listener) {
        // Pass-through to the underlying preferences. SharedPreferences holds listeners weakly, so
        // callers must keep their own reference to the listener.
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public boolean isFingerprintEnabled() {
        return prefs.getBoolean("useFingerprint", true);
    }

    @Override
    public SoundMode getSoundMode() {
        String value = prefs.getString("soundMode", "");
        return SoundMode.parse(value);
    }

    @Override
    public ToolbarMode getToolbarMode() {
        String value = prefs.getString("edgeScreenMode", "");
        return ToolbarMode.parse(value);
    }

    @Override
    public void setExtendedKeyboardVisible(boolean value) {
        prefs.edit().putBoolean("isExtendedKeyboardVisible", value).commit();
    }

    @Override
    public boolean isPcKeyboardPolicyEnabled() {
        return prefs.getBoolean("isPcKeyboardPolicyEnabled", false);
    }

    @Override
    public String getGlobalPolicyAppliedServerId() {
        return prefs.getString("globalPolicyAppliedServerId", "");
    }

    public final void putBooleanIfAbsent(String key, boolean value) {
        // Checks for presence rather than value, so an explicitly stored false is kept.
        if (!prefs.contains(key)) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public final void initDefaults() {
        // isStatisticsAllowed defaults to true, so this persists true on first run and keeps any
        // existing value.
        putBooleanIfAbsent("allowStatistics", isStatisticsAllowed());
    }
}
