package unnamed;

import androidx.compose.material.ButtonColors;

/** Background and content colours of a button-like component, enabled and disabled. */
public interface ComponentColors extends ButtonColors {
}
