// Stand-in for the Mintegral SDK's MBridgeVideoView (Mintegral is not served on Maven Central): only what
// MBridgeVideoViewPlayClick uses. It records the click source on its campaign and which click path ran.
package com.mbridge.msdk.video.module;

public class MBridgeVideoView {
    /** The campaign this view plays. */
    public final Campaign b_3 = new Campaign();
    /** The click path that ran last: "reward_template", or the event the play-click path reported. */
    public String clickPath;

    /** The reward-template (mode 902) click path. */
    static void access$18600(MBridgeVideoView view) {
        view.clickPath = "reward_template";
    }

    /** The play-click path, reporting the given event. */
    static void access$18700(MBridgeVideoView view, String event) {
        view.clickPath = event;
    }

    public static class Campaign {
        /** 1: the tap was on a text view, 2: on any other view. */
        public int triggerClickSource;
        /** The reward template mode, or null when the campaign has none. */
        public RewardTemplateMode rewardTemplateMode;

        public void setTriggerClickSource(int triggerClickSource) {
            this.triggerClickSource = triggerClickSource;
        }

        public RewardTemplateMode getRewardTemplateMode() {
            return rewardTemplateMode;
        }
    }

    public static class RewardTemplateMode {
        private final int mode;

        public RewardTemplateMode(int mode) {
            this.mode = mode;
        }

        /** The template mode number (902: reward template). */
        public int f() {
            return mode;
        }
    }
}
