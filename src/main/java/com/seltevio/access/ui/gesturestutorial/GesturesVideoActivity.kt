package com.seltevio.access.ui.gesturestutorial

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import com.seltevio.access.client.RemoteClientCore
import unnamed.BaseActivity

/**
 * Plays a video from the web full screen, such as the app's introductory video; the link's
 * locale is filled in for the device.
 */
class GesturesVideoActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this).also { it.setAnchorView(videoView) })
        videoView.setOnCompletionListener { finish() }
        videoView.setVideoURI(Uri.parse(RemoteClientCore.getLocalizedWebLink(intent.getStringExtra(KEY_URL)!!)))
        videoView.start()
    }

    companion object {
        private const val KEY_URL = "GesturesVideoActivity.KEY_URL"

        @JvmStatic
        fun showVideo(context: Context, url: String) {
            context.startActivity(Intent(context, GesturesVideoActivity::class.java).putExtra(KEY_URL, url))
        }
    }
}
