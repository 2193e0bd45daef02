package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public class EndIconClearDelegate extends EndIconDelegate {

    public EndIconClearDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    /**
     * Removes any click and long-click listeners set earlier on the end icon.
     */
    @Override
    public void initialize() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconOnLongClickListener(null);
    }
}
