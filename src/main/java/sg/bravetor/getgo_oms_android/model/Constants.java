/*
 * Holds app-wide constant values: string keys, file extension and MIME type strings, and numeric
 * limits on media counts and text length.
 */
package sg.bravetor.getgo_oms_android.model;

public final class Constants {
    public static final String ANDROID_TYPE = "Android";
    public static final String APP_TYPE = "appType";
    public static final String DATABASE_NAME = "fms_database";
    public static final String DIRECTORY_NAME = "GetGo";
    public static final String IMAGE_FORMAT = "image/jpeg";
    public static final String IMAGE_INDEX_ARGUMENT = "imageIndex";
    public static final int INCOMPLETE_REASON_MAX_LENGTH = 150;
    /**
     * This is the single instance, because the private constructor below blocks any other. All
     * members are static, so callers never need to go through it.
     */
    public static final Constants INSTANCE = new Constants();
    public static final String IS_JOB_ON_GOING_ARGUMENT = "isJobOnGoing";
    public static final String JOB_ID_ARGUMENT = "jobId";
    public static final String JPEG_FORMAT = ".jpeg";
    /**
     * There are three separate media limits: 2, 4 and 30. None is derived from another, so
     * changing one leaves the others as they are.
     */
    public static final int MAX_GRID_MEDIA_ITEM = 2;
    public static final int MAX_MEDIA_ITEM = 4;
    public static final int MAX_TASK_MEDIA_ITEM = 30;
    public static final String MEDIA_ITEM_ARGUMENT = "mediaItem";
    public static final String MP4_FORMAT = ".mp4";
    public static final String NOTIFICATION_TOKEN = "notificationToken";
    public static final String PHOTO_TYPE = "photo";
    public static final String REPORTING_ARGUMENT = "reportingArgument";
    public static final String TASK_ITEM_ARGUMENT = "taskUiStateArgument";
    public static final long UNDEFINED_MEDIA_ID = -1;
    public static final int VEHICLE_SIDE_SIZE = 4;
    public static final String VIDEO_LAUNCHER_MIME_TYPE = "video/*";
    public static final String VIDEO_TYPE = "video";
    public static final int $stable = 0;

    private Constants() {
    }
}
