package com.vivo.mobilead.model;

/** Stand-in for vivo's ad SDK (not vivo code): where a clicked splash ad returns to. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
