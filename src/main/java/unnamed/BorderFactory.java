package unnamed;

public final class BorderFactory {

    /**
     * Sides in the order start, top, end, bottom.
     */
    public static BorderStroke create(float start, float top, float end, float bottom) {
        return new BorderStroke(start, top, end, bottom);
    }
}
