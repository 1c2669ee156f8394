/*
 * React Native module that reports the app's own version to JavaScript through a promise.
 * getVersion looks up the PackageInfo of the running package. It resolves with versionCode, an
 * int, or versionName, a string, depending on the type argument.
 */
package com.renronex.app;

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
        return new HashMap<>();
    }

    @ReactMethod
    public void getVersion(String type, Promise promise) throws Exception {
        // The app's context supplies both the package manager and the package name, so this
        // works while no activity is attached, for example in the background.
        ReactApplicationContext context = getReactApplicationContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo packInfo = null;
        try {
            // Flags 0 requests the basic PackageInfo with no optional sections, which is enough
            // for both version fields.
            packInfo = pm.getPackageInfo(context.getPackageName(), 0);
            // The two checks compare type case-sensitively against distinct strings, so at most
            // one resolve happens per call.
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
