/*
 * Gives React Native the app's two native modules, each built around the context it is handed, and
 * no view managers.
 */
package com.renronex.app;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The start: the app's ReactNativeHost lists it in getPackages. */
public class AppPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Example takes these by position, index 0 as ActivityInfoNotify and 1 as
        // GetAppInformation, so keep this order.
        return Arrays.asList(new ActivityInfoNotify(reactContext), new GetAppInformation(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
