/*
 * Modifier element that receives a PaletteSet through onEvent.
 */
package unnamed;

public interface PresenterCallback extends Modifier.Element {
   void onEvent(PaletteSet palettes);
}
