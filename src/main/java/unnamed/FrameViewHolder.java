/*
 * RecyclerView holder whose item view is a FrameLayout made in code. The frame is sized to match
 * its parent, given a freshly generated id, and has view-state saving turned off.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameViewHolder extends RecyclerView.ViewHolder
{
    public FrameViewHolder(FrameLayout view)
    {
        super(view);
    }

    public static FrameViewHolder create(final ViewGroup containerView)
    {

        FrameLayout layout = new FrameLayout(containerView.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(/* width = */ ViewGroup.LayoutParams.MATCH_PARENT, /* height = */ ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setId(View.generateViewId());
        layout.setSaveEnabled(false);
        return new FrameViewHolder(layout);
    }

    public FrameLayout getLayout()
    {
        // The cast holds because the only constructor takes a FrameLayout.
        return (FrameLayout) itemView;
    }
}
