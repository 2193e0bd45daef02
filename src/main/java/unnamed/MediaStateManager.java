package unnamed;

import com.seltevio.access.utils.PLog;
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState;

/**
 * The audio state of the remote session shown, from the core's MediaState events: followed while
 * the session's screen is resumed (resume()), and back to AudioStopped when the session's media
 * are released (pause()) or its state is reset.
 */
public final class MediaStateManager {
    private static final String TAG = "MediaStateManager";
    private static final MediaStateManager instance = new MediaStateManager();

    public interface MediaStateListener {
        void onAudioStateChanged(MediaState.AudioState oldState, MediaState.AudioState newState);
    }

    public final ListenerCollection<MediaStateListener> listeners = new ListenerCollection<>();
    public MediaState.AudioState audioState = MediaState.AudioState.AudioStopped;
    public boolean resumed;

    public static MediaStateManager getInstance() {
        return instance;
    }

    public void addListener(MediaStateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(MediaStateListener listener) {
        listeners.remove(listener);
    }

    public MediaState.AudioState getAudioState() {
        return audioState;
    }

    public void resume() {
        if (!resumed) {
            resumed = true;
            EventBus.register(this);
        }
    }

    public void pause() {
        if (resumed) {
            resumed = false;
            EventBus.unregister(this);
        }
        reset();
    }

    public void reset() {
        setAudioState(MediaState.AudioState.AudioStopped);
    }

    @BusHandler("DataChanged")
    public void onMediaStateChanged(MediaState mediaState) {
        if (mediaState.hasAudioState()) {
            setAudioState(mediaState.getAudioState());
        }
    }

    public final void setAudioState(MediaState.AudioState newState) {
        MediaState.AudioState oldState = audioState;
        if (oldState != newState) {
            PLog.i(TAG, "audioState: " + oldState + " -> " + newState);
            audioState = newState;
            for (MediaStateListener listener : listeners.getListeners()) {
                listener.onAudioStateChanged(oldState, newState);
            }
        }
    }
}
