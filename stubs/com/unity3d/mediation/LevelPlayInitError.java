/*
 * Stub error holding only a message, which toString returns.
 */
package com.unity3d.mediation;

/** Stand-in for LevelPlay's init error. */
public class LevelPlayInitError {
    private final String errorMessage;

    LevelPlayInitError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
