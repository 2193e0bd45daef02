/*
 * Keeps the latest VideoFrameInfo for each desktop id, fed by EventBus data events, and passes
 * each change on to registered listeners. The constructor registers the instance with EventBus, so
 * the DataAdded, DataChanged and DataRemoved handlers store or drop the entry keyed by
 * getDesktopId and then dispatch the same message through the notifier. A listener added later is
 * first replayed every stored entry, so it does not have to wait for the next event. A lookup by
 * Desktop falls back to the default VideoFrameInfo when nothing is stored.
 */
package com.seltevio.access.ui.remote.desktop;

import com.google.common.collect.Maps;
import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;

import java.util.Map;

import unnamed.DataEvent;
import unnamed.EventBus;
import unnamed.ListenerCollection;

public class VideoFrameInfoRegistry {

    public final VideoFrameInfoNotifier listeners;
    /**
     * One entry per desktop id; a later added or changed event for the same id replaces the
     * earlier message.
     */
    public final Map<String, VideoFrameInfo> frameInfos = Maps.newHashMap();

    public VideoFrameInfoRegistry(){
        listeners = new VideoFrameInfoNotifier();
        EventBus.register(this);
    }

    /**
     * The JVM initialises SingletonHolder once, on its first access, so the shared instance is
     * built the first time this is called.
     */
    public static VideoFrameInfoRegistry getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public VideoFrameInfo getVideoFrameInfo(Desktop desktop) {
        VideoFrameInfo frameInfo = frameInfos.get(desktop.getDesktopId());
        if (frameInfo != null) {
            return frameInfo;
        }
        // A desktop with no stored entry, for example one whose frame info has not arrived yet or
        // was removed, gets the empty default message rather than null.
        return VideoFrameInfo.getDefaultInstance();
    }

    public final void notifyListeners(VideoFrameInfo videoFrameInfo) {
        listeners.dispatch(videoFrameInfo);
    }

    public void addListener(VideoFrameInfoListener listener) {
        listeners.add(listener);
        // Replays the current state to the new listener only, after it has been added, so later
        // events reach it through dispatch as usual.
        for (VideoFrameInfo videoFrameInfo : frameInfos.values()) {
            listener.onVideoFrameInfoChanged(videoFrameInfo);
        }
    }

    public void removeListener(VideoFrameInfoListener listener) {
        listeners.remove(listener);
    }

    @DataEvent("DataAdded")
    public void onVideoFrameInfoAdded(VideoFrameInfo videoFrameInfo) {
        PLog.w("RemoteScreenResolutionHandler", "VideoFrameInfo added: {" + videoFrameInfo + "}");
        frameInfos.put(videoFrameInfo.getDesktopId(), videoFrameInfo);
        notifyListeners(videoFrameInfo);
    }

    /**
     * Listeners are notified with the removed message itself, through the same
     * onVideoFrameInfoChanged callback used for additions and updates.
     */
    @DataEvent("DataRemoved")
    public void onVideoFrameInfoRemoved(VideoFrameInfo videoFrameInfo) {
        PLog.w("RemoteScreenResolutionHandler", "VideoFrameInfo removed: {" + videoFrameInfo + "}");
        frameInfos.remove(videoFrameInfo.getDesktopId());
        notifyListeners(videoFrameInfo);
    }

    @DataEvent("DataChanged")
    public void onVideoFrameInfoUpdated(VideoFrameInfo videoFrameInfo) {
        PLog.w("RemoteScreenResolutionHandler", "VideoFrameInfo updated: {" + videoFrameInfo + "}");
        frameInfos.put(videoFrameInfo.getDesktopId(), videoFrameInfo);
        notifyListeners(videoFrameInfo);
    }

    public interface VideoFrameInfoListener {
        void onVideoFrameInfoChanged(VideoFrameInfo videoFrameInfo);
    }

    public static final class SingletonHolder {
        public static final VideoFrameInfoRegistry INSTANCE = new VideoFrameInfoRegistry();
    }

    public final class VideoFrameInfoNotifier extends ListenerCollection<VideoFrameInfoListener> {

        public VideoFrameInfoNotifier() {
            super();
        }

        /**
         * Calls each listener in the order getListeners returns them, on the thread that delivered
         * the event.
         */
        public void dispatch(VideoFrameInfo videoFrameInfo) {
            for (VideoFrameInfoListener listener : getListeners()) {
                listener.onVideoFrameInfoChanged(videoFrameInfo);
            }
        }
    }
}
