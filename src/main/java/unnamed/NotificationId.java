package unnamed;

/** The ids of the app's notifications: each is its ordinal. */
public enum NotificationId {
    /** 0 is not a valid id for a foreground notification. */
    NONE,
    REMOTE_SESSION_WORKER_NOTIFICATION_ID,
    /** 2: the id RemoteSessionService posts its notification under. */
    REMOTE_SESSION_SERVICE_NOTIFICATION_ID,
    MIGRATE_TO_SCOPED_STORAGE_WORKER_NOTIFICATION_ID
}
