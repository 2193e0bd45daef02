/*
 * Grid tile for a server that extends ServerView with online and offline handling. Online tiles
 * show an arrow and are clickable, while offline tiles show an alarm icon whose container fires
 * the wake-up listener. bind records online before calling super.bind, because super.bind ends in
 * setState, which reads online; it then picks a status line for offline, in-use or unlicensed
 * servers. setState adds arrow, alarm and trash visibility on top of the base state, and
 * animateToCancel and animateToArrow morph the cancel icon. onLayout stacks the image, label and
 * start view centred vertically, and centres the status text over the tile.
 */
package com.seltevio.access.ui.servers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.seltevio.access.ui.common.PaxImageView;

import unnamed.AnimRes;
import unnamed.DimenIds;
import unnamed.DrawableIds;
import unnamed.ServerModel;
import unnamed.StringIds;
import unnamed.ViewResourceIds;

public class ServerGridView extends ServerView {

    /**
     * Defaults to true, so online servers do not offer the trash icon unless
     * setHideTrashForOnline(false) is called.
     */
    private boolean         hideTrashForOnline = true;
    private View.OnClickListener wakeUpListener;
    /**
     * The online value at the last applied setState, so a change in connectivity alone reapplies
     * visuals even when the State is unchanged.
     */
    private boolean         lastOnline;
    private boolean         online;
    private ImageView       arrowImage;
    private Animation       alarmAnimation;
    private View            alarmIconContainer;
    private Animation       cancelShowUpAnimation;
    private Animation       cancelFadeOutAnimation;
    private PaxImageView    cancelImage;
    private AnimatedVectorDrawableCompat arrowToCrossDrawable;
    private AnimatedVectorDrawableCompat crossToArrowDrawable;
    private Drawable        whiteCircleDrawable;
    private View            label;
    private View            startView;
    private TextView        statusText;

    public ServerGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServerGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canShowTrash() {
        // Trash is withheld only when the server is online and hideTrashForOnline is set.
        return !online || !hideTrashForOnline;
    }

    /**
     * Fades only the icon that matches the current connectivity: the arrow when online, the alarm
     * container when offline.
     */
    @Override
    public void animateIconAlpha(float alpha, long duration) {
        (online ? arrowImage : alarmIconContainer).animate().alpha(alpha).setDuration(duration).start();
    }

    @Override
    public void animateToCancel() {
        // Online tiles morph the arrow into a cross on a white circle. Offline tiles first play
        // the alarm fade-out, and its end handler swaps in the cross on the white circle and plays
        // the show-up animation. The handler clears itself so that it runs once.
        if (online) {
            cancelImage.setImageDrawable(arrowToCrossDrawable);
            ViewCompat.setBackground(cancelImage, whiteCircleDrawable);
            getCancelIconContainer().setVisibility(View.VISIBLE);
            arrowToCrossDrawable.start();
        } else {
            ViewCompat.setBackground(cancelImage, null);
            cancelImage.setImageResource(DrawableIds.ic_alarm);
            cancelImage.setOnAnimationEndListener(new PaxImageView.AnimationEndListener() {
                @Override
                public void onEnd() {
                    cancelImage.setImageResource(DrawableIds.ic_cross);
                    ViewCompat.setBackground(cancelImage, whiteCircleDrawable);
                    cancelImage.setOnAnimationEndListener(null);
                    cancelImage.startAnimation(cancelShowUpAnimation);
                }
            });
            // The end listener is attached before this call, so it is in place when the fade-out
            // finishes.
            cancelImage.startAnimation(alarmAnimation);
        }
    }

    @Override
    public void animateToArrow() {
        if (online) {
            cancelImage.setImageDrawable(crossToArrowDrawable);
            crossToArrowDrawable.start();
        } else {
            // Offline tiles only fade the cancel image out rather than morphing it back.
            cancelImage.startAnimation(cancelFadeOutAnimation);
        }
    }

    /**
     * A reused buffer, so getBaseline allocates nothing on each layout pass.
     */
    private final int[] locationBuffer = new int[2];
    @Override
    public int getBaseline() {
        getLocationInWindow(locationBuffer);
        int top = locationBuffer[1];

        arrowImage.getLocationInWindow(locationBuffer);
        // The baseline is the arrow's top relative to this view plus a fifth of its height.
        // Example: view top 100, arrow top 160 and arrow height 50 give 60 + 10 = 70.
        int baseline = locationBuffer[1] - top + arrowImage.getHeight() / 5;

        return baseline;
    }

