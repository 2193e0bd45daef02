package unnamed;

import androidx.compose.material.SwitchColors;

/** Thumb and track colours of a two-state control, checked or not, enabled or disabled. */
public interface StateColors extends SwitchColors {
}
