/*
 * Bridges one pending event string from native code to a JavaScript callback. The last constructed
 * module is kept in the static instance so native code can reach notifyCallBack. Data can also be
 * parked in staticExtraData before any module exists. registerCallback then stores the callback
 * and delivers whatever is waiting.
 */
package com.renronex.app;

import android.util.Log;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

public class ActivityInfoNotify extends ReactContextBaseJavaModule {
    private ReactApplicationContext context;
    private Callback callback;
    public static ActivityInfoNotify instance;
    private String extraData ;
    public String getExtraData() {
        return extraData;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public static String staticExtraData;
    public static ActivityInfoNotify getInstance(){
        return  instance;
    }
    public ActivityInfoNotify(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
        instance =this;
    }

    /**
     * Invokes only when both a callback and data exist. It then clears both, so each registered
     * callback fires at most once and JavaScript must register again for the next event.
     */
    public synchronized void notifyCallBack(String event,String data){
        this.extraData=data;
        if(callback!=null&&extraData!=null) {
            try {
                callback.invoke(event, this.extraData);
                callback=null;
                this.extraData=null;
                ActivityInfoNotify.staticExtraData = null;
            }catch (Exception e){
                Log.e("notifyCallBack",e.getMessage());
            }
        }

    }

    @Override
    public String getName() {
        return "ActivityInfoNotify";
    }

    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<>();
    }
    @ReactMethod
    public void registerCallback(int flags, Callback callback) {
        this.callback=callback;
        String event="onCreate";
        // Statically parked data is reported as onNewIntent. Otherwise the instance's own
        // extraData, if set, goes out as onCreate; with neither, nothing fires until
        // notifyCallBack runs later.
        if(staticExtraData!=null) {
            this.extraData=staticExtraData;
            staticExtraData = null;
            event="onNewIntent";
        }
        this.notifyCallBack(event,extraData);
    }
}
