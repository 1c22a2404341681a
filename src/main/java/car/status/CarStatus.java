/*
 * Holds one immutable snapshot of a vehicle's reported state in seventeen final fields, all set
 * once by the constructor. Fifteen of the fields are references to the small state types of this
 * package, and two are raw short readings. Only five fields have getters, while toString, hashCode
 * and equals each cover all seventeen in declaration order. CarStatusMessage carries one of these
 * next to driving information, and StatusLookup maps byte codes to singletons of the same state
 * types.
 */
package car.status;

import F8.t_2;

public final class CarStatus {
    
    private final OnOffState ignition;
    
    private final SwitchState centralLock;
    
    private final SwitchState immobilizer;
    
    /**
     * A single value with a byte code and a nullable flag, so no per-door detail is kept in this
     * class.
     */
    private final DoorState doors;
    
    private final DoorState windows;
    
    private final OnOffState lights;
    
    private final SwitchState handbrake;
   
    private final SwitchState centralLockCan;
    
    /**
     * Stored as received, with no scaling or range check, so a reading of 125 is compared and
     * printed as 125.
     */
    private final short boardVoltageInDeciVolt;
    
    private final OnOffState charge;
    
    private final OnOffState quickCharge;
    
    /**
     * Typed as Mode, the same type whose singletons StatusLookup.getVehicleStates maps by byte
     * code.
     */
    private final Mode chargeAdapter;
    
    /**
     * A short, so values above 32767 cannot be held, and nothing here rejects negatives.
     */
    private final short cruisingRangeInKm;
    
    private final OnOffState alarmInput1;
    
    private final OnOffState alarmInput2;
    
    private final OnOffState relayState;
    
    private final IntelligentLockState intelligentLockState;

    /**
     * Every reference argument is passed to t_2.f with its own parameter name before any field is
     * assigned; the two shorts are not passed.
     */
    public CarStatus(OnOffState ignition, SwitchState centralLock, SwitchState immobilizer, DoorState doors, DoorState windows, OnOffState lights, SwitchState handbrake, SwitchState centralLockCan, short boardVoltageInDeciVolt, OnOffState charge, OnOffState quickCharge, Mode chargeAdapter, short cruisingRangeInKm, OnOffState alarmInput1, OnOffState alarmInput2, OnOffState relayState, IntelligentLockState intelligentLockState) {
        t_2.f(ignition, "ignition");
        t_2.f(centralLock, "centralLock");
        t_2.f(immobilizer, "immobilizer");
        t_2.f(doors, "doors");
        t_2.f(windows, "windows");
        t_2.f(lights, "lights");
        t_2.f(handbrake, "handbrake");
        t_2.f(centralLockCan, "centralLockCan");
        t_2.f(charge, "charge");
        t_2.f(quickCharge, "quickCharge");
        t_2.f(chargeAdapter, "chargeAdapter");
        t_2.f(alarmInput1, "alarmInput1");
        t_2.f(alarmInput2, "alarmInput2");
        t_2.f(relayState, "relayState");
        t_2.f(intelligentLockState, "intelligentLockState");
        this.ignition = ignition;
        this.centralLock = centralLock;
        this.immobilizer = immobilizer;
        this.doors = doors;
        this.windows = windows;
        this.lights = lights;
        this.handbrake = handbrake;
        this.centralLockCan = centralLockCan;
        this.boardVoltageInDeciVolt = boardVoltageInDeciVolt;
        this.charge = charge;
        this.quickCharge = quickCharge;
        this.chargeAdapter = chargeAdapter;
        this.cruisingRangeInKm = cruisingRangeInKm;
        this.alarmInput1 = alarmInput1;
        this.alarmInput2 = alarmInput2;
        this.relayState = relayState;
        this.intelligentLockState = intelligentLockState;
    }

    
    /**
     * This is one of only five getters; windows, handbrake, the charge fields, voltage, range,
     * alarms and relay have none, so a new reader needs a getter added here.
     */
    public final DoorState getDoors() {
        return this.doors;
    }

    
    public final OnOffState getIgnition() {
        return this.ignition;
    }

    
    public final SwitchState getImmobilizer() {
        return this.immobilizer;
    }

    
    public final IntelligentLockState getIntelligentLockState() {
        return this.intelligentLockState;
    }

    
    public final OnOffState getLights() {
        return this.lights;
    }

