/*
 * Reads one letter type from the protobuf Constants default instance when the class loads, and
 * passes letter types on to a ClientApi.
 */
package unnamed;

import com.seltevio.access.utils.protobuffers.Constants_proto;

public class InstructionsSender {
    public static final String untrustedDeviceLetter;
    public final ClientApi sender;

    static {
        // Only the untrusted-device letter type is kept
        Constants_proto.Constants.getDefaultInstance().getLetterTypeInstructions();
        Constants_proto.Constants.getDefaultInstance().getLetterTypeWelcome();
        // Read once during class initialisation, so it keeps the default instance's value for the
        // life of the class.
        untrustedDeviceLetter = Constants_proto.Constants.getDefaultInstance().getLetterTypeUntrustedDevice();
    }

    public InstructionsSender(ClientApi sender) {
        this.sender = sender;
    }

    /**
     * Passes the type string straight to the sender without checking it.
     */
    public void sendLetter(String type) {
        this.sender.sendLetter(type);
    }
}
