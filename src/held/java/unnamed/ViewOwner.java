/*
 * Interface for the host that owns a tree of layout nodes. The host is told when nodes are
 * attached, detached, moved, added or removed, and it runs measureAndLayout and converts positions
 * between screen and local space. It also gives nodes text input, focus, clipboard, autofill,
 * haptics, accessibility, density and font loading. registerSnapshot turns a draw block and a
 * parent-invalidation callback into a RenderCommands object. The nested DebugFlags singleton,
 * exposed as companion, reads a static flag for showing layout bounds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ViewOwner {

    public long getMeasureIteration();

    public SnapshotObserver getSnapshotObserver();

    public void setShowLayoutBounds(boolean value);

    public long screenToLocal(long positionOnScreen);

    public long localToScreen(long localPosition);

    public boolean requestFocus();

    public Density getDensity();

    public TextToolbar getTextToolbar();

    public AutofillTree getAutofillTree();

    public HapticFeedback getHapticFeedBack();

    public TextClipboard getClipboardManager();

    public Autofill getAutofill();

    public FontSource.FontLoader getFontLoader();

    public boolean getShowLayoutBounds();

    public ComposeLayoutDirection getOwnerLayoutDirection();

    public WindowInfo getWindowInfo();

    public void onNodeAttached(LayoutNode node);

    public void onNodeDetached(LayoutNode node);

    public void measureAndLayout();

    public void addLayoutNode(LayoutNode layoutNode);

    public ViewConfig getViewConfiguration();

    public void removeLayoutNode(LayoutNode layoutNode);

    public RenderCommands registerSnapshot(
        Function1<? super DrawCanvas, Unit> drawBlock,
        Function0<Unit> invalidateParentLayer
    );

    public AccessibilityState getAccessibilityManager();

    public FocusManager getFocusManager();

    public void onNodeMoved(LayoutNode layoutNode);

    public TextInputService getTextInputService();

    final class DebugFlags {
        /**
         * Static, so every reader of DebugFlags sees one shared value.
         */
        public static boolean showLayoutBoundsFlag;
        public static final DebugFlags instance = new DebugFlags();

        public final boolean isShowLayoutBounds() {
            return showLayoutBoundsFlag;
        }
    }

    public static final DebugFlags companion = DebugFlags.instance;
}
