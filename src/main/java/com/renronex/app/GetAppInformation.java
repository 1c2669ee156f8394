package com.renronex.app;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.IllegalViewOperationException;

import java.util.HashMap;
import java.util.Map;

public class GetAppInformation extends ReactContextBaseJavaModule {
    public GetAppInformation(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "GetAppInformation";
    }

    @Override
    public Map<String, Object> getConstants() {
        final Map<String, Object> constants = new HashMap<>();
        return constants;
    }

    /**
     * Reads this app's own package info with flag 0, enough for the version fields. "versionCode"
     * resolves the integer code, "versionName" the display string.
     */
    @ReactMethod
    public void getVersion(String type, Promise promise) throws Exception {
        // The current activity supplies both the package manager and the package name, so call
        // this while one is attached.
        Activity act = getCurrentActivity();
        PackageManager pm = act.getPackageManager();
        PackageInfo packInfo = null;
        try {
            packInfo = pm.getPackageInfo(act.getPackageName(), 0);
            if (type.equals("versionCode")) {
                promise.resolve(packInfo.versionCode);
            }
            if (type.equals("versionName")) {
                promise.resolve(packInfo.versionName);
            }
        }  catch (IllegalViewOperationException e) {
           promise.reject(e.getMessage());
        }
    }
}
