package codec;

import java.util.List;

/**
 * Splits a Base64 token into the packets written one after another to the car.
 */
public interface TokenDivider {
    List<byte[]> splitToken(String token);
}
