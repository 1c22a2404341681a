/*
 * Builds a 20-byte signed command. The OR of the command flags fills a zero-padded 10-byte block,
 * and that block plus the challenge is signed with HMAC-SHA1 under the Base64-decoded session key.
 * The first 10 MAC bytes are then appended to the block. signCommand calls the private helpers in
 * order: packCommands, then decode, then hmacSha1. Algorithm and key errors are reported and
 * rethrown as GattError2.WriteCommandFailed.
 */
package ble.crypto;

import app.errors.GattError2;
import codec.Base64Decoding;
import codec.InversSafeCommandSerializer;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import reporting.ErrorReporter;

public final class CommandSigner implements InversSafeCommandSerializer {
    public static final Companion Companion = new Companion(null);
    private static final String MAC_TYPE = "HmacSHA1";
    private final Base64Decoding base64Decoder;

    public CommandSigner(Base64Decoding base64Decoder) {
        Intrinsics.checkNotNullParameter(base64Decoder, "base64Decoder");
        this.base64Decoder = base64Decoder;
    }

    /**
     * Creates and keys a new Mac on each call, so no MAC state is shared between signings. An
     * unknown algorithm or an unusable key surfaces as the checked exceptions that signCommand
     * catches.
     */
    private final byte[] hmacSha1(byte[] value, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, MAC_TYPE);
        Mac mac = Mac.getInstance(MAC_TYPE);
        mac.init(secretKeySpec);
        byte[] digest = mac.doFinal(value);
        Intrinsics.checkNotNullExpressionValue(digest, "mac.doFinal(value)");
        return digest;
    }

    /**
     * Always yields four bytes, low byte first; for example, 0x0102 becomes 02 01 00 00.
     */
    private final byte[] toLittleEndian(int value) {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(value);
        byte[] bytes = buffer.array();
        Intrinsics.checkNotNullExpressionValue(bytes, "singleByte.array()");
        return bytes;
    }

    /**
     * ORs every element's int value into one mask, so duplicates add nothing and an empty list
     * yields 0. For example, [1, 4] gives 5, which packs to 05 00 00 00.
     */
    private final byte[] packCommands(List list) {
        int flags = 0;
        Iterator<Number> iterator = ((List<Number>) list).iterator();
        while (iterator.hasNext()) {
            flags |= iterator.next().intValue();
        }
        return toLittleEndian(flags);
    }

    @Override
    public byte[] signCommand(List commands, byte[] commandChallenge, String sessionKey) throws GattError2.WriteCommandFailed {
        Intrinsics.checkNotNullParameter(commands, "commands");
        Intrinsics.checkNotNullParameter(commandChallenge, "commandChallenge");
        Intrinsics.checkNotNullParameter(sessionKey, "sessionKey");
        byte[] packedCommands = packCommands(commands);
        // Decoding runs before the try, so an exception thrown here escapes as is rather than as
        // WriteCommandFailed.
        byte[] keyBytes = this.base64Decoder.decode(sessionKey);
        // Pads the four packed bytes with six zeros to a fixed 10-byte command block.
        byte[] commandBytes = ByteBuffer.allocate(10).put(packedCommands).put(new byte[10 - packedCommands.length]).array();
        // The MAC input is the command block followed by the challenge; for example, a 16-byte
        // challenge gives 26 bytes.
        byte[] valueCommand = ByteBuffer.allocate(commandBytes.length + commandChallenge.length).put(commandBytes).put(commandChallenge).array();
        String message = "";
        try {
            // never runs; lets the UnsupportedEncodingException handler below compile
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            Intrinsics.checkNotNullExpressionValue(valueCommand, "valueCommand");
            byte[] signature = hmacSha1(valueCommand, keyBytes);
            // An HMAC-SHA1 digest is 20 bytes. Only its first 10 follow the 10-byte block, which
            // gives 20 bytes in all.
            byte[] signedCommand = ByteBuffer.allocate(20).put(commandBytes).put(ArraysKt.copyOfRange(signature, 0, 10)).array();
            Intrinsics.checkNotNullExpressionValue(signedCommand, "allocate(MAX_ENCRYPTED_C\u2026E),\n            ).array()");
            return signedCommand;
        } catch (UnsupportedEncodingException e) {
            ErrorReporter.INSTANCE.report(e);
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                message = errorMessage;
            }
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter.INSTANCE.report(e);
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                message = errorMessage;
            }
        } catch (InvalidKeyException e) {
            ErrorReporter.INSTANCE.report(e);
            String errorMessage = e.getMessage();
            if (errorMessage != null) {
                message = errorMessage;
            }
        }
        // Reached only after one of the handled exceptions; message stays empty when that
        // exception had no message.
        throw new GattError2.WriteCommandFailed("Failed to serialize safe command : " + message);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
