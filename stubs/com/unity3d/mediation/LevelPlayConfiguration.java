package com.unity3d.mediation;

/** Stand-in for LevelPlay's configuration: the stand-in runs no ad quality checks. */
public class LevelPlayConfiguration {
    public boolean isAdQualityEnabled() {
        return false;
    }
}
