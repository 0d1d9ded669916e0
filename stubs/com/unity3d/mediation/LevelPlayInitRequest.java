package com.unity3d.mediation;

import java.util.List;

/** Stand-in for LevelPlay's init request: the app key. */
public class LevelPlayInitRequest {
    final String appKey;

    private LevelPlayInitRequest(String appKey) {
        this.appKey = appKey;
    }

    public static class Builder {
        private final String appKey;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        /** The stand-in serves rewarded videos alone, whatever formats are named. */
        public Builder withLegacyAdFormats(List<LevelPlay.AdFormat> legacyAdFormats) {
            return this;
        }

        public LevelPlayInitRequest build() {
            return new LevelPlayInitRequest(appKey);
        }
    }
}
