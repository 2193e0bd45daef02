/*
 * Holds integer rectangle edges plus a scale; width is right minus left and height is bottom minus
 * top.
 */
package unnamed;

public class Bounds2 {
    public int bottom;
    public int left;
    public int right;
    public float scale;
    public int top;

    public int getHeight() {
        return this.bottom - this.top;
    }

    public int getWidth() {
        return this.right - this.left;
    }
}
