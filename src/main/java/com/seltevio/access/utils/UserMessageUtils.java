/*
 * Turns result codes into user-facing error text, shows toasts and error dialogs, and decides
 * which of three alerts to show: a crash-report offer, a troubleshooting-mode warning and a server
 * compatibility warning. Each show...IfNeeded method first looks for its dialog by tag in the
 * FragmentManager; if it finds one, it attaches fresh listeners and reports the alert as shown.
 * Otherwise it checks a dismissal record and its own condition before building and showing a
 * dialog. Dismissals live in static state for the life of the process: two flags that reset
 * clears, and a per-service Uri map that it doesn't. showAlertIfNeeded tries the three alerts in a
 * fixed order and stops at the first that reports a dialog.
 */
package com.seltevio.access.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.google.common.collect.Maps;
import com.seltevio.access.ui.help.StartPoint;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.util.Collections;
import java.util.Map;

import unnamed.ReportInfoProvider;
import unnamed.AlertDialogFragment;
import unnamed.AppComponent;
import unnamed.BaseActivity;
import unnamed.BaseDialogFragment;
import unnamed.CompatibilityAlertDialogFragment;
import unnamed.ComponentFactory;
import unnamed.EventBus;
import unnamed.PlatformSpecificProvider;
import unnamed.ServerListHelper;
import unnamed.StringIds;

public class UserMessageUtils {
    private static final String TAG = "UserMessageUtils";

    private static final String TAG_CRASH_ALERT = "UserMessageUtils.TAG_CRASH_ALERT";
    /**
     * Set once the crash alert is answered or cancelled; it keeps the alert from being built again
     * until reset.
     */
    public static boolean crashAlertDismissed = false;

    private static final String TAG_DEBUG_ALERT = "UserMessageUtils.TAG_DEBUG_ALERT";
    public static boolean debugAlertDismissed = false;

    /**
     * Keyed by the service Uri built in showCompatibilityAlertIfNeeded; an entry of TRUE marks
     * that service's compatibility alert as dismissed.
     */
    public static final Map<Uri, Boolean> dismissedCompatibilityUris = Maps.newHashMap();
    private static final String TAG_COMPATIBILITY_ALERT = "UserMessageUtils.TAG_COMPATIBILITY_ALERT";

    /**
     * Kept so that showToast can cancel the previous toast before showing the next one, rather
     * than letting them queue.
     */
    public static Toast lastToast;

    /**
     * Maps result codes to the string shown for each. Several codes share login_wrong_credentials,
     * and codes absent here fall back to error_unexpected in getErrorMessage.
     */
    public static final Map<Integer, Integer> errorMessageIds;
    static {
        Map<Integer, Integer> map = Maps.newHashMap();
        map.put(-2147184640, StringIds.login_error);
        map.put(-2147184639, StringIds.login_wrong_credentials);
        map.put(-2147192826, StringIds.login_wrong_credentials);
        map.put(-2147192828, StringIds.login_wrong_credentials);
        map.put(-2147192812, StringIds.social_error_bad_response);
        map.put(-2147192810, StringIds.social_error_prohibited_for_ba);
        map.put(-2147192813, StringIds.social_error_app_denied);
        map.put(-2147192811, StringIds.social_error_service_unavailable);
        map.put(-2147192816, StringIds.login_forbidden);
        map.put(-2147413928, StringIds.disconnected_reason_subscription_title);
        map.put(-2147192731, StringIds.untrusted_device_error);
        errorMessageIds = Collections.unmodifiableMap(map);
    }

    /**
     * These messages take the email as a format argument, which is why getErrorMessage checks this
     * map before errorMessageIds.
     */
    public static final Map<Integer, Integer> unconfirmedAccountMessageIds;
    static {
        Map<Integer, Integer> map = Maps.newHashMap();
        map.put(-2147192814, StringIds.social_error_unconfirmed_account);
        map.put(-2147192815, StringIds.social_error_confirm_email_sent);
        unconfirmedAccountMessageIds = Collections.unmodifiableMap(map);
    }

    /**
     * Stores the new value and returns it; called from the crash alert's listeners.
     */
    public static boolean setCrashAlertDismissed(boolean crashAlertDismissed) {
        UserMessageUtils.crashAlertDismissed = crashAlertDismissed;
        return UserMessageUtils.crashAlertDismissed;
    }

    public static boolean setDebugAlertDismissed(boolean debugAlertDismissed) {
        UserMessageUtils.debugAlertDismissed = debugAlertDismissed;
        return UserMessageUtils.debugAlertDismissed;
    }

    public static Map<Uri, Boolean> getDismissedCompatibilityUris() {
        return dismissedCompatibilityUris;
    }

