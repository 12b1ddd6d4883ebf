/*
 * Exercises JNIHelper against AppActivity under Robolectric. Each test calls one JNIHelper entry
 * point, drains the main looper, then checks the log, a dialog, a toast or the reported screen
 * metrics.
 */
package com.velsavex.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.List;

import com.velsavex.AppActivity;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The qualifiers fix a 392×800 dp screen at 440 dpi, and the expected values in screenSizeAndUnits
 * rely on that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w392dp-h800dp-440dpi")
public class JNIHelperTest {

    private AppActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through onCreate, so JNIHelper already holds this activity
        // when each test calls it.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        // Runs everything posted to the main looper so far. Without it, posted work would not yet
        // have run when the assertions check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoStateReachesScript() {
        JNIHelper.showVideo("video");
        idle();
        List<ShadowLog.LogItem> scripts = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
        assertEquals(1, scripts.size());
        assertEquals("cc.NativeCallBack.videoCallBack(0)", scripts.get(0).msg);
    }

    private void answerExit(int button) {
        JNIHelper.gameExit();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void exitFinishesOnlyWhenConfirmed() {
        // Cancel is tried first because a click cannot undo a finish that has already begun.
        answerExit(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        answerExit(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastShowsContent() {
        JNIHelper.showToast("hello");
        idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void screenSizeAndUnits() {
        // At 440 dpi the density is 440/160 = 2.75, so 392dp gives 1078px and 800dp gives 2200px.
        // 10dp gives 27.5, which is expected as 28, and 1080px / 2.75 ≈ 392.7, which is expected
        // as 393. The sp values equal the dp values because the scaled density equals the density
        // at the default font scale.
        assertEquals(392, JNIHelper.getWidthInDp(activity));
        assertEquals(800, JNIHelper.getHeightInDp(activity));
        assertEquals(1078f, JNIHelper.getWidthInPx(activity), 0f);
        assertEquals(2200f, JNIHelper.getHeightInPx(activity), 0f);
        assertEquals(28, JNIHelper.dip2px(activity, 10));
        assertEquals(393, JNIHelper.px2dip(activity, 1080));
        assertEquals(28, JNIHelper.sp2px(activity, 10));
        assertEquals(393, JNIHelper.px2sp(activity, 1080));
    }
}
