/*
 * Fragment base that captures its host as a Callback2 in onAttach, so subclasses can ask the host
 * to move on.
 */
package com.seltevio.pax.ui.start;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class CallbackFragment extends Fragment
{
    public interface Callback2
    {
        void onNextRequested(CallbackFragment fragment);
    }

    public Callback2 listener;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A host that does not implement Callback2 makes this cast throw ClassCastException.
        listener = (Callback2) context;
    }

    public Callback2 getListener()
    {
        return listener;
    }
}
