package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The ids this installation gives the account server for the device, kept with the installation's
 * data (DeviceInfoHelper reads them from the same store).
 */
public class DeviceStore {
    private final SharedPreferences installation;

    public DeviceStore(Context context) {
        installation = context.getSharedPreferences("data_installation", Context.MODE_PRIVATE);
    }

    /**
     * The device id sent as DeviceInfo.Id, made from the hashed device id: its bytes in URL-safe
     * Base64.
     */
    public String encode(String hashedDeviceId) {
        return Base64.encodeToString(hashedDeviceId.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Keeps the ids the account server got, so later starts send the same ones.
     */
    public void saveIds(String rawDeviceId, String hashedDeviceId) {
        installation.edit().putString("KEY_RAW_DEVICE_ID", rawDeviceId).putString("KEY_HASHED_DEVICE_ID", hashedDeviceId).apply();
    }
}
