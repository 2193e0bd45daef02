/*
 * Lets native code announce a new video frame: notifyVideoFrameReceived posts the shared instance
 * on EventBus under the default Constants event-data-changed id.
 */
package com.seltevio.access.video;

import com.seltevio.access.Keep;
import com.seltevio.access.utils.protobuffers.Constants_proto;

import unnamed.EventBus;

@Keep
public final class VideoFrame {

    public static final VideoFrame instance = new VideoFrame();
    private VideoFrame() {}

    @Keep
    private static void notifyVideoFrameReceived() {
        EventBus.post(Constants_proto.Constants.getDefaultInstance().getEventDataChanged(), instance);
    }

}
