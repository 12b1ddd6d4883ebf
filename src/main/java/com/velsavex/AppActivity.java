/*
 * Starts the game activity: once the engine activity is created, the vivo SDK is initialized with
 * JNIHelper.appId, then JNIHelper receives this activity.
 */
package com.velsavex;

import android.os.Bundle;

import com.velsavex.jni.JNIHelper;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoUnionSDK.initSdk(this, JNIHelper.appId, false);
        JNIHelper.init(this);
    }
}
