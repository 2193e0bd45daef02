package unnamed;

/**
 * Attribute groups of constraint-layout states and variants and the index of each attribute, read
 * from R.
 */
public final class StyleIds2 {
    public static final int[] State = R.styleable.State;
    public static final int[] StateSet = R.styleable.StateSet;
    public static final int StateSet_defaultState = R.styleable.StateSet_defaultState;
    public static final int State_android_id = R.styleable.State_android_id;
    public static final int State_constraints = R.styleable.State_constraints;
    public static final int[] Variant = R.styleable.Variant;
    public static final int Variant_constraints = R.styleable.Variant_constraints;
    public static final int Variant_region_heightLessThan = R.styleable.Variant_region_heightLessThan;
    public static final int Variant_region_heightMoreThan = R.styleable.Variant_region_heightMoreThan;
    public static final int Variant_region_widthLessThan = R.styleable.Variant_region_widthLessThan;
    public static final int Variant_region_widthMoreThan = R.styleable.Variant_region_widthMoreThan;
}
