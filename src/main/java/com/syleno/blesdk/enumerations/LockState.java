package com.syleno.blesdk.enumerations;

/**
 * Door lock state; UNKNOWN is a value of its own, apart from LOCKED and UNLOCKED.
 */
public enum LockState {
    /**
     * The doors are locked.
     */
    LOCKED,
    /**
     * The doors are unlocked.
     */
    UNLOCKED,
    /**
     * The state of the lock is not known.
     */
    UNKNOWN
}
