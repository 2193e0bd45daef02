/*
 * Maps three AccessTokenSource constants by ordinal to the values 1 to 3; every other constant
 * keeps 0, so switches using this table treat them as unmatched.
 */
package unnamed;

import com.facebook.AccessTokenSource;

// Ordinal lookup table used by switches over AccessTokenSource.
public final class FacebookAppTypeMap {
    public static final int[] $SwitchMap$com$facebook$AccessTokenSource = new int[AccessTokenSource.values().length];

    static {
        $SwitchMap$com$facebook$AccessTokenSource[AccessTokenSource.FACEBOOK_APPLICATION_WEB.ordinal()] = 1;
        $SwitchMap$com$facebook$AccessTokenSource[AccessTokenSource.CHROME_CUSTOM_TAB.ordinal()] = 2;
        $SwitchMap$com$facebook$AccessTokenSource[AccessTokenSource.WEB_VIEW.ordinal()] = 3;
    }
}
