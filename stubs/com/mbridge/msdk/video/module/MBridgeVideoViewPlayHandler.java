// Stand-in for the Mintegral SDK's play handler that MBridgeVideoViewPlayClick is built with (Mintegral is
// not served on Maven Central): it only holds the video view the click drives.
package com.mbridge.msdk.video.module;

final class MBridgeVideoViewPlayHandler {
    final MBridgeVideoView videoView;

    MBridgeVideoViewPlayHandler(MBridgeVideoView videoView) {
        this.videoView = videoView;
    }
}
