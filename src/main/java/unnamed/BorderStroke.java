package unnamed;

/**
 * The widths of a border on its four sides, in dp.
 */
public final class BorderStroke {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public BorderStroke(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
