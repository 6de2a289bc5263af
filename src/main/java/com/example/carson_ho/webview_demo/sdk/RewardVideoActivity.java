/*
 * Keeps one preloaded reward video. initAD starts a fresh load and clears isLoaded, the listener
 * sets isLoaded once the video is ready, and rewardAdShow plays it only when it is ready,
 * reloading otherwise. Constants.isReward is cleared on load failure, on close, and when no video
 * was ready. On close it also preloads the next video and calls Constants.adManager.setTimer_t6,
 * so adManager must already be set by then.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Loads and plays the reward video; when it closes, Constants.isReward is cleared, the next video
 * loads and the reward prompt timer starts again.
 */
public class RewardVideoActivity {
    private static final String TAG = "激励视频";
    private Activity mActivity;
    private boolean banben;
    private UnifiedVivoRewardVideoAd rewardVideoAd;
    /**
     * Cleared before each show and each load, so a loaded video is played at most once.
     */
    private boolean isLoaded = false;

    private UnifiedVivoRewardVideoAdListener listener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "激励视频加载成功");
            isLoaded = true;
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "激励视频加载失败：" + error.getCode() + "....." + error.getMsg());
            Constants.isReward = false;
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "激励视频奖励已发放");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "激励视频关闭");
            Constants.isReward = false;
            initAD();
            Constants.adManager.setTimer_t6();
        }
    };

    public RewardVideoActivity(Activity activity, boolean b) {
        this.mActivity = activity;
        this.banben = b;
    }

    //加载激励视频
    public void initAD() {
        isLoaded = false;
        AdParams adParams = new AdParams.Builder(Constants.RewardID).build();
        rewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams, listener);
        rewardVideoAd.loadAd();
    }

    //播放激励视频，没有加载好的视频时重新加载
    public void rewardAdShow() {
        // When no video is ready, the reward attempt ends at once: isReward is cleared and a new
        // load starts for the next call.
        if (isLoaded) {
            isLoaded = false;
            rewardVideoAd.showAd(mActivity);
        } else {
            Log.e(TAG, "激励视频还没有加载好");
            Constants.isReward = false;
            initAD();
        }
    }
}
