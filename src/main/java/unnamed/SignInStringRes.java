package unnamed;

/** String resource ids of the sign-in button, read from R. */
public final class SignInStringRes {
    public static final int common_signin_button_text = R.string.common_signin_button_text;
    public static final int common_signin_button_text_long = R.string.common_signin_button_text_long;
}
