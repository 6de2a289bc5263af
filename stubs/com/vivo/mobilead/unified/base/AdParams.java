package com.vivo.mobilead.unified.base;

/** Stand-in for vivo's ad SDK (not vivo code): the position id of a unified ad. */
public class AdParams {
    private final String positionId;

    protected AdParams(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public AdParams build() {
            return new AdParams(positionId);
        }
    }
}
