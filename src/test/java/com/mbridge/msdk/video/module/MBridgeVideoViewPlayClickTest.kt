/*
 * Taps MBridgeVideoViewPlayClick with different views and reward template modes, then reads the
 * click source and click path back from the video. A TextView gives source 1 and any other view
 * gives source 2. Mode 902 takes the reward_template path, while 901 and no mode take
 * video_play_click.
 */
package com.mbridge.msdk.video.module

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MBridgeVideoViewPlayClickTest {
    @Test fun tapReportsItsSourceAndTakesTheTemplateOrPlayClickPath() {
        val ctx = RuntimeEnvironment.getApplication()
        val video = MBridgeVideoView()
        val click = MBridgeVideoViewPlayClick(MBridgeVideoViewPlayHandler(video))
        fun tap(v: View, mode: Int?): String {
            // A null mode leaves no reward template set.
            video.b_3.rewardTemplateMode = mode?.let { MBridgeVideoView.RewardTemplateMode(it) }
            // Each tap comes one virtual second after the previous one.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            click.onClick(v)
            return "${video.b_3.triggerClickSource} ${video.clickPath}"
        }
        assertEquals("1 video_play_click", tap(TextView(ctx), null))
        assertEquals("2 reward_template", tap(View(ctx), 902))
        assertEquals("2 video_play_click", tap(View(ctx), 901))
    }
}