    /**
     * Copies every field into a local and prints the fields in declaration order under the label
     * Status rather than the class name. The two shorts are widened to int, so they print as plain
     * numbers such as 125.
     */
    @Override
    public String toString() {
        OnOffState onOffState = this.ignition;
        SwitchState switchState = this.centralLock;
        SwitchState switchState2 = this.immobilizer;
        DoorState doorState = this.doors;
        DoorState doorState2 = this.windows;
        OnOffState onOffState2 = this.lights;
        SwitchState switchState3 = this.handbrake;
        SwitchState switchState4 = this.centralLockCan;
        short s = this.boardVoltageInDeciVolt;
        OnOffState onOffState3 = this.charge;
        OnOffState onOffState4 = this.quickCharge;
        Mode mode = this.chargeAdapter;
        short s2 = this.cruisingRangeInKm;
        OnOffState onOffState5 = this.alarmInput1;
        OnOffState onOffState6 = this.alarmInput2;
        OnOffState onOffState7 = this.relayState;
        IntelligentLockState intelligentLockState = this.intelligentLockState;
        return "Status(ignition=" + ((Object) onOffState) + ", centralLock=" + ((Object) switchState) + ", immobilizer=" + ((Object) switchState2) + ", doors=" + ((Object) doorState) + ", windows=" + ((Object) doorState2) + ", lights=" + ((Object) onOffState2) + ", handbrake=" + ((Object) switchState3) + ", centralLockCan=" + ((Object) switchState4) + ", boardVoltageInDeciVolt=" + ((int) s) + ", charge=" + ((Object) onOffState3) + ", quickCharge=" + ((Object) onOffState4) + ", chargeAdapter=" + ((Object) mode) + ", cruisingRangeInKm=" + ((int) s2) + ", alarmInput1=" + ((Object) onOffState5) + ", alarmInput2=" + ((Object) onOffState6) + ", relayState=" + ((Object) onOffState7) + ", intelligentLockState=" + ((Object) intelligentLockState) + ")";
    }

    /**
     * Folds all seventeen fields with h = h * 31 + next, so ignition's hash ends up multiplied by
     * 31 sixteen times, and any int overflow simply wraps. Short.hashCode yields the short's own
     * value, so a voltage of 125 adds exactly 125 before the next multiply. Each reference field's
     * hashCode is called directly, with no null branch.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((((this.ignition.hashCode() * 31) + this.centralLock.hashCode()) * 31) + this.immobilizer.hashCode()) * 31) + this.doors.hashCode()) * 31) + this.windows.hashCode()) * 31) + this.lights.hashCode()) * 31) + this.handbrake.hashCode()) * 31) + this.centralLockCan.hashCode()) * 31) + Short.hashCode(this.boardVoltageInDeciVolt)) * 31) + this.charge.hashCode()) * 31) + this.quickCharge.hashCode()) * 31) + this.chargeAdapter.hashCode()) * 31) + Short.hashCode(this.cruisingRangeInKm)) * 31) + this.alarmInput1.hashCode()) * 31) + this.alarmInput2.hashCode()) * 31) + this.relayState.hashCode()) * 31) + this.intelligentLockState.hashCode();
    }

    /**
     * Only another CarStatus can match. The shorts are compared with == and every reference field
     * through t_2.b, and the chain stops at the first mismatch. Any field added to hashCode must
     * be added here too, or objects that are equal here could hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CarStatus) {
            CarStatus status = (CarStatus) obj;
            if (t_2.b(this.ignition, status.ignition) && t_2.b(this.centralLock, status.centralLock) && t_2.b(this.immobilizer, status.immobilizer) && t_2.b(this.doors, status.doors) && t_2.b(this.windows, status.windows) && t_2.b(this.lights, status.lights) && t_2.b(this.handbrake, status.handbrake) && t_2.b(this.centralLockCan, status.centralLockCan) && this.boardVoltageInDeciVolt == status.boardVoltageInDeciVolt && t_2.b(this.charge, status.charge) && t_2.b(this.quickCharge, status.quickCharge) && t_2.b(this.chargeAdapter, status.chargeAdapter) && this.cruisingRangeInKm == status.cruisingRangeInKm && t_2.b(this.alarmInput1, status.alarmInput1) && t_2.b(this.alarmInput2, status.alarmInput2) && t_2.b(this.relayState, status.relayState) && t_2.b(this.intelligentLockState, status.intelligentLockState)) {
                return true;
            }
            return false;
        }
        return false;
    }
}
