package com.altevia.vmoney.application;

import com.facebook.soloader.SoLoader;

/** The app's Application under Robolectric: Fresco's SoLoader has no native library dir there. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
