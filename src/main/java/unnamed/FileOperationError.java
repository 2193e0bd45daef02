/*
 * Enumerates file-operation outcomes, each paired with a string resource id for its message, or 0
 * where none is attached. fromThrowable maps a Throwable to one constant. A CancellationException
 * maps directly. Any other error goes through an int code from ErrorCodes, looked up in a fixed
 * table built once in the static initializer. A caller-chosen fallback is returned when the code
 * is not listed.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CancellationException;

public enum FileOperationError {
    /**
     * OK, ERROR_CANCELLED, ERROR_OPEN_LOCATION and ERROR_DISCONNECTED carry 0 and so have no
     * message resource.
     */
    OK(0),
    ERROR_CANCELLED(0),
    ERROR_RESTORE_CONTEXT(StringResources.error_unexpected),
    ERROR_OPEN_FOLDER(StringResources.error_unexpected),
    ERROR_OPEN_LOCATION(0),
    ERROR_SSL_HANDSHAKE_FAILED(StringResources.error_unexpected),
    ERROR_OPEN_PREVIEW(StringResources.error_unexpected),
    ERROR_REMOVING_ITEMS(StringResources.files_remove_error),
    ERROR_CREATING_FOLDER(StringResources.files_folder_create_error),
    ERROR_INVALID_FOLDER_NAME(StringResources.files_invalid_folder_name),
    ERROR_RENAMING(StringResources.files_rename_error),
    ERROR_COPY(StringResources.files_copy_error),
    ERROR_MOVE(StringResources.files_move_error),
    ERROR_SEARCH(StringResources.error_unexpected),
    ERROR_ENTRY_ALREADY_EXISTS(StringResources.files_error_item_already_exists),
    ERROR_DIR_ALREADY_EXISTS(StringResources.files_error_folder_already_exists),
    ERROR_ACCESS_DENIED(StringResources.files_error_access_denied),
    ERROR_CANT_PASTE_INTO_SELF(StringResources.files_error_paste_into_itself),
    ERROR_DISCONNECTED(0),
    ERROR_PREPARING_OPEN_WITH(StringResources.error_unexpected),
    ERROR_SHARING(StringResources.error_unexpected),
    ERROR_USING_OFFLINE(StringResources.error_unexpected),
    ERROR_IMPORTING_FILES(StringResources.files_error_importing_files),
    ERROR_OPENING_FILE_ON_HOST(StringResources.error_unexpected),
    ERROR_NO_STORAGE_PERMISSION(StringResources.files_error_no_storage_permission);

    /**
     * Read-only lookup from error code to constant; only the six entries put in the static block
     * are present.
     */
    public static final Map<Integer, FileOperationError> ERROR_BY_CODE;

    /**
     * Holds the message resource given in each constant's declaration; the keys of ERROR_BY_CODE
     * are separate int codes.
     */
    public final int code;

    private FileOperationError(int code) {
        this.code = code;
    }

    /**
     * Returns the message resource of this error, or 0 when there is none.
     */
    public int getCode() {
        return code;
    }

    /**
     * Returns a matching FileOperationError representing the error contained in the Throwable.
     * <p/>
     * A default return value should be provided in case no match is found.
     */
    public static FileOperationError fromThrowable(Throwable err, FileOperationError defaultValue) {
        // Checked first, so a CancellationException yields ERROR_CANCELLED whatever code it would
        // map to, and never falls back to defaultValue.
        if (err instanceof CancellationException) {
            return ERROR_CANCELLED;
        }
        // The int is boxed for the lookup and matches keys by value. A code with no entry returns
        // defaultValue, which is null if the caller passed null.
        int code = ErrorCodes.getErrorCode(err);
        final FileOperationError error = ERROR_BY_CODE.get(code);
        return error != null ? error : defaultValue;
    }

    static {
        // The map is filled only here and then wrapped as unmodifiable, so lookups stay fixed
        // after class initialization.
        final Map<Integer, FileOperationError> errorByCode = com.google.common.collect.Maps.newHashMap();
        errorByCode.put(0x80000275, ERROR_CANCELLED);
        errorByCode.put(0x80000080, ERROR_ENTRY_ALREADY_EXISTS);
        errorByCode.put(0x80000410, ERROR_DIR_ALREADY_EXISTS);
        errorByCode.put(0x80000005, ERROR_ACCESS_DENIED);
        errorByCode.put(0x80051000, ERROR_CANT_PASTE_INTO_SELF);
        errorByCode.put(0x80000075, ERROR_INVALID_FOLDER_NAME);
        ERROR_BY_CODE = Collections.unmodifiableMap(errorByCode);
    }
}
