/*
 * Declares the playback controls an implementation must accept: seeking to a position, plus
 * setters for volume, mute, speed source and float sound parameters, alongside ValueConverter.
 */
package unnamed

internal interface PlayerControls : ValueConverter {
    fun seekTo(position: Long)

    fun setVolume(volume: Float)

    fun setMuted(mute: Boolean)

    fun setSpeedSource(speedSource: SpeedSource)

    fun setPitch(pitch: Float)

    fun setLeftVolume(volume: Float)

    fun setRate(rate: Float)

    fun setDepth(depth: Float)

    fun setGain(gain: Float)

    fun setPan(pan: Float)

    fun setBalance(balance: Float)

    fun setFade(fade: Float)

    fun setWidth(width: Float)
}
