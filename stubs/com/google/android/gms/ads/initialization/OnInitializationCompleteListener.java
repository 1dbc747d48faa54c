package com.google.android.gms.ads.initialization;

/** Stand-in for the ad service's start-up callback, not the real SDK. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
