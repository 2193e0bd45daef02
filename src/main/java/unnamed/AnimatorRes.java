package unnamed;

/** Property animator resource ids, read from R. */
public final class AnimatorRes {
    public static final int dialog_show = R.animator.dialog_show;
}
