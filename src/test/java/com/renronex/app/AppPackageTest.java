/*
 * Checks under Robolectric how the package's modules answer calls the way JS makes them. Every
 * callback and promise writes into the shared list got, and each test then compares got with the
 * exact values it expects, in order. Modules are found by getName, so a renamed module fails here.
 */
package com.renronex.app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppPackageTest {
    private final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    private final List<Object> got = new ArrayList<>();
    /**
     * One-argument calls are stored as the value itself and two-argument calls as "first:second",
     * so ("onCreate", "a") becomes "onCreate:a".
     */
    private final Callback record = args -> got.add(args.length == 1 ? args[0] : args[0] + ":" + args[1]);

    /** Takes a module from the package by the name that JS asks for. */
    private NativeModule module(String name) {
        for (NativeModule m : new AppPackage().createNativeModules(context)) {
            if (m.getName().equals(name)) return m;
        }
        throw new AssertionError(name + " is not in the package");
    }

    @Test
    public void activityInfoNotifyHandsEachDataToOneCallbackOnce() {
        ActivityInfoNotify notify = (ActivityInfoNotify) module("ActivityInfoNotify");
        notify.registerCallback(0, record);
        // A registration with nothing pending is expected not to fire at once.
        assertEquals(List.of(), got);
        ActivityInfoNotify.getInstance().notifyCallBack("onCreate", "a");
        ActivityInfoNotify.getInstance().notifyCallBack("onCreate", "b");
        // The second notify must not reach record again, since only "onCreate:a" is expected.
        assertEquals(List.of("onCreate:a"), got);

        // The field is static, so the next registerCallback on any instance reads this value.
        ActivityInfoNotify.staticExtraData = "new";
        notify.registerCallback(0, record);
        // With no callback waiting, this value is expected to be held and handed to the next
        // registration.
        notify.notifyCallBack("onCreate", "stored");
        notify.registerCallback(0, record);
        assertEquals(List.of("onCreate:a", "onNewIntent:new", "onCreate:stored"), got);
    }

    @Test
    public void getVersionResolvesTheManifestsValues() throws Exception {
        GetAppInformation info = (GetAppInformation) module("GetAppInformation");
        // Resolve and reject both feed record, so a rejection would land in got and break the
        // comparison below.
        info.getVersion("versionName", new PromiseImpl(record, record));
        context.onHostResume(Robolectric.setupActivity(Activity.class));
        info.getVersion("versionCode", new PromiseImpl(record, record));
        assertEquals(List.of("1.0", 1), got);
    }

    @Test
    public void theAppDeclaresThePermissionThatManifestNames() throws Exception {
        // getPermissionInfo throws if nothing installed declares the permission, which fails the
        // test before the owner is compared.
        String owner = context.getPackageManager().getPermissionInfo(Manifest.permission.JPUSH_MESSAGE, 0).packageName;
        assertEquals("com.renronex.app", owner);
    }
}
