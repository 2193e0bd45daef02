/*
 * Holds eight FocusReference slots. The constructor sets each slot from
 * FocusReference.Companion.getInstance(), and each slot has a matching getter. The fields are
 * public and not final, so code can replace a slot directly without going through a getter.
 */
package unnamed;

public final class PaletteSet {
    public FocusReference slot1;
    public FocusReference slot2;
    public FocusReference slot3;
    public FocusReference slot4;
    public FocusReference slot5;
    public FocusReference slot6;
    public FocusReference slot7;
    public FocusReference slot8;

    /**
     * Makes one getInstance() call per slot, eight in all. Whether the slots hold one shared
     * object or separate ones depends on what getInstance returns.
     */
    public PaletteSet() {
        FocusReference.Companion companion = FocusReference.Companion;
        this.slot1 = companion.getInstance();
        this.slot2 = companion.getInstance();
        this.slot3 = companion.getInstance();
        this.slot4 = companion.getInstance();
        this.slot5 = companion.getInstance();
        this.slot6 = companion.getInstance();
        this.slot7 = companion.getInstance();
        this.slot8 = companion.getInstance();
    }

    public final FocusReference getSlot1() {
        return this.slot1;
    }

    public final FocusReference getSlot2() {
        return this.slot2;
    }

    public final FocusReference getSlot3() {
        return this.slot3;
    }

    public final FocusReference getSlot4() {
        return this.slot4;
    }

    public final FocusReference getSlot5() {
        return this.slot5;
    }

    public final FocusReference getSlot6() {
        return this.slot6;
    }

    public final FocusReference getSlot7() {
        return this.slot7;
    }

    public final FocusReference getSlot8() {
        return this.slot8;
    }
}
