package com.unity3d.mediation;

/** Stand-in for LevelPlay's init listener. */
public interface LevelPlayInitListener {
    void onInitSuccess(LevelPlayConfiguration configuration);

    void onInitFailed(LevelPlayInitError error);
}
