/*
 * Draws a corner shape on a Canvas3, scaling the radius by interpolation before both arc calls.
 */
package unnamed;

public class CornerCutTreatment extends ShapeDrawer {

	public float cornerSize = -1.0F;


	@Override
	public void drawShape(Canvas3 s, float angle, float interpolation, float radius) {
		s.arcTo(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
		// E.g. radius 10 and interpolation 0.5 give a diameter of 10.
		float diameter = radius * 2.0F * interpolation;
		s.addArc(0.0F, 0.0F, diameter, diameter, 180.0F, angle);
	}
}
