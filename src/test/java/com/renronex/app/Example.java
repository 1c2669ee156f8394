/*
 * Runs the package's two modules once and prints what each callback receives, with no assertions,
 * so the output shows the call flow. ActivityInfoNotify gets a notify and then a registration with
 * staticExtraData set, and GetAppInformation resolves both version keys.
 */
package com.renronex.app;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** React Native's part, in short. Run it with: mvn -B test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    static Callback print(String call) {
        // Each printed line starts with the call it belongs to, followed by its arguments through
        // Arrays.toString.
        return args -> System.out.println(call + " -> " + Arrays.toString(args));
    }

    @Test
    public void run() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        List<NativeModule> modules = new AppPackage().createNativeModules(context);

        // These indexes rely on the order of the list from createNativeModules.
        ActivityInfoNotify notify = (ActivityInfoNotify) modules.get(0);
        notify.registerCallback(0, print("notifyCallBack(\"onCreate\", \"push:1\")"));
        ActivityInfoNotify.getInstance().notifyCallBack("onCreate", "push:1");
        ActivityInfoNotify.staticExtraData = "push:2";
        notify.registerCallback(0, print("registerCallback with staticExtraData \"push:2\""));

        GetAppInformation info = (GetAppInformation) modules.get(1);
        // Only the resolve callback prints, because reject is given null.
        info.getVersion("versionName", new PromiseImpl(print("getVersion(\"versionName\")"), null));
        info.getVersion("versionCode", new PromiseImpl(print("getVersion(\"versionCode\")"), null));
    }
}
