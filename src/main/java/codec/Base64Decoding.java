package codec;

/**
 * Turns a Base64 text into its bytes.
 */
public interface Base64Decoding {
    byte[] decode(String value);
}
