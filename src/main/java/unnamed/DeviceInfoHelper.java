/*
 * Builds device and display descriptions for analytics. A device ID is created once, from the
 * build serial or from a random UUID when no serial is usable, and cached in shared preferences;
 * its MD5 and an encoded form fill the uuid and id fields. sendDeviceInfo sends the full record.
 * updateScreenInfo sends only screen and viewport, and keeps the last pair sent in static fields
 * so it can skip repeats.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.StoreFlavor;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;

import java.util.UUID;

public class DeviceInfoHelper {
    /**
     * Initialised when the class loads, so ComponentFactory must be ready before any member here
     * is first used.
     */
    public static final ClientApi analytics = ComponentFactory.get().clientApi();
    public static DeviceInfo.Screen lastScreen = null;
    public static DeviceInfo.Viewport lastViewport = null;

    public static String computeDeviceSerial(Context context) {
        String buildSerialCompat = ViewExtensionsKt.getBuildSerialCompat();
        // An empty serial or the literal "unknown" falls back to a random UUID with its dashes
        // removed (32 hex characters), which differs on every call.
        if (!TextUtils.isEmpty(buildSerialCompat) && !buildSerialCompat.equals("unknown")) {
            return buildSerialCompat;
        }
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    public static String getDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_installation", 0);
        String string = sharedPreferences.getString("KEY_DEVICE_ID", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // The first call computes and stores the ID, and apply writes it asynchronously. Later
        // calls return the stored value, so a random fallback stays stable only while these
        // preferences survive.
        String computeDeviceSerial = computeDeviceSerial(context);
        sharedPreferences.edit().putString("KEY_DEVICE_ID", computeDeviceSerial).apply();
        return computeDeviceSerial;
    }

    public static String getRawDeviceId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("data_installation", 0);
        String string = sharedPreferences.getString("KEY_RAW_DEVICE_ID", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        // Without a stored raw ID, this encodes the hashed device ID through deviceStore on every
        // call; nothing is saved here.
        return ComponentFactory.get().deviceStore().encode(getHashedDeviceId(context));
    }

    public static DeviceInfo.Screen buildScreen(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Dividing pixels by density gives dp, and width takes the longer side and height the
        // shorter, so the result ignores rotation. For example, 1080 by 2400 px at density 2.625
        // gives 411.4 by 914.3 dp, stored as width 914.3 and height 411.4.
        ScreenSize screenSize = StringFormat.getScreenSize(context).divideByFloat(displayMetrics.density);
        return DeviceInfo.Screen.newBuilder().setWidth(Math.max(screenSize.getX(), screenSize.getY())).setHeight(Math.min(screenSize.getX(), screenSize.getY())).setScale(displayMetrics.density).build();
    }

    public static String getHashedDeviceId(Context context) {
        String deviceId = getDeviceId(context);
        return deviceId != null ? Hashes.md5(deviceId) : "";
    }

    public static DeviceInfo.Viewport buildViewport(Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Unlike buildScreen, the window size keeps its orientation.
        ScreenSize windowSize = StringFormat.getWindowSize(activity).divideByFloat(displayMetrics.density);
        return DeviceInfo.Viewport.newBuilder().setWidth(windowSize.getX()).setHeight(windowSize.getY()).build();
    }

    public static boolean isAmazonDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("Amazon");
    }

    public static void sendDeviceInfo(Context context) {
        String languageTag = LocaleCompat.primaryLocale(context.getResources().getConfiguration()).toString();
        String hashedDeviceId = getHashedDeviceId(context);
        String rawDeviceId = getRawDeviceId(context);
        // Phone or tablet is decided by the is_phone boolean resource.
        DeviceInfo.DeviceType deviceType = context.getResources().getBoolean(BoolResources.is_phone) ? DeviceInfo.DeviceType.Phone : DeviceInfo.DeviceType.Tablet;
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        StringBuilder hostnameBuilder = new StringBuilder();
        hostnameBuilder.append(manufacturer);
        hostnameBuilder.append(" ");
        hostnameBuilder.append(model);
        String hostname = hostnameBuilder.toString();
        String referralCode = StoreFlavor.current().getShortCode();
        DeviceInfo.Screen screen = buildScreen(context);
        DeviceInfo.VideoDecoder videoDecoder = DeviceInfo.VideoDecoder.newBuilder().build();
        PLog.i("DeviceInfoHelper", "DeviceInfo.Id: " + hashedDeviceId);
        PLog.i("DeviceInfoHelper", "DeviceInfo.Hostname: " + hostname);
        PLog.i("DeviceInfoHelper", "DeviceInfo.Screen: " + screen);
        PLog.i("DeviceInfoHelper", "DeviceInfo.VideoDecoder: " + videoDecoder);
        DeviceInfo deviceInfo = DeviceInfo.newBuilder().setId(rawDeviceId).setUuid(hashedDeviceId).setName(model).setModel(Build.DEVICE).setModelId(model).setDeviceType(deviceType).setOsType(DeviceInfo.OsType.Android).setOsVersion(Build.VERSION.RELEASE).setOsBuildVersion(StringFormat.getSystemVersion()).setDeviceVendor(Build.BRAND).setLocale(languageTag).setHostname(hostname).setReferralCode(referralCode).setScreen(screen).setVdecoder(videoDecoder).build();
        // The ids are saved to deviceStore before the record is sent.
        ComponentFactory.get().deviceStore().saveIds(deviceInfo.getId(), deviceInfo.getUuid());
        analytics.updateDeviceInfo(deviceInfo);
    }

    public static void updateScreenInfo(Activity activity) {
        DeviceInfo.Viewport viewport = buildViewport(activity);
        DeviceInfo.Screen screen = buildScreen(activity);
        // In free-form multi-window mode the screen is replaced by the viewport dimensions, with
        // the longer side as width.
        if (ViewExtensionsKt.getHasFreeFormWindowSupport(activity) && ViewExtensionsKt.isInMultiWindowModeCompat(activity)) {
            screen = screen.toBuilder().setWidth(Math.max(viewport.getWidth(), viewport.getHeight())).setHeight(Math.min(viewport.getWidth(), viewport.getHeight())).build();
        }
        // Skips sending when both values equal the last ones sent; the cache is updated only after
        // a send.
        if (screen.equals(lastScreen) && viewport.equals(lastViewport)) {
            return;
        }
        PLog.i("DeviceInfoHelper", "DeviceInfo.Screen: " + screen);
        PLog.i("DeviceInfoHelper", "DeviceInfo.Viewport: " + viewport);
        analytics.updateDeviceInfo(DeviceInfo.newBuilder().setScreen(screen).setViewport(viewport).build());
        lastScreen = screen;
        lastViewport = viewport;
    }
}
