package com.vivo.ad.model;

/** Stand-in for vivo's ad SDK (not vivo code): why no splash ad was shown. */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
