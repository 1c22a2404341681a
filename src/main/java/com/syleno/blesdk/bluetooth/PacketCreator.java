package com.syleno.blesdk.bluetooth;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Class to create packets according to the CTG packet format
 */
public final class PacketCreator {

    /**
     * Creates a packet for the given command
     * @param command command to send
     * @param message message
     * @return packet in byte array
     */
    public final byte[] create(BleInternalCommand command, byte[] message) {
        return create(command.getCommandId(), message);
    }

    /**
     * Creates a packet for the given command id
     * @param rawMsg raw message to be sent
     * @return packet in byte array
     */
    public final byte[] create(byte commandId, byte[] rawMsg) {

        // Checksum starts from the command id XOR DLE XOR DLE XOR ETX
        byte checkSum = (byte)((byte)((byte)(commandId ^ DLE) ^ DLE) ^ ETX);
        for (byte b : rawMsg) {
            checkSum = (byte) (checkSum ^ b);
        }

        int extraByteDueToStuffing = 0;
        for (byte b : rawMsg) {
            if (b == DLE) {
                extraByteDueToStuffing++;
            }
        }

        int commandLengthDueToStuffing = 1;
        if (commandId == DLE) {
            commandLengthDueToStuffing++;
        }

        // 5 framing bytes: DLE, STX, DLE, ETX and checksum
        int packetSize = extraByteDueToStuffing + rawMsg.length
                + 5 + commandLengthDueToStuffing;

        byte[] packet = new byte[packetSize];
        packet[0] = DLE;
        packet[1] = STX;
        packet[2] = commandId;
        int index = 3;

        // Byte stuffing
        if(commandId == DLE){
            packet[index++] = DLE;
        }

        for (byte b : rawMsg) {
            packet[index++] = b;
            // Byte stuffing
            if(b == DLE){
                checkSum = (byte) (checkSum ^ DLE);
                packet[index++] = DLE;
            }
        }

        packet[index++] = DLE;
        packet[index++] = ETX;
        packet[index++] = checkSum;

        prettyHexString(packet);
        return packet;
    }

    /**
     * Decode incoming byte array packet
     * @param packet incoming packet
     * @return Pair where the first value is command id and the second value is the content
     */
    public final Pair<Byte, byte[]> decode(byte[] packet) {
        /*
         * Packet structure:
            DLE | STX | COMMAND_ID | BINARY DATA .... | DLE | ETX | CHECKSUM

            - DLE: 0x10
            - STX: 0x02
            - ETX: 0x03
            - CHECKSUM: 1-Byte XOR value from all data, including command id

            A command containing 0x10 will cause the byte stuffing:
            DLE | STX | xxx 10 xxx | 10 | xxx .... | DLE | ETX | CHECKSUM
         */

        if (packet.length < 6) {
            throw new IllegalStateException("Packet should be more than 6 bytes");
        }

        byte commandId = packet[2];
        int start = commandId == DLE ? 4 : 3;
        byte[] content = unstuff(ArraysKt.copyOfRange(packet, start, packet.length - 3));

        return new Pair<>(commandId, content);
    }

    private byte[] unstuff(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        for (int i = 0; i < data.length; i++) {
            out.write(data[i]);
            if (data[i] == DLE && i + 1 < data.length && data[i + 1] == DLE) {
                i++;
            }
        }
        return out.toByteArray();
    }

    /**
     * Converts bytes to a comma-separated hex string
     * @return Output String
     */
    public final String prettyHexString(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte b : bytes) {
            formatter.format("%02x,", b);
        }

        String output = formatter.toString();
        if (StringsKt.endsWith(output, ",", false)) {
            output = output.substring(0, output.length() - 1);
        }
        return output;
    }

    private final byte[] encrypt(byte[] data, byte[] key) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Key publicKey = generatePublicKey(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return  cipher.doFinal(data);
    }

    private final byte[] decrypt(byte[] data, byte[] key) throws InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
        NoSuchPaddingException {
        Key publicKey = generatePublicKey(key);
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey);
        return  cipher.doFinal(data);
    }

    private final Key generatePublicKey(byte[] key) {
        return new SecretKeySpec(key, "AES");
    }

    public final byte[] encryptAuthV1(byte[] randomData, byte[] key) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        final int authKeyLength = key.length;
        final int authKeyHalfLength = (authKeyLength / 2);

        final byte[] part1Key = ArraysKt.copyOfRange(key, 0, authKeyHalfLength);
        final byte[] part2Key = ArraysKt.copyOfRange(key, authKeyHalfLength, authKeyLength);

        return encrypt(decrypt(encrypt(randomData, part1Key), part2Key), part1Key);
    }

    public final byte[] encryptAuthV2(byte[] randomData, byte[] key, byte[] responseData)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {

        final int authKeyLength = key.length;
        final int authKeyHalfLength = (authKeyLength / 2);

        final byte[] part1Key = ArraysKt.copyOfRange(key, 0, authKeyHalfLength);
        final byte[] part2Key = ArraysKt.copyOfRange(key, authKeyHalfLength, authKeyLength);

        byte[] decryptedData1 = decrypt(responseData, part1Key);
        byte[] encryptedData1 = encrypt(decryptedData1, part2Key);
        byte[] decryptedData2 = decrypt(encryptedData1, part1Key);

        byte[] encryptedBytes = xor(decryptedData2, randomData);

        return encryptAuthV1(encryptedBytes, key);
    }

    private final byte[] xor(byte[] bResponse, byte[] bKey) {
        byte[] bResult = new byte[bResponse.length];
        int l = 0;
        for(byte b: bResponse){
            bResult[l] = (byte)(b ^ bKey[l%bKey.length]);
            l++;
        }
        return bResult;
    }

    public final boolean isComplete(byte[] message) {
        return message[0] == DLE && message[1] == STX
                && message[message.length - 2] == ETX && message[message.length - 3] == DLE;
    }

    private static final byte DLE = 0x10;
    private static final byte STX = 0x02;
    private static final byte ETX = 0x03;
    private static final String ENCRYPTION_METHOD = "AES/ECB/NoPadding";
    private static final String TAG = Reflection.getOrCreateKotlinClass(PacketCreator.class).getSimpleName();
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
