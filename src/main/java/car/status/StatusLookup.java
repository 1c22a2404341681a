/*
 * Builds five static maps once, at class initialization, each from byte code to the matching state
 * singleton, and hands each map out through a getter. Keys are taken from each singleton's
 * getCode, so a code changed in a state class moves its entry here with no edit. The same byte
 * means different things per map: 2 finds On in the on/off map, Off in the switch map and Locked
 * in the intelligent lock map.
 */
package car.status;

import java.util.Map;

import q8.B_2;

import r8.T_2;

public abstract class StatusLookup {
    /**
     * Under the Map contract, a lookup with an Integer such as 2 never matches these Byte keys, so
     * callers must box a byte, for example with Byte.valueOf.
     */
    private static final Map<Byte, OnOffState> onOffStates = T_2.j(B_2.a(Byte.valueOf(OnOffState.Undefined.INSTANCE.getCode()), OnOffState.Undefined.INSTANCE), B_2.a(Byte.valueOf(OnOffState.Off.INSTANCE.getCode()), OnOffState.Off.INSTANCE), B_2.a(Byte.valueOf(OnOffState.On.INSTANCE.getCode()), OnOffState.On.INSTANCE));
    private static final Map<Byte, SwitchState> switchStates = T_2.j(B_2.a(Byte.valueOf(SwitchState.Standby.INSTANCE.getCode()), SwitchState.Standby.INSTANCE), B_2.a(Byte.valueOf(SwitchState.Active.INSTANCE.getCode()), SwitchState.Active.INSTANCE), B_2.a(Byte.valueOf(SwitchState.Off.INSTANCE.getCode()), SwitchState.Off.INSTANCE));
    /**
     * Holds all six IntelligentLockState singletons, with codes 0 to 5, so a byte outside that
     * range finds no entry.
     */
    private static final Map<Byte, IntelligentLockState> intelligentLockStates = T_2.j(B_2.a(Byte.valueOf(IntelligentLockState.Fault.INSTANCE.getCode()), IntelligentLockState.Fault.INSTANCE), B_2.a(Byte.valueOf(IntelligentLockState.Unlocked.INSTANCE.getCode()), IntelligentLockState.Unlocked.INSTANCE), B_2.a(Byte.valueOf(IntelligentLockState.Locked.INSTANCE.getCode()), IntelligentLockState.Locked.INSTANCE), B_2.a(Byte.valueOf(IntelligentLockState.Transition.INSTANCE.getCode()), IntelligentLockState.Transition.INSTANCE), B_2.a(Byte.valueOf(IntelligentLockState.Pending.INSTANCE.getCode()), IntelligentLockState.Pending.INSTANCE), B_2.a(Byte.valueOf(IntelligentLockState.Unknown.INSTANCE.getCode()), IntelligentLockState.Unknown.INSTANCE));
    private static final Map<Byte, DoorState> doorStates = T_2.j(B_2.a(Byte.valueOf(DoorState.Unknown.INSTANCE.getCode()), DoorState.Unknown.INSTANCE), B_2.a(Byte.valueOf(DoorState.Open.INSTANCE.getCode()), DoorState.Open.INSTANCE), B_2.a(Byte.valueOf(DoorState.Closed.INSTANCE.getCode()), DoorState.Closed.INSTANCE));
    private static final Map<Byte, Mode> vehicleStates = T_2.j(B_2.a(Byte.valueOf(Mode.Off.INSTANCE.getCode()), Mode.Off.INSTANCE), B_2.a(Byte.valueOf(Mode.Active.INSTANCE.getCode()), Mode.Active.INSTANCE), B_2.a(Byte.valueOf(Mode.Standby.INSTANCE.getCode()), Mode.Standby.INSTANCE));

    
    public static final Map<Byte, Mode> getVehicleStates() {
        return vehicleStates;
    }

    
    public static final Map<Byte, IntelligentLockState> getIntelligentLockStates() {
        return intelligentLockStates;
    }

    
    public static final Map<Byte, SwitchState> getSwitchStates() {
        return switchStates;
    }

    
    public static final Map<Byte, DoorState> getDoorStates() {
        return doorStates;
    }

    
    public static final Map<Byte, OnOffState> getOnOffStates() {
        return onOffStates;
    }
}
