package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (not vivo code): a location the app may hand to the SDK. */
public class VLocation {
}