    @Override
    public void setHideTrashForOnline(boolean hide) {
        hideTrashForOnline = hide;
    }

    @Override
    public void setOnWakeUpListener(View.OnClickListener listener) {
        this.wakeUpListener = listener;
    }

    @Override
    public void bind(ServerModel server, ServerIconLoader loader, ServerIconLoader.ServerIconKey.IconSize size, int padding) {
        if (server == null) {
            return;
        }

        // This must precede super.bind, whose applyConnectionState call reaches the overridden
        // setState, which reads online.
        online = server.isOnline();

        super.bind(server, loader, size, padding);

        // Offline tiles take no clicks on the tile itself; waking goes through the alarm
        // container's listener instead.
        setClickable(online);
        setSoundEffectsEnabled(online);

        boolean inUse = server.isInUse();
        boolean noLicense = !server.getSubscription().getReal();
        // The checks run in priority order, offline before in use before no license, so at most
        // one message shows.
        if (!online) {
            statusText.setText(StringIds.view_server_offline);
            statusText.setVisibility(View.VISIBLE);
        } else if (inUse) {
            statusText.setText(StringIds.view_server_in_use);
            statusText.setVisibility(View.VISIBLE);
        } else if (noLicense) {
            statusText.setText(StringIds.view_server_no_license);
            statusText.setVisibility(View.VISIBLE);
        } else {
            statusText.setVisibility(View.INVISIBLE);
        }

        // Offline server names are dimmed to 30% opacity.
        float alpha = online ? 1f : 0.3f;
        getTextName().setAlpha(alpha);

        int universalPadding = getResources().getDimensionPixelOffset(DimenIds.universal_padding);
        // The caller's padding adds to the universal padding on the left side only.
        getImage().setPadding(padding + universalPadding, universalPadding, universalPadding, universalPadding);
    }