    /**
     * For example, result -2147192815 gives social_error_confirm_email_sent formatted with the
     * email, and -2147184640 gives login_error as styled text. Any code in neither map gives
     * error_unexpected, and a null context gives null.
     */
    public static CharSequence getErrorMessage(Context context, String email, int result) {
        if (context == null) {
            return null;
        }
        CharSequence message;
        if (unconfirmedAccountMessageIds.containsKey(result)) {
            message = context.getString(unconfirmedAccountMessageIds.get(result), email);
        } else {
            if (errorMessageIds.containsKey(result)) {
                Integer messageId = errorMessageIds.get(result);
                message = context.getText(messageId);
            } else {
                message = context.getText(StringIds.error_unexpected);
            }
        }
        return message;
    }

    /**
     * Either confirming or cancelling the dialog marks the service Uri dismissed, so later calls
     * for the same Uri return false without showing it.
     */
    public static void attachCompatibilityAlertListeners(BaseDialogFragment dialog, final Uri uri){
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getDismissedCompatibilityUris().put(uri, true);
            }
        };
        DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                getDismissedCompatibilityUris().put(uri, true);
            }
        };
        dialog.setOnPositiveClickListener(onClick);
        dialog.setOnCancelListener(onCancel);
    }

    /**
     * A click marks the alert dismissed and starts a problem report with reason Other for this
     * activity; cancelling only marks it dismissed.
     */
    public static void attachCrashAlertListeners(AlertDialogFragment dialog, final BaseActivity activity){
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setCrashAlertDismissed(true);
                ReportInfoProvider facade = new ReportInfoProvider(activity);
                new ServerListHelper(activity, null, facade, StartPoint.UNDEFINED)
                        .reportProblem(ProblemReportInfo_proto.ProblemReportInfo.Reason.Other, true);
            }
        };
        DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setCrashAlertDismissed(true);
            }
        };
        dialog.setOnClickListener(onClick);
        dialog.setOnCancelListener(onCancel);
    }

    /**
     * A click turns debug logging off before marking the alert dismissed; cancelling marks it
     * dismissed and leaves logging on.
     */
    public static void attachDebugAlertListeners(AlertDialogFragment dialog, final Preferences preferences){
        DialogInterface.OnClickListener onClick = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                preferences.setDebugLoggingEnabled(false);
                setDebugAlertDismissed(true);
            }
        };
        DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                setDebugAlertDismissed(true);
            }
        };
        dialog.setOnClickListener(onClick);
        dialog.setOnCancelListener(onCancel);
    }

    public static boolean showCompatibilityAlertIfNeeded(Context context, FragmentManager fragmentManager, Uri uri) {
        // The given uri is placed under the servers scope. That combined Uri is the key for both
        // the server model lookup and the dismissal map.
        final Uri serviceUri = EventBus.buildUri(Constants_proto.Constants.getDefaultInstance().getScopeServers(), uri);
        BaseDialogFragment dialogFragment = (BaseDialogFragment) fragmentManager.findFragmentByTag(TAG_COMPATIBILITY_ALERT);
        // A dialog already in the FragmentManager, for example one restored after recreation, gets
        // new listeners bound to this Uri and counts as shown.
        if (dialogFragment != null) {
            attachCompatibilityAlertListeners(dialogFragment, serviceUri);
            return true;
        }

        // Comparing by reference works because put(uri, true) autoboxes to Boolean.TRUE; a missing
        // key gives null, which is not TRUE.
        if (dismissedCompatibilityUris.get(serviceUri) == Boolean.TRUE) {
            return false;
        }

        AppComponent accessComponent = AppComponent.getInstance();
        Server_proto.Server server = accessComponent.getServerModel(serviceUri).getServer();
        // Only a server that sets isAgentCompatible, and sets it to false, gets the alert. When
        // the field is unset, hasIsAgentCompatible is false, the condition holds and the method
        // returns false.
        if (!(server.hasIsAgentCompatible() && !server.getIsAgentCompatible())) {
            return false;
        }
        dialogFragment = new CompatibilityAlertDialogFragment();
        attachCompatibilityAlertListeners(dialogFragment, serviceUri);
        PLog.i(TAG, "showCompatibilityAlert");
        dialogFragment.show(fragmentManager, TAG_COMPATIBILITY_ALERT);
        // Runs the show transaction now, so a findFragmentByTag right after this call sees the
        // dialog and no second one is added.
        fragmentManager.executePendingTransactions();
        return true;
    }

    public static boolean showCrashAlertIfNeeded(BaseActivity activity, FragmentManager fragmentManager) {
        AlertDialogFragment dialogFragment = (AlertDialogFragment) fragmentManager.findFragmentByTag(TAG_CRASH_ALERT);
        if (dialogFragment != null) {
            attachCrashAlertListeners(dialogFragment, activity);
            return true;
        }

        if (crashAlertDismissed) {
            return false;
        }

        PlatformSpecificProvider pal = ComponentFactory.getInstance().getPlatformSpecificProvider();
        // When the platform provider has no crash report there is nothing to offer, so no alert is
        // shown.
        if (!pal.hasCrashReport()) {
            return false;
        }

        String appName = activity.getString(StringIds.app_name);
        String text = activity.getString(StringIds.send_crash_report_message, appName);
        AlertDialogFragment.DialogBuilder builder = AlertDialogFragment.builder(activity);
        dialogFragment = builder.setTitle(StringIds.send_crash_report_title)
                .setMessage(text)
                .setPositiveButton(StringIds.dialog_report_a_problem, null)
                .setNegativeButton(StringIds.dialog_cancel, null)
                .build();
        attachCrashAlertListeners(dialogFragment, activity);
        PLog.i(TAG, "showCrashAlertIfNeeded");
        dialogFragment.show(fragmentManager, TAG_CRASH_ALERT);
        return true;
    }

    public static boolean showDebugAlertIfNeeded(Context context, Preferences preferences, FragmentManager fragmentManager) {
        AlertDialogFragment dialogFragment = (AlertDialogFragment) fragmentManager.findFragmentByTag(TAG_DEBUG_ALERT);
        if (dialogFragment != null) {
            attachDebugAlertListeners(dialogFragment, preferences);
            return true;
        }

        if (debugAlertDismissed) {
            return false;
        }

        // The alert needs debug logging on and the logging policy off; every other case returns
        // false.
        if (preferences.isDebugLoggingEnabled()) {
            // With the logging policy enabled there is nothing to warn about, so no alert.
            if (preferences.isLoggingPolicyEnabled()) {
                return false;
            }

            AlertDialogFragment.DialogBuilder builder = AlertDialogFragment.builder(context);
            dialogFragment = builder.setTitle(StringIds.troubleshooting_mode_on_title).
                    setMessageResource(StringIds.troubleshooting_mode_on_message).
                    setPositiveButton(StringIds.troubleshooting_mode_on_disable, null).
                    setNegativeButton(StringIds.dialog_cancel, null).
                    build();
            attachDebugAlertListeners(dialogFragment, preferences);
            PLog.i(TAG, "showDebugModeAlert");
            dialogFragment.show(fragmentManager, TAG_DEBUG_ALERT);
            fragmentManager.executePendingTransactions();
            return true;
        }
        return false;
    }

    /**
     * The dialog can't be cancelled and is shown without a tag, so none of the show...IfNeeded
     * lookups find it. The message is non-null here because context was checked above.
     */
    public static void showErrorDialog(Context context, FragmentManager fragmentManager, String email, int result) {
        if (context == null) {
            return;
        }
        CharSequence message = getErrorMessage(context, email, result);
        AlertDialogFragment alertDialog = AlertDialogFragment.builder(context)
                .setCancelable(false)
                .setMessage(message.toString()).build();
        alertDialog.show(fragmentManager, null);
    }

    public static void showLongToast(Context context, int resourceId) {
        // A resource id of 0 is never valid, so it is treated like a missing message.
        if (context == null || resourceId == 0) {
            return;
        }
        showLongToast(context, context.getText(resourceId));
    }

    public static void showLongToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, int resourceId) {
        if (context == null || resourceId == 0) {
            return;
        }
        showShortToast(context, context.getText(resourceId));
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Only one toast from this method is on screen at a time, because the previous one is
     * cancelled first. The application context keeps the static toast from holding on to an
     * activity.
     */
    public static void showToast(Context context, CharSequence text, int length) {
        if (context == null) {
            return;
        }
        if (lastToast != null) {
            lastToast.cancel();
        }
        lastToast = Toast.makeText(context.getApplicationContext(), text, length);
        lastToast.show();
    }

    /**
     * Clears only the crash and debug dismissal flags. dismissedCompatibilityUris keeps its
     * entries, so compatibility alerts dismissed earlier stay hidden.
     */
    public static void reset() {
        debugAlertDismissed = false;
        crashAlertDismissed = false;
    }

    /**
     * Checks in the order crash, troubleshooting mode, compatibility. A true from one, whether it
     * found a dialog or showed a new one, skips the rest.
     */
    public static boolean showAlertIfNeeded(BaseActivity activity, Preferences preferences, FragmentManager fragmentManager, Uri uri) {
        if (showCrashAlertIfNeeded(activity, fragmentManager)) {
            return true;
        }
        if (showDebugAlertIfNeeded(activity, preferences, fragmentManager)) {
            return true;
        }
        if (showCompatibilityAlertIfNeeded(activity, fragmentManager, uri)) {
            return true;
        }
        return false;
    }
}
