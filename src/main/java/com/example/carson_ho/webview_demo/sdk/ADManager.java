/*
 * Drives the app's ads through the vivo ad SDK and a remote label service. The two-argument
 * constructor only initialises the SDKs. The three-argument one builds the per-format ad wrappers,
 * preloads reward and icon ads, and starts initLabel. One second after that starts, the label
 * values decide whether to show the icon ad and whether setTimer should start the repeating
 * native-ad and reward-prompt timers. All timers are static fields in Constants, so a new instance
 * cancels and replaces the previous schedule instead of adding another one. Native ads and reward
 * prompts both check the shared Constants.isReward and Constants.isShowNative flags, so neither
 * appears while the other is showing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainApplication;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {

    /**
     * Label-driven timing in seconds, filled in by the label timer before setTimer runs; tlsj and
     * sptlsj are the first delays, and sj and spsj are the repeat intervals.
     */
    int tlsj;
    int sj;
    int sptlsj;
    int spsj;
    private Activity mActivity;
    private Context mContext;

    RewardVideoActivity rewardVideoActivity;

    UnifiedBannerActivity unifiedBannerActivity;

    UnifiedFloatIconActivity unifiedFloatIconActivity;

    UnifiedNativeExpressActivity unifiedNativeExpressActivity;

    InterstitiaActivity interstitiaActivity;
    private boolean banben;

    /**
     * Only initialises the SDKs; the ad wrapper fields stay null, so the show and init methods
     * need the other constructor.
     */
    public ADManager(Activity activity, Context context) {
        this.mActivity = activity;
        this.mContext = context;
        initSDK();
    }

    /**
     * The wrappers must exist before initLabel, because its timer tasks call showIcon, showNative
     * and showReward on them.
     */
    public ADManager(Activity activity, Context context, boolean b) {
        this.mActivity = activity;
        this.mContext = context;
        this.banben = b;

        rewardVideoActivity = new RewardVideoActivity(activity, b);

        unifiedBannerActivity = new UnifiedBannerActivity(activity);

        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);

        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);

        interstitiaActivity = new InterstitiaActivity(activity);
        initLabel();
        initReward();
        initIcon();
    }

    //初始化激励视频
    public void initReward() {
        rewardVideoActivity.initAD();
    }

    //显示激励视频
    public void showReward() {
        rewardVideoActivity.rewardAdShow();
    }

    //初始化插屏
    public void initInters() {
        interstitiaActivity.initAD();
    }

    //显示插屏
    public void showInters() {
        interstitiaActivity.loadVideoAd();
    }

    //初始化banner
    public void initBanner() {
        unifiedBannerActivity.initAdParams();
    }

    //显示banner
    public void showBanner() {
        unifiedBannerActivity.loadAd();
    }

    //关闭banner
    public void closeBanner() {
        unifiedBannerActivity.closeBanner();
    }

    //显示原生
    public void showNative() {
        unifiedNativeExpressActivity.loadAd();
    }

    //初始化悬浮框 ICON广告
    public void initIcon() {
        unifiedFloatIconActivity.initAdParams();
    }

    //显示悬浮框 ICON
    public void showIcon() {
        unifiedFloatIconActivity.loadAd();
    }

    //关闭原生
    public void closeNative(){
        unifiedNativeExpressActivity.closeAD();
    }



    //初始化标签
    public void initLabel() {
        Log.e("计时器", "初始化标签");
        // t1 is created only if null, so across all instances the label check is scheduled once
        // per process.
        LabelUtil.getInstance().init(MainApplication.application, Constants.biaoqian);
        if (Constants.t1 == null) {
            Constants.t1 = new Timer();
            // One-shot task one second after start; it runs off the main thread, so UI calls are
            // posted with runOnUiThread.
            Constants.t1.schedule(new TimerTask() {
                @Override
                public void run() {
                    boolean cp = LabelUtil.getInstance().labelValue(mContext, "cp");
                    boolean csh = LabelUtil.getInstance().labelValue(mContext, "csh");
                    if (cp) {
                        try {
                            // Defaults are used when a label is missing, for example 30 s before
                            // the first native ad and then 10 s between native ads.
                            tlsj = LabelUtil.getInstance().labelValue(mContext, "cptlsj", 30);
                            sj = LabelUtil.getInstance().labelValue(mContext, "cpsj", 10);
                            sptlsj = LabelUtil.getInstance().labelValue(mContext, "sptlsj", 30);
                            spsj = LabelUtil.getInstance().labelValue(mContext, "spsj", 10);
                            Log.e("套路时间", "套路：       " + tlsj + "        间隔时间：   " + sj + "          视频套路    " + sptlsj + "          视频间隔：       " + spsj);
                            // Any exception, including one from scheduling, is swallowed here, so
                            // a bad label value just leaves the ad timers off.
                            setTimer();
                        } catch (Exception e) {

                        }
                    }
                    // The icon label is checked on its own, independent of cp, so the icon can
                    // show even with timed ads off.
                    if(LabelUtil.getInstance().labelValue(mContext, "icon")){
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showIcon();
                            }
                        });
                    }
                }
            }, 1000);
        }

    }

    //设置到点弹的计时器
    public void setTimer() {
        Log.e("广告", "设置到点弹的计时器");
        // Cancelling before replacing keeps only one native schedule and one reward schedule
        // alive.
        if (Constants.t3 != null) Constants.t3.cancel();
        if (Constants.t5 != null) Constants.t5.cancel();
        Constants.t3 = new Timer();
        Constants.t5 = new Timer();
        // t3 fires once after tlsj seconds and starts t4, which repeats every sj seconds from then
        // on; with defaults the native ad first tries at 30 s and then every 10 s.
        Constants.t3.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    Log.e("广告", "设置插屏的到点弹");
                    if (Constants.t4 != null) Constants.t4.cancel();
                    Constants.t4 = new Timer();
                    Constants.t4.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the native ad while a reward prompt or video or
                                    // another native ad is active, as recorded in the shared
                                    // Constants flags.
                                    if(!Constants.isReward&&!Constants.isShowNative){
                                      showNative();
                                    }else{
                                        Log.e("广告", "插屏到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                                    }
                                }
                            });
                        }
                    }, 0, sj * 1000);
                } catch (Exception e) {

                }
            }
        }, tlsj * 1000);
        // Reward prompts run only when the "sp" label is on; otherwise t5 is created but never
        // scheduled.
        if (LabelUtil.getInstance().labelValue(mContext, "sp")) {
                Constants.t5.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try{
                            Log.e("广告", "设置激励视频的到点弹");
                            cancelTimer_t6();
                            // First prompt at 0 delay once t5 fires, then every spsj seconds; with
                            // defaults the prompts come at 30 s, 40 s, 50 s and so on.
                            Constants.t6.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    mActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(!Constants.isReward&&!Constants.isShowNative){
                                                // Set before the dialog shows so the native timer
                                                // and later reward ticks hold back.
                                                Constants.isReward=true;
                                                Log.e("广告", "到时间了");
                                                // The static callback is replaced before each show,
                                                // so a tap always runs the latest closeNative then
                                                // showReward pair.
                                                Reward_activity.authCallback = new Reward_activity.authCallback() {
                                                    @Override
                                                    public void callback() {
                                                        closeNative();
                                                        showReward();
                                                    }
                                                };
                                                new Reward_activity(mActivity).show();
                                            }else{
                                                Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                                            }
                                        }
                                    });
                                }
                            }, 0, spsj * 1000);
                        }catch (Exception e){

                        }
                    }
                },  sptlsj * 1000);
        }
    }

    //重置激励视频的定时器
    public void cancelTimer_t6() {
        // Cancelling and recreating the timer, rather than reusing it, is needed because a
        // cancelled Timer can't take new tasks.
        if (Constants.t6 != null) Constants.t6.cancel();
        Constants.t6 = new Timer();
    }

    //设置激励视频的定时器
    public void setTimer_t6() {
        // Unlike the t5 path, the first prompt here waits a full spsj interval; spsj keeps
        // whatever setTimer last loaded, or 0 if it never ran.
        if (LabelUtil.getInstance().labelValue(mContext, "sp")) {
            cancelTimer_t6();
            Constants.t6.schedule(new TimerTask() {
                @Override
                public void run() {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("广告", "到时间了");
                            if(!Constants.isReward&&!Constants.isShowNative){
                                Constants.isReward=true;
                                Log.e("广告", "到时间了");
                                Reward_activity.authCallback = new Reward_activity.authCallback() {
                                    @Override
                                    public void callback() {
                                        closeNative();
                                        showReward();
                                    }
                                };
                                new Reward_activity(mActivity).show();
                            }else{
                                Log.e("广告", "到时间了但是现在有原生或者激励视频正在展示，原生状态：" + Constants.isShowNative + "   激励视频状态：" + Constants.isReward);
                            }
                        }
                    });
                }
            }, spsj * 1000, spsj * 1000);
        }
    }

    //初始化SDK
    public void initSDK() {
        // The union SDK is initialised before the ad manager, and both use the IDs from Constants.
        VivoUnionSDK.initSdk(mContext, Constants.APP_ID, false);
        VAdConfig adConfig = new VAdConfig.Builder()
                .setMediaId(Constants.MediaID)
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return false;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return false;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return false;
                    }
                })
                .build();
        // Initialisation is asynchronous; the result is only logged, and nothing waits for it.
        VivoAdManager.getInstance().init(MainApplication.application,
                adConfig,
                new VInitCallback() {

                    @Override
                    public void suceess() {
                        Log.e("VivoAd", "init ad success");
                    }

                    @Override
                    public void failed(VivoAdError e) {
                        Log.e("VivoAd", "init ad failed:" + e.getCode() + "....." + e.getMsg());
                    }
                }
        );
    }


}
