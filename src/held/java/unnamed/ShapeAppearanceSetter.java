package unnamed;

/**
 * Receiver for a ShapeAppearanceModel.
 */
public interface ShapeAppearanceSetter {

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);

}
