/*
 * Implements the lw2 hooks by forwarding each one to a single View call: setting bounds, reading
 * and setting transition alpha, setting transition visibility, and converting a matrix between
 * local and global coordinates. The two matrix calls change the passed matrix in place.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public class ViewPropertiesImpl extends lw2 {
    @Override
    public void e(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public float c(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void f(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void g(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void h(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void i(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
