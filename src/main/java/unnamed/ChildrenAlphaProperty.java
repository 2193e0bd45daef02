/*
 * An animatable Property for a view group's children alpha. It keeps the value as a tag on the
 * group and pushes it to each current child when set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup object) {
        // Returns the last value set, or fully opaque 1 when none has been stored.
        Float tag = (Float) object.getTag(ViewIds2.mtrl_internal_children_alpha_tag);
        if (tag != null) {
            return tag;
        }
        return 1F;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        float v = value;
        object.setTag(ViewIds2.mtrl_internal_children_alpha_tag, v);
        int count = object.getChildCount();
        for (int i = 0; i < count; i++) {
            // Only children present at set time are updated; the group's own alpha stays
            // untouched.
            object.getChildAt(i).setAlpha(v);
        }
    }
}
