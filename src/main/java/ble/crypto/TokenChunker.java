/*
 * Base64-decodes a token and cuts it into packets, each holding at most 18 token bytes behind a
 * 2-byte header. For example, a 40-byte token gives chunks of 18, 18 and 4 bytes, so the packets
 * are 20, 20 and 6 bytes long.
 */
package ble.crypto;

import codec.Base64Decoding;
import codec.TokenDivider;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class TokenChunker implements TokenDivider {
    private final Base64Decoding base64Decoder;
    public static final Companion Companion = new Companion(null);
    private static final byte COMMAND_HEADER_LENGTH = 2;
    /**
     * Chunk size in token bytes; with the 2-byte header, a packet is never longer than 20 bytes.
     */
    private static final byte TKT_LENGTH_MAX_BYTES = 18;

    public TokenChunker(Base64Decoding base64Decoder) {
        Intrinsics.checkNotNullParameter(base64Decoder, "base64Decoder");
        this.base64Decoder = base64Decoder;
    }

    @Override
    public List<byte[]> splitToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        byte[] decoded = this.base64Decoder.decode(token);
        ArrayList chunks = new ArrayList();
        // An empty decoded token skips the loop and returns an empty list. coerceAtMost cuts the
        // last chunk short at the end of the token.
        for (int offset = 0; offset < decoded.length; offset += TKT_LENGTH_MAX_BYTES) {
            byte[] chunk = ArraysKt.copyOfRange(decoded, offset, RangesKt.coerceAtMost(decoded.length, offset + TKT_LENGTH_MAX_BYTES));
            // header holds the number of token bytes still left from this offset
            int length = decoded.length - offset;
            // The header is written low byte first and keeps only the low 16 bits of the count;
            // for example, 22 remaining bytes gives 0x16 0x00.
            byte[] packet = ByteBuffer.allocate(chunk.length + COMMAND_HEADER_LENGTH).put(new byte[]{(byte) (length & 255), (byte) ((length >> 8) & 255)}).order(ByteOrder.LITTLE_ENDIAN).put(chunk).array();
            Intrinsics.checkNotNullExpressionValue(packet, "allocate(dataArray.size \u2026  .put(dataArray).array()");
            chunks.add(packet);
        }
        return chunks;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
