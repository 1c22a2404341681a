package codec;

import app.errors.GattError2;
import java.util.List;

/**
 * Builds the signed command bytes for the car from the command values, the latest command
 * challenge and the Base64 session key.
 */
public interface InversSafeCommandSerializer {
    byte[] signCommand(List<Integer> commands, byte[] commandChallenge, String sessionKey) throws GattError2.WriteCommandFailed;
}
