/*
 * Interface for objects that accept a new Material ShapeAppearanceModel.
 */
package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceSetter {

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

}
