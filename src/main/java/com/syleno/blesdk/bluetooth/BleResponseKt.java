/*
 * Turns response text into BleResponse values, and lock-state responses into LockState values.
 */
package com.syleno.blesdk.bluetooth;

import kotlin.jvm.internal.Intrinsics;

import com.syleno.blesdk.enumerations.LockState;

import kotlin.NoWhenBranchMatchedException;

public final class BleResponseKt {
    /**
     * Matches the whole string exactly and case-sensitively: "YHIGH" gives Locked, while "yhigh"
     * or "Y " fall through to Command.Failed. A null value throws NullPointerException, because a
     * switch on a String calls hashCode.
     */
    public static final BleResponse toBleResponse(String value) {
        BleResponse response;
        switch (value) {
            case "Y": {
                response = BleResponse.Command.Success.INSTANCE;
                break;
            }
            case "V": {
                response = BleResponse.Command.NoScript.INSTANCE;
                break;
            }
            case "X": {
                response = BleResponse.Command.NoKey.INSTANCE;
                break;
            }
            case "Z": {
                response = BleResponse.Command.InvalidKey.INSTANCE;
                break;
            }
            case "F": {
                response = BleResponse.Command.ScriptFailed.INSTANCE;
                break;
            }
            case "YHIGH": {
                response = BleResponse.VehicleState.Locked.INSTANCE;
                break;
            }
            case "YLOW": {
                response = BleResponse.VehicleState.Unlocked.INSTANCE;
                break;
            }
            case "YUNKNOWN": {
                response = BleResponse.VehicleState.Unknown.INSTANCE;
                break;
            }
            default: {
                response = BleResponse.Command.Failed.INSTANCE;
            }
        }

        return response;
    }

    /**
     * Compares against each singleton in turn; null or any VehicleState other than the three cases
     * throws NoWhenBranchMatchedException instead of returning UNKNOWN.
     */
    public static final LockState toLockState(BleResponse.VehicleState state) {
        LockState lockState;
        if (Intrinsics.areEqual(state, BleResponse.VehicleState.Locked.INSTANCE)) {
            lockState = LockState.LOCKED;
        } else if (Intrinsics.areEqual(state, BleResponse.VehicleState.Unlocked.INSTANCE)) {
            lockState = LockState.UNLOCKED;
        } else {
            if (!Intrinsics.areEqual(state, BleResponse.VehicleState.Unknown.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            lockState = LockState.UNKNOWN;
        }

        return lockState;
    }
}
