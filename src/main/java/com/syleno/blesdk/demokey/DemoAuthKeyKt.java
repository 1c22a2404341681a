/*
 * Builds two fixed byte arrays once, when the class loads, from integer tables, and hands them out
 * through static getters; toByteArray is the helper that converts each table.
 */
package com.syleno.blesdk.demokey;

public final class DemoAuthKeyKt {

    /**
     * The demo authentication key (placeholder, 32 bytes).
     */
    private static final byte[] demoAuthKey = toByteArray(new Integer[]{
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});

    /**
     * The demo random data.
     */
    private static final byte[] demoRandomData = toByteArray(new Integer[]{
            58, 79, 216, 0, 143, 26, 181, 177, 141, 30, 3, 214, 214, 99, 111, 204});

    /**
     * Returns the stored array itself, not a copy, so a caller's writes change what every later
     * call sees.
     */
    public static final byte[] getDemoAuthKey() {
        return demoAuthKey;
    }

    public static final byte[] getDemoRandomData() {
        return demoRandomData;
    }

    /**
     * The cast keeps only the low 8 bits of each value, so 255 becomes -1; a null element throws
     * NullPointerException on unboxing.
     */
    public static final byte[] toByteArray(Integer[] values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i].intValue();
        }
        return result;
    }
}
