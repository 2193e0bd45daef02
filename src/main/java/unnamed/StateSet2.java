/*
 * Reads a StateSet block of layout XML into States, each with a constraint set id and size-bounded
 * Variants. It then answers which constraint set to apply for a state and a width and height.
 * parseStates runs from the constructor and fills the states map keyed by state id, attaching each
 * Variant to the most recently parsed State. resolveState, getStateId and resolveVariant read that
 * map, preferring a matching Variant's constraint set and falling back to the State's own.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StateSet2 {

    /**
     * Resource id from the defaultState attribute, or -1 when it is absent.
     */
    public int m_defaultState = -1;
    /**
     * Key that resolveVariant uses to pick the State when its two ids are equal.
     */
    public int m_currentState = -1;
    public int m_currentVariant = -1;

    /**
     * States keyed by their android:id resource id; a later State with the same id replaces the
     * earlier one.
     */
    public SparseArray<State> states = new SparseArray<>();

    /**
     * Parsing happens here, so the parser must sit on the StateSet element whose attributes are
     * read first.
     */
    public StateSet2(Context context, XmlPullParser parser) {
        new SparseArray<>();
        parseStates(context, parser);
    }

    /**
     * Picks the constraint set for the State keyed by lastActualState, keeping the requested id
     * while it stays valid; an unknown lastActualState is returned unchanged.
     */
    public int resolveState(int state, int lastActualState, float currentXPixels,
                            float currentYPixels) {
        State stateValue = states.get(lastActualState);
        if (stateValue == null) {
            return lastActualState;
        }
        // -1 for either coordinate means no size is known, so size matching is skipped.
        if (currentXPixels != -1.0F && currentYPixels != -1.0F) {
            Variant match = null;
            ArrayList<Variant> variants = stateValue.variants;
            // Among matching Variants the requested id wins at once; otherwise the last match is
            // kept. Example: Variants maxWidth 600 -> 10 and minWidth 400 -> 20 both match width
            // 500, so a request for 10 returns 10 and a request for 30 returns 20.
            for (Variant variant : variants) {
                if (variant.matches(currentXPixels, currentYPixels)) {
                    if (state == variant.constraintSetId) {
                        return state;
                    }
                    match = variant;

                }
            }
            // With no matching Variant the State's own constraint set is used.
            return match != null ? match.constraintSetId : stateValue.constraintSetId;
        } else {
            // Without a size, the requested id is kept if it belongs to this State or any of its
            // Variants, regardless of their bounds.
            if (stateValue.constraintSetId == state) {
                return state;
            }
            for (Variant variant : stateValue.variants) {
                if (state == variant.constraintSetId) {
                    return state;
                }
            }
            return stateValue.constraintSetId;
        }
    }

    /**
     * Returns the constraintset associated with the stateId
     *
     * @param stateId    id of the state
     * @param currentW   width
     * @param currentH   height
     */
    public int getStateId(int stateId, int currentW, int currentH) {
        // The id is passed as -1, so the first branch of resolveVariant runs only when stateId is
        // also -1; the int sizes widen to float.
        return resolveVariant(-1, stateId, currentW, currentH);
    }

    /**
     * Resolves the current variant
     *
     * @param id        the id of the constraint set
     * @param currentId the id of the a state
     * @param currentW  width
     * @param currentH  height
     * @return id of most appropriate constraint for that size
     */
    public int resolveVariant(int id, int currentId, float currentW, float currentH) {

        if (id == currentId) {

            // The State comes from m_currentState, or is the first stored State when currentId is
            // -1; a missing State gives -1.
            State currentState = (currentId == -1) ? states.valueAt(0) : states.get(m_currentState);
            if (currentState == null) {
                return -1;
            }
            if (m_currentVariant != -1) {
                if (currentState.variants.get(id).matches(currentW, currentH)) {
                    return id;
                }
            }
            int match = currentState.findVariant(currentW, currentH);
            if (id == match) {
                return id;
            }
            // No matching Variant falls back to the State's constraint set.
            return match == -1 ? currentState.constraintSetId : currentState.variants.get(match).constraintSetId;
        } else {
            // Otherwise the State keyed by currentId is used, and the first Variant in file order
            // that fits the size decides. Example: a single Variant with minWidth 600 -> 7 gives 7
            // for 800 x 400 and the State's own id for 500 x 400.
            State currentState = states.get(currentId);
            if (currentState == null) {
                return -1;
            }
            int match = currentState.findVariant(currentW, currentH);
            return match == -1 ? currentState.constraintSetId : currentState.variants.get(match).constraintSetId;
        }

    }

    /**
     * Reads defaultState from the current tag, then pulls events until the StateSet end tag or the
     * end of the document.
     */
    public final void parseStates(Context context, XmlPullParser parser) {
        Variant currentVariant = null;
        State currentState = null;
        AttributeSet attrs = Xml.asAttributeSet(parser);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleIds2.StateSet);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == StyleIds2.StateSet_defaultState) {
                m_defaultState = a.getResourceId(attr, m_defaultState);

            }
        }
        // Styled attributes must be recycled once read.
        a.recycle();

        try {
            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = parser.getName();
                        int type = -1;
                        // Any other tag, including StateSet and LayoutDescription, leaves type at
                        // -1 and creates nothing.
                        switch (tagName) {
                            case "StateSet":
                                break;
                            case "LayoutDescription":
                                type = 0;
                                break;
                            case "State":
                                type = 2;
                                break;
                            case "Variant":
                                type = 3;
                                break;
                        }
                        switch (type) {
                            case 2:
                                // This State becomes the target for the Variants that follow.
                                currentState = new State(context, parser);
                                states.put(currentState.id, currentState);
                                break;
                            case 3:
                                currentVariant = new Variant(context, parser);
                                // A Variant before the first State is parsed and then dropped.
                                if (currentState != null) {
                                    currentState.addVariant(currentVariant);
                                }
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        tagName = parser.getName();
                        if ("StateSet".equals(tagName)) {
                            // Returning on the StateSet end tag leaves the parser on that tag for
                            // the caller.
                            return;
                        }
                        break;
                }
                eventType = parser.next();
            }

        } catch (XmlPullParserException e) {
            // Parse errors are printed and swallowed, keeping whatever States were stored before
            // the failure.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * One State element: its android:id, its default constraint set and the Variants that may
     * override it by size.
     */
    public static class State {
        public int id;
        public ArrayList<Variant> variants = new ArrayList<Variant>();
        public int constraintSetId = -1;

        public State(Context context, XmlPullParser parser) {
            AttributeSet attrs = Xml.asAttributeSet(parser);

            TypedArray a = context.obtainStyledAttributes(attrs, StyleIds2.State);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleIds2.State_android_id) {
                    id = a.getResourceId(attr, id);
                } else if (attr == StyleIds2.State_constraints) {
                    constraintSetId = a.getResourceId(attr, constraintSetId);
                    // getResourceTypeName and getResourceName throw Resources.NotFoundException
                    // when the constraints value does not name a resource.
                    String type = context.getResources().getResourceTypeName(constraintSetId);
                    context.getResources().getResourceName(constraintSetId);
                    "layout".equals(type);
                }
            }
            a.recycle();
        }

        public void addVariant(Variant variant) {
            variants.add(variant);
        }

        /**
         * Returns the index of the first variant matching the given size, or -1.
         *
         * @param currentW width
         * @param currentH height
         */
        public int findVariant(float currentW, float currentH) {
            // The first match in file order wins, unlike the size branch of resolveState, which
            // keeps the last.
            for (int i = 0; i < variants.size(); i++) {
                Variant variant = variants.get(i);
                if (variant.matches(currentW, currentH)) {
                    return i;
                }
            }
            return -1;
        }

    }

    /**
     * Size region read from attributes; a NaN bound is unset and never rejects a size.
     */
    public static class Variant {
        public int constraintSetId = -1;
        public float minWidth = Float.NaN;
        public float minHeight = Float.NaN;
        public float maxWidth = Float.NaN;
        public float maxHeight = Float.NaN;

        public Variant(Context context, XmlPullParser parser) {
            AttributeSet attrs = Xml.asAttributeSet(parser);

            TypedArray a = context.obtainStyledAttributes(attrs, StyleIds2.Variant);

            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == StyleIds2.Variant_region_heightLessThan) {
                    // getDimension yields pixels, so every bound is compared against pixel sizes.
                    maxHeight = a.getDimension(attr, maxHeight);
                } else if (attr == StyleIds2.Variant_region_heightMoreThan) {
                    minHeight = a.getDimension(attr, minHeight);
                } else if (attr == StyleIds2.Variant_region_widthLessThan) {
                    maxWidth = a.getDimension(attr, maxWidth);
                } else if (attr == StyleIds2.Variant_region_widthMoreThan) {
                    minWidth = a.getDimension(attr, minWidth);
                } else if (attr == StyleIds2.Variant_constraints) {
                    constraintSetId = a.getResourceId(attr, constraintSetId);
                    String type = context.getResources().getResourceTypeName(constraintSetId);
                    context.getResources().getResourceName(constraintSetId);
                    "layout".equals(type);
                }
            }
            a.recycle();

        }

        /**
         * Bounds are inclusive: with minWidth 600, a width of 600 matches and 599.5 does not. A
         * Variant with every bound unset matches any size.
         */
        public boolean matches(float currentW, float currentH) {
            if (!Float.isNaN(minWidth) && currentW < minWidth) {
                return false;
            }
            if (!Float.isNaN(minHeight) && currentH < minHeight) {
                return false;
            }
            if (!Float.isNaN(maxWidth) && currentW > maxWidth) {
                return false;
            }
            if (!Float.isNaN(maxHeight) && currentH > maxHeight) {
                return false;
            }
            return true;
        }
    }

}
