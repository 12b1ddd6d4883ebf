/*
 * Static bridge between a Cocos2d-x game's JavaScript and Android. init stores the activity that
 * videoCallBack, gameExit and showToast all use, so it must run before them. Video results go back
 * to the script as a JavaScript call run on the GL thread, and game exit goes through the vivo
 * union SDK's confirm or cancel callbacks. Screen size and unit helpers convert between pixels, dp
 * and sp, rounding to the nearest int.
 */
package com.velsavex.jni;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JNIHelper {

    private static String TAG = JNIHelper.class.getCanonicalName();
    private static boolean isLog;
    /**
     * Set only by init, and videoCallBack dereferences it directly, so calling it before init
     * throws a NullPointerException.
     */
    private static Cocos2dxActivity mActivity;
    public static String appId = "YOUR_VIVO_APP_ID";

    public static void init(Cocos2dxActivity activity) {
        mActivity = activity;
    }

    public static void showAd(final String _adId) {

    }

    private static void showBanner(final String _adId) {

    }

    private static void hideBanner() {
        hideBanner(false);
    }

    private static void hideBanner(boolean isDestory) {
    }

    private static void setBannerLocation(String location) {

    }

    private static void initBannerContainerView() {

    }

    public static void showVideo(final String _adId) {

        // Answers the script at once with state 0.
        videoCallBack(0);
    }

    public static void videoCallBack(final int _state) {
        // The script call is queued onto the GL thread instead of running on the caller's thread;
        // for _state 0 the evaluated text is cc.NativeCallBack.videoCallBack(0).
        mActivity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.NativeCallBack.videoCallBack(" + _state + ")");
            }
        });
    }

    private static void initVivoBanner() {

    }

    private static void showInterstitialAd(final String adId) {

    }

    public static void gameExit() {
        logOut("gameExit");
        VivoUnionSDK.exit(mActivity, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Only a confirmed exit finishes the activity, and a cancel leaves the game
                // running.
                mActivity.finish();
                //游戏退出成功
            }

            @Override
            public void onExitCancel() {
                //游戏退出取消
            }
        });
    }

    public static void showToast(String content) {
        logOut("showToast=" + content);
        // Bound to the main looper, so the toast shows on the UI thread whichever thread calls
        // this; the empty message only serves to trigger handleMessage.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Toast.makeText(mActivity, content, Toast.LENGTH_SHORT).show();
                super.handleMessage(msg);
            }
        };
        handler.sendEmptyMessage(0);
    }

    private static void logOut(String message) {
        if (isLog) {
            Log.i(TAG, message);
        }
    }

    public static final float getHeightInPx(Context mContext) {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static final float getWidthInPx(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static final int getHeightInDp(Context mContext) {
        return px2dip(mContext, mContext.getResources().getDisplayMetrics().heightPixels);
    }

    public static final int getWidthInDp(Context mContext) {
        return px2dip(mContext, mContext.getResources().getDisplayMetrics().widthPixels);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds non-negative values to the nearest int, so 10dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 1080px at density 2.75 gives 392.7 + 0.5, which becomes 393.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font scale, so sp results differ from dp whenever the
        // system font size is changed.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
