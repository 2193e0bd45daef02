/*
 * Base tile for a server: an icon image, a name line, edit buttons with gear and trash, and a
 * cancel icon container. These are looked up in onFinishInflate, so every other method assumes
 * inflation has finished. bind loads the icon through ServerIconLoader, updates the name unless
 * the server is connecting, connected or waking up, then maps the model's state onto the view
 * State through applyConnectionState and setState. The view State is kept across instance-state
 * save and restore by SavedState, and copyStateFrom mirrors another tile's state and visuals onto
 * this one. The empty animation and listener methods are hooks that ServerGridView overrides.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltevio.access.ui.common.PaxImageView;

import unnamed.ServerModel;
import unnamed.StringIds;
import unnamed.ViewResourceIds;

public class ServerView extends FrameLayout {

    public enum State
    {
        /**
         * NONE is only the initial value; applyConnectionState never sets it, so the first real
         * state always passes setState's equality check.
         */
        NONE,
        IDLE,
        CONNECTING,
        LOGGING_IN,
        WAKING_UP,
        DRAGGING,
        EDITING
    }

    protected PaxImageView            image;
    private TextView                  textName;
    protected State                   state = State.NONE;
    private View                      editButtons;
    private View                      gearView;
    private View                      trashView;
    /**
     * Key of the last icon requested; loadImage compares against it to skip loading the same icon
     * again.
     */
    ServerIconLoader.ServerIconKey    lastBinding;
    private View.OnClickListener      editListener;
    private View.OnClickListener      trashListener;
    private View                      cancelIconContainer;

    public ServerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnEditListener(View.OnClickListener listener) {
        editListener = listener;
    }

    public void setOnTrashListener(View.OnClickListener listener) {
        trashListener = listener;
    }

    public void setOnDrawableChangedListener(PaxImageView.DrawableChangedListener listener) {
        image.setOnDrawableChangedListener(listener);
    }

    public void animateIconAlpha(float alpha, long duration) {

    }

    public void animateToCancel() {

    }

    public void animateToArrow() {

    }

    public void setOnCancelListener(View.OnClickListener listener) {
        cancelIconContainer.setOnClickListener(listener);
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getTextName() {
        return textName;
    }

    public State getState() {
        return state;
    }

    /**
     * Same-state calls return early, so the visuals are applied only on a change. CONNECTING and
     * WAKING_UP leave editButtons and the view alpha as the previous state left them.
     */
    public void setState(State state) {
        if (this.state == state) {
            return;
        }
        this.state = state;
        switch (state) {
        case IDLE:
        case LOGGING_IN:
            cancelIconContainer.setVisibility(View.INVISIBLE);
            editButtons.setVisibility(View.INVISIBLE);
            image.setAlpha(1f);
            setAlpha(1f);
            break;

        case CONNECTING:
            cancelIconContainer.setVisibility(View.VISIBLE);
            // While connecting or waking up, the name is replaced by status text; bind leaves the
            // name alone when the server is CONNECTING, CONNECTED or WAKING_UP.
            textName.setText(StringIds.view_server_connecting);
            image.setAlpha(1f);
            break;

        case WAKING_UP:
            cancelIconContainer.setVisibility(View.VISIBLE);
            textName.setText(StringIds.view_server_waking_up);
            image.setAlpha(1f);
            break;

        case EDITING:
            editButtons.setVisibility(View.VISIBLE);
            image.setAlpha(1f);
            setAlpha(1f);
            break;

        case DRAGGING:
            editButtons.setVisibility(View.VISIBLE);
            image.setAlpha(0.3f);
            setAlpha(0.3f);
            break;
        }
    }

    /**
     * Stores the State enum as a Serializable after the superclass state; the Parcel constructor
     * reads it back in the same order.
     */
    public static class SavedState extends BaseSavedState {

        State state;

        public SavedState(Parcel source) {
            super(source);
            this.state = (State) source.readSerializable();
        }

        public SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeSerializable(this.state);
        }

        /**
         * The static CREATOR field is required by Parcelable to rebuild SavedState instances from
         * a Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.state = state;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the Parcelable came from this class's onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Re-running setState reapplies the visuals for the saved state.
        setState(ss.state);
    }

    public boolean canShowTrash() {
        return true;
    }

    public View getCancelIconContainer() {
        return cancelIconContainer;
    }

    public View getEditButtons() {
        return editButtons;
    }

    public View getImageTrash() {
        return trashView;
    }

    public void loadImage(ServerIconLoader loader, ServerIconLoader.ServerIconKey key) {
        // The loader is called only when the new key differs from the last one by equals, so
        // rebinding the same server at the same size does not restart the load.
        if (!key.equals(lastBinding)) {
            loader.loadInto(image, key, null);
            lastBinding = key;
        }
    }

    public void copyStateFrom(ServerView peer) {
        if (peer == null) {
            return;
        }

        // State goes first, because setState may overwrite the name with status text; the peer's
        // name copied below then takes precedence.
        setState(peer.getState());

        image.setImageDrawable(peer.image.getDrawable());
        image.setPadding(
                peer.image.getPaddingLeft(),
                peer.image.getPaddingTop(),
                peer.image.getPaddingRight(),
                peer.image.getPaddingBottom());

        String currentText = textName.getText().toString();
        String thatText = peer.textName.getText().toString();
        if (!currentText.equals(thatText)) {
            textName.setText(thatText);
        }

        gearView.setVisibility(peer.gearView.getVisibility());

        trashView.setVisibility(peer.trashView.getVisibility());
    }

    public void bind(ServerModel server, ServerIconLoader loader, ServerIconLoader.ServerIconKey.IconSize size, int padding) {
        if (server == null) {
            return;
        }

        // A fresh key is built on every bind; loadImage's equality check keeps this from
        // reloading.
        ServerIconLoader.ServerIconKey iKey = new ServerIconLoader.ServerIconKey(server, size);
        loadImage(loader, iKey);

        // A CONNECTING, CONNECTED or WAKING_UP server keeps its status text, which is set by setState.
        if (server.getState() != ServerModel.ServerState.CONNECTING
                && server.getState() != ServerModel.ServerState.CONNECTED
                && server.getState() != ServerModel.ServerState.WAKING_UP) {
            textName.setText(server.getName());
            textName.setTextColor(Color.WHITE);
        }

        // Runs last so that, for connecting or waking servers, the status text from setState is
        // what remains shown.
        applyConnectionState(server);
    }

    public void setHideTrashForOnline(boolean hide) {
        //Do nothing
    }

    public void setOnWakeUpListener(OnClickListener listener) {
        //Do nothing
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        image                  = findViewById(ViewResourceIds.view_server_image);
        textName               = findViewById(ViewResourceIds.view_server_name);
        editButtons            = findViewById(ViewResourceIds.view_server_edit_buttons);
        gearView               = findViewById(ViewResourceIds.view_server_gear);
        trashView              = findViewById(ViewResourceIds.view_server_trash);
        cancelIconContainer    = findViewById(ViewResourceIds.cancel_icon_container);

        // Gear and trash clicks are passed on with this tile as the view argument, and are ignored
        // while no listener is set.
        gearView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onClick(ServerView.this);
                }
            }
        });

        trashView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (trashListener != null) {
                    trashListener.onClick(ServerView.this);
                }
            }
        });

    }

    /**
     * CONNECTED shares CONNECTING's view state, so a connected tile keeps the cancel icon and
     * connecting text. Model states not listed fall to default and leave the view state unchanged.
     */
    public final void applyConnectionState(ServerModel server) {
        ServerModel.ServerState state = server.getState();
        switch (state) {
        case CONNECTED:
        case CONNECTING:
            setState(State.CONNECTING);
            break;

        case WAKING_UP:
            setState(State.WAKING_UP);
            break;

        case DISCONNECTED:
            setState(State.IDLE);
            break;

        case LOGGING_IN:
            setState(State.LOGGING_IN);
            break;

        case EDITING:
            setState(State.EDITING);
            break;

        case DRAGGING:
            setState(State.DRAGGING);
            break;

        default:
            break;
        }

    }

}
