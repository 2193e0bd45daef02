package unnamed;

/** Dimension resource ids of the Material components, read from R. */
public final class MaterialDimens {
    public static final int mtrl_progress_track_thickness = R.dimen.mtrl_progress_track_thickness;
}
