/*
 * Builds a selectable row of an image, a text and a radio button that reports check changes to one
 * listener. Tapping anywhere on the row clicks the radio button, and each change of its checked
 * state, by tap or by setChecked, marks the image selected or not and calls the listener with this
 * row.
 */
package com.seltevio.access.ui.remote.resolutions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.seltevio.access.R;

public class ResolutionItemView extends LinearLayout {

    private ImageView imageView;
    private TextView textView;
    private RadioButton radioButton;

    /**
     * Single listener, replaced by each setOnCheckedChangeListener; it must be set before the
     * radio button's state can change, since the callback calls it directly.
     */
    CheckedChangeListener checkedListener;

    public ResolutionItemView(Context context) {
        super(context);
    }

    public ResolutionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResolutionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only after inflation, so every accessor below needs this to have run.
        imageView = (ImageView) findViewById(R.id.view_resolution_item_image);
        textView = (TextView) findViewById(R.id.view_resolution_item_text);
        radioButton = (RadioButton) findViewById(R.id.view_resolution_item_radio);

        // The row's own click sound is off; the tap is passed on as a click on the radio button.
        setSoundEffectsEnabled(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                radioButton.performClick();
            }
        });

        radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
                imageView.setSelected(isChecked);
                checkedListener.onCheckedChanged2(ResolutionItemView.this, isChecked);
            }
        });
    }

    public boolean isChecked() {
        return radioButton.isChecked();
    }

    public void setChecked(final boolean checked) {
        radioButton.setChecked(checked);
    }

    public void setOnCheckedChangeListener(final CheckedChangeListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    /**
     * Takes a string resource id, not literal text.
     */
    public void setText(final int id) {
        textView.setText(id);
    }

    public void setImage(final int id) {
        imageView.setImageResource(id);
    }

    public interface CheckedChangeListener {

        void onCheckedChanged2(final ResolutionItemView view, final boolean isChecked);
    }
}
