/*
 * Adapts Android's Base64 decoder to the codec decoding interface. It decodes with the DEFAULT
 * flag (value 0) and returns the raw bytes.
 */
package ble.crypto;

import android.util.Base64;
import codec.Base64Decoding;
import kotlin.jvm.internal.Intrinsics;

public final class Base64Decoder implements Base64Decoding {
    @Override
    public byte[] decode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        byte[] bytes = Base64.decode(value, 0);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(value, Base64.DEFAULT)");
        return bytes;
    }
}
