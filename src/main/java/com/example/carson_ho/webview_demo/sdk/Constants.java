/*
 * Holds process-wide static state shared by the ad and launch classes: ad unit IDs, the label ID
 * and server base URL, the single ADManager, and timers t1 to t6. The isShowNative and isReward
 * flags are the shared lock that ADManager checks before showing a native ad or a reward prompt.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {
    //广告标签
    public static String biaoqian = "YOUR_LABEL_ID";

    //标签服务器地址，标签ID接在后面（README 说明如何在本机启动）
    public static String labelUrl = "http://localhost:8000/";

    /**
     * Not set in this class; any code reading it must wait until something assigns it.
     */
    public static ADManager adManager;
    public static boolean isClickAgree;
    public static String url = "file:///android_asset/web1/index.html";

    /**
     * True while a native ad is on screen; ADManager's timers skip their ads while it is set.
     */
    public static boolean isShowNative=false;

    /**
     * Set true by ADManager just before a reward prompt shows.
     */
    public static boolean isReward=false;

    /**
     * Static so ADManager instances share them; t1 runs the one-time label check, t3 and t4 drive
     * native ads, and t5 and t6 drive reward prompts.
     */
    public static Timer t1;
    public static Timer t2;
    public static Timer t3;
    public static Timer t4;
    public static Timer t5;

    public static Timer t6;

    public static boolean iconFlag=true;

    //APPID
    public static String APP_ID = "YOUR_APP_ID";

    //开屏ID
    public static String splashId = "YOUR_SPLASH_ID";

    //媒体ID
    public static String MediaID = "YOUR_MEDIA_ID";

    //激励视频ID
    public static String RewardID = "YOUR_REWARD_ID";

    //插屏ID
    public static String InterstitiaID = "";

    //Banner广告
    public static String BannerID ="";

    //原生广告
    public static String NativeID = "YOUR_NATIVE_ID";

    //ICON广告
    public static String IconID = "YOUR_ICON_ID";

    public static String ImageID = "";

}
