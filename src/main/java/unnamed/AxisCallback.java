package unnamed;

/**
 * One axis of a scrolling view as an AxisScroller moves it: the scroll position, the page and
 * content sizes along the axis, and what happens when the axis stops or a fling hits an end.
 */
public interface AxisCallback {
    int getScroll();

    int getPageSize();

    int getContentSize();

    void setScroll(int value);

    /** The axis stopped moving. */
    void onAxisIdle();

    /** A fling reached the start of the content with that velocity left. */
    void absorbStart(int velocity);

    /** A fling reached the end of the content with that velocity left. */
    void absorbEnd(int velocity);
}
