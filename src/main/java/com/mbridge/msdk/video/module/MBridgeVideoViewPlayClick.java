package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.a_2;

final class MBridgeVideoViewPlayClick extends a_2 {
    final MBridgeVideoViewPlayHandler handler;

    MBridgeVideoViewPlayClick(MBridgeVideoViewPlayHandler mBridgeVideoViewPlayHandler) {
        this.handler = mBridgeVideoViewPlayHandler;
    }

    /**
     * The click source is set before branching, so whichever path runs next sees the value for
     * this tap.
     */
    @Override // com.mbridge.msdk.widget.a_2
    protected final void onNoDoubleClick(View view) {
        // Click source: 1 when a text view was tapped, 2 for any other view
        if (view instanceof TextView) {
            this.handler.videoView.b_3.setTriggerClickSource(1);
        } else {
            this.handler.videoView.b_3.setTriggerClickSource(2);
        }
        // Reward template mode 902 takes its own path instead of reporting the play click
        if (this.handler.videoView.b_3.getRewardTemplateMode() != null && this.handler.videoView.b_3.getRewardTemplateMode().f() == 902) {
            MBridgeVideoView.access$18600(this.handler.videoView);
        } else {
            // Also reached when no reward template mode is set, so a missing mode always reports
            // video_play_click.
            MBridgeVideoView.access$18700(this.handler.videoView, "video_play_click");
        }
    }
}
