/*
 * Playback commands: start, pause, and two ways to set a position.
 */
package unnamed;

public interface PlaybackControl {
    public void play();
    public void seekTo(long position);
    public void setPosition(long position);
    public void pause();
}