    @Override
    public void copyStateFrom(ServerView peer) {
        // Peers of another view class are ignored, because the fields copied below exist only
        // here.
        if (!(peer instanceof ServerGridView)) {
            return;
        }

        ServerGridView that = (ServerGridView) peer;

        // Copied before super.copyStateFrom, since that calls setState, which reads online.
        online = that.online;

        super.copyStateFrom(that);

        // setText is called only when the text actually differs.
        String currentText = statusText.getText().toString();
        String thatText = that.statusText.getText().toString();
        if (!currentText.equals(thatText)) {
            statusText.setText(thatText);
        }
        statusText.setVisibility(that.statusText.getVisibility());

        getTextName().setAlpha(that.getTextName().getAlpha());

        arrowImage.setAlpha(that.arrowImage.getAlpha());
        arrowImage.setImageDrawable(that.arrowImage.getDrawable());
        arrowImage.setVisibility(that.arrowImage.getVisibility());

        alarmIconContainer.setVisibility(that.alarmIconContainer.getVisibility());
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        label                  = findViewById(ViewResourceIds.view_server_label);
        arrowImage             = findViewById(ViewResourceIds.view_server_arrow);
        findViewById(ViewResourceIds.view_server_alarm);
        cancelImage            = findViewById(ViewResourceIds.view_server_cancel_connect);
        startView              = findViewById(ViewResourceIds.view_server_start);
        findViewById(ViewResourceIds.view_server_btn_start);
        statusText             = findViewById(ViewResourceIds.view_server_status);
        alarmIconContainer     = findViewById(ViewResourceIds.alarm_icon_container);

        alarmAnimation          = AnimationUtils.loadAnimation(getContext(), AnimRes.alarm_button_fade_out);
        cancelShowUpAnimation   = AnimationUtils.loadAnimation(getContext(), AnimRes.cancel_button_show_up);
        cancelFadeOutAnimation  = AnimationUtils.loadAnimation(getContext(), AnimRes.cancel_button_fade_out);
        arrowToCrossDrawable    = AnimatedVectorDrawableCompat.create(getContext(), DrawableIds.avd_arrow_to_cross);
        crossToArrowDrawable    = AnimatedVectorDrawableCompat.create(getContext(), DrawableIds.avd_cross_to_arrow);
        whiteCircleDrawable     = ContextCompat.getDrawable(getContext(), DrawableIds.white_circle);

        // Clicks on the alarm container are passed on with this tile as the view argument, so the
        // listener can tell which server to wake.
        alarmIconContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wakeUpListener != null) {
                    wakeUpListener.onClick(ServerGridView.this);
                }
            }
        });

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: w=200 and h=300, with label 40, start view 60 and image measured 180x220, give
        // eHeight 180. Since 280 ≤ 300, t2=10 and b2=290. The image fills 10..190 horizontally and
        // 10..190 vertically, the label 190..230 and the start view 230..290.
        int w = r - l;
        int h = b - t;
        int topHeight = label.getMeasuredHeight();
        int bottomHeight = startView.getMeasuredHeight();
        // The image is laid out as a square whose side is its smaller measured dimension, capped
        // by the tile width.
        int eHeight = Math.min(getImage().getMeasuredHeight(), getImage().getMeasuredWidth());
        if (eHeight > w) {
            eHeight = w;
        }
        if (eHeight + topHeight + bottomHeight > h) {
            // When image, label and start view together are taller than the tile, only the image
            // shrinks.
            eHeight = h - topHeight - bottomHeight;
        }
        int height = topHeight + eHeight + bottomHeight;

        int t2 = (h - height) / 2;
        int b2 = t2 + height;

        int width = (w - eHeight) / 2;
        r = width + eHeight;
        getImage().layout(width, t2, r, b2 - topHeight - bottomHeight);

        width = (w - label.getMeasuredWidth()) / 2;
        r = width + label.getMeasuredWidth();
        label.layout(width, b2 - topHeight - bottomHeight, r, b2 - bottomHeight);

        width = (w - startView.getMeasuredWidth()) / 2;
        r = width + startView.getMeasuredWidth();
        startView.layout(width, b2 - bottomHeight, r, b2);

        // The status text is centred vertically in the whole tile, independent of where the image
        // sits.
        if (w > statusText.getMeasuredWidth()) {
            width = (w - statusText.getMeasuredWidth()) / 2;
            r = width + statusText.getMeasuredWidth();
        } else {
            // status text is wider than the view: re-measure it to the full view width
            width = 0;
            r = width + w;
            statusText.measure(View.MeasureSpec.makeMeasureSpec(r, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(statusText.getMeasuredHeight(), View.MeasureSpec.EXACTLY));
        }
        int topText = (h - statusText.getMeasuredHeight()) / 2;
        int bottomText = topText + statusText.getMeasuredHeight();
        statusText.layout(width, topText, r, bottomText);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);

        // The restored state was already applied through setState, so this only shows the cancel
        // cross on its white circle directly, without the animation animateToCancel would play.
        if (getState() == State.CONNECTING || getState() == State.WAKING_UP) {
            arrowImage.setVisibility(View.INVISIBLE);
            alarmIconContainer.setVisibility(View.INVISIBLE);
            cancelImage.setImageResource(DrawableIds.ic_cross);
            ViewCompat.setBackground(cancelImage, whiteCircleDrawable);
            getCancelIconContainer().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setState(State state) {
        // Returns early only when both the State and the connectivity are unchanged since the last
        // call.
        if (getState() == state && lastOnline == online) {
            return;
        }

        lastOnline = online;

        // super.setState returns early when only online changed, so in that case just the switch
        // below reapplies the visuals.
        super.setState(state);
        switch (state) {
        case IDLE:
        case LOGGING_IN:
            // IDLE and LOGGING_IN show the arrow for online servers and the alarm for offline
            // ones, never both.
            arrowImage.setVisibility(online ? View.VISIBLE : View.INVISIBLE);
            alarmIconContainer.setVisibility(online ? View.INVISIBLE : View.VISIBLE);
            statusText.setAlpha(1f);
            break;

        case CONNECTING:
            arrowImage.setVisibility(View.VISIBLE);
            alarmIconContainer.setVisibility(View.INVISIBLE);
            getTextName().setAlpha(1f);
            statusText.setAlpha(1f);
            break;

        case WAKING_UP:
            arrowImage.setVisibility(View.INVISIBLE);
            alarmIconContainer.setVisibility(View.INVISIBLE);
            getTextName().setAlpha(1f);
            statusText.setAlpha(1f);
            break;

        case EDITING:
            arrowImage.setVisibility(View.INVISIBLE);
            alarmIconContainer.setVisibility(View.INVISIBLE);
            // When canShowTrash is false the trash is GONE, not just invisible.
            getImageTrash().setVisibility(canShowTrash() ? View.VISIBLE : View.GONE);
            statusText.setAlpha(1f);
            setAlpha(1f);
            break;

        case DRAGGING:
            arrowImage.setVisibility(View.INVISIBLE);
            alarmIconContainer.setVisibility(View.INVISIBLE);
            getImageTrash().setVisibility(canShowTrash() ? View.VISIBLE : View.GONE);
            statusText.setAlpha(0.3f);
            setAlpha(0.3f);
            break;
        }
    }

}
