package indicator;

/**
 * Which turn indicators are on, as CarStats reports them. The order follows the SyleNo stats codes
 * 0 to 3 (off, left, right, both).
 */
public enum Indicator {
    OFF,
    LEFT,
    RIGHT,
    BOTH
}
