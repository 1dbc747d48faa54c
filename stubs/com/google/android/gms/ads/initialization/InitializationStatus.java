package com.google.android.gms.ads.initialization;

/** Stand-in for the ad service's start-up status, not the real SDK: it carries nothing. */
public interface InitializationStatus {
}
