package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (not vivo code): what the app lets the SDK read from the device. */
public interface VCustomController {
    VLocation getLocation();

    boolean isCanUseLocation();

    String getImei();

    boolean isCanUseWifiState();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();
}
