package unnamed;

import com.facebook.FacebookRequestError;

public final class FacebookErrorCategoryMap {

    // Maps a request error category's ordinal to its switch case number
    public static final int[] CATEGORY_SWITCH_MAP = new int[FacebookRequestError.Category.values().length];

    static {
        CATEGORY_SWITCH_MAP[FacebookRequestError.Category.OTHER.ordinal()] = 1;
        CATEGORY_SWITCH_MAP[FacebookRequestError.Category.LOGIN_RECOVERABLE.ordinal()] = 2;
        CATEGORY_SWITCH_MAP[FacebookRequestError.Category.TRANSIENT.ordinal()] = 3;
    }
}
