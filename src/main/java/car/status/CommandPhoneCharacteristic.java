/*
 * Holds a uuid string and five int command values (central lock and unlock, immobilizer lock and
 * unlock, and disconnect) and maps them to and from kotlinx.serialization formats. The nested
 * CommandPhoneSerializer singleton builds a six-element descriptor in its static block. Its
 * serialize writes string and int elements by index. Its deserialize reads them in order or by
 * index while building a presence mask. The only constructor throws unless that mask has all six
 * bits set, and value equality and hashing cover every field.
 */
package car.status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CommandPhoneCharacteristic {
    public static final Companion Companion = new Companion(null);
    private final String uuid;
    private final int centralLockCommand;
    private final int centralUnlockCommand;
    private final int immobilizerLockCommand;
    private final int immobilizerUnlockCommand;
    private final int disconnectCommand;

    /**
     * Mask bits 1 through 32 mark elements 0 to 5, so 63 means all are present. Example: input
     * without disconnectCommand yields 31; 31 & 63 is 31, not 63, so the exception below is
     * thrown. The marker argument is unused, and deserialize passes null.
     */
    public CommandPhoneCharacteristic(int i, String str, int i2, int i3, int i4, int i5, int i6, SerializationConstructorMarker constructorMarker) {
        // i has one bit per field that was read; all six fields are required
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, CommandPhoneSerializer.instance.getDescriptor());
        }
        this.uuid = str;
        // The five ints are assigned in argument order, so callers must pass them as elements 1 to
        // 5; deserialize does so despite its reversed local names.
        this.centralLockCommand = i2;
        this.centralUnlockCommand = i3;
        this.immobilizerLockCommand = i4;
        this.immobilizerUnlockCommand = i5;
        this.disconnectCommand = i6;
    }

    public final int getCentralLockCommand() {
        return this.centralLockCommand;
    }

    public final int getCentralUnlockCommand() {
        return this.centralUnlockCommand;
    }

    public final int getDisconnectCommand() {
        return this.disconnectCommand;
    }

    public final int getImmobilizerLockCommand() {
        return this.immobilizerLockCommand;
    }

    public final int getImmobilizerUnlockCommand() {
        return this.immobilizerUnlockCommand;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        return "CommandPhoneCharacteristic(uuid=" + this.uuid + ", centralLockCommand=" + this.centralLockCommand + ", centralUnlockCommand=" + this.centralUnlockCommand + ", immobilizerLockCommand=" + this.immobilizerLockCommand + ", immobilizerUnlockCommand=" + this.immobilizerUnlockCommand + ", disconnectCommand=" + this.disconnectCommand + ")";
    }

    @Override
    public int hashCode() {
        // Folds the uuid hash and the five Integer.hashCode values, which equal the ints
        // themselves, with multiplier 31 in declaration order.
        return (((((((((this.uuid.hashCode() * 31) + Integer.hashCode(this.centralLockCommand)) * 31) + Integer.hashCode(this.centralUnlockCommand)) * 31) + Integer.hashCode(this.immobilizerLockCommand)) * 31) + Integer.hashCode(this.immobilizerUnlockCommand)) * 31) + Integer.hashCode(this.disconnectCommand);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandPhoneCharacteristic)) {
            return false;
        }
        CommandPhoneCharacteristic commandPhoneCharacteristic = (CommandPhoneCharacteristic) other;
        // Only the uuid needs areEqual; the ints compare with !=, and checks stop at the first
        // difference.
        if (!Intrinsics.areEqual(this.uuid, commandPhoneCharacteristic.uuid)) {
            return false;
        }
        if (this.centralLockCommand != commandPhoneCharacteristic.centralLockCommand) {
            return false;
        }
        if (this.centralUnlockCommand != commandPhoneCharacteristic.centralUnlockCommand) {
            return false;
        }
        if (this.immobilizerLockCommand != commandPhoneCharacteristic.immobilizerLockCommand) {
            return false;
        }
        if (this.immobilizerUnlockCommand != commandPhoneCharacteristic.immobilizerUnlockCommand) {
            return false;
        }
        return this.disconnectCommand == commandPhoneCharacteristic.disconnectCommand;
    }

    /**
     * Stateless serializer; formats use its single instance for every encode and decode of this
     * class.
     */
    public static final class CommandPhoneSerializer implements GeneratedSerializer {
        public static final CommandPhoneSerializer instance = new CommandPhoneSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CommandPhoneSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Not generic, so the interface default, an empty array, is returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Index 0 is the string serializer, and indices 1 to 5 share one IntSerializer,
            // matching element order.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        static {
            // Size 6 matches the six addElement calls, whose order sets indices 0 to 5; false
            // marks each element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.vehicle_control.invers.model.CommandPhoneCharacteristic", instance, 6);
            generatedDescriptor.addElement("uuid", false);
            generatedDescriptor.addElement("centralLockCommand", false);
            generatedDescriptor.addElement("centralUnlockCommand", false);
            generatedDescriptor.addElement("immobilizerLockCommand", false);
            generatedDescriptor.addElement("immobilizerUnlockCommand", false);
            generatedDescriptor.addElement("disconnectCommand", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes the six elements in index order, the counterpart of deserialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            CommandPhoneCharacteristic characteristic = (CommandPhoneCharacteristic) value;
            SerialDescriptor descriptor2 = getDescriptor();
            // All six writes must sit between beginStructure and endStructure, one per element
            // index.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, characteristic.uuid);
            output.encodeIntElement(descriptor2, 1, characteristic.centralLockCommand);
            output.encodeIntElement(descriptor2, 2, characteristic.centralUnlockCommand);
            output.encodeIntElement(descriptor2, 3, characteristic.immobilizerLockCommand);
            output.encodeIntElement(descriptor2, 4, characteristic.immobilizerUnlockCommand);
            output.encodeIntElement(descriptor2, 5, characteristic.disconnectCommand);
            output.endStructure(descriptor2);
        }

        @Override
        public CommandPhoneCharacteristic deserialize(Decoder decoder) {
            String str;
            int i2;
            int i3;
            int i4;
            int i5;
            int i6;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Presence mask, one bit per element index; it stays 0 until an element is read.
            int i = 0;
            // Sequential decoders deliver every element in index order, so all six are read and
            // the mask goes straight to 63. The locals are reversed: i6 holds element 1
            // (centralLockCommand) and i2 holds element 5 (disconnectCommand).
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                i6 = beginStructure.decodeIntElement(descriptor2, 1);
                i5 = beginStructure.decodeIntElement(descriptor2, 2);
                i4 = beginStructure.decodeIntElement(descriptor2, 3);
                i3 = beginStructure.decodeIntElement(descriptor2, 4);
                i2 = beginStructure.decodeIntElement(descriptor2, 5);
                i = 63;
            } else {
                boolean z = true;
                str = null;
                // Ints start at 0, but a 0 left by a missing element never reaches a field,
                // because the constructor's mask check throws first.
                i2 = 0;
                i3 = 0;
                i4 = 0;
                i5 = 0;
                i6 = 0;
                while (z) {
                    // Yields the next element index found in the input, or -1 when the structure
                    // ends.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // Int elements have no previous-value argument; a repeated element simply
                        // overwrites the earlier value and sets its bit again.
                        i6 = beginStructure.decodeIntElement(descriptor2, 1);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        i5 = beginStructure.decodeIntElement(descriptor2, 2);
                        i |= 4;
                    } else if (decodeElementIndex == 3) {
                        i4 = beginStructure.decodeIntElement(descriptor2, 3);
                        i |= 8;
                    } else if (decodeElementIndex == 4) {
                        i3 = beginStructure.decodeIntElement(descriptor2, 4);
                        i |= 16;
                    } else if (decodeElementIndex == 5) {
                        i2 = beginStructure.decodeIntElement(descriptor2, 5);
                        i |= 32;
                    } else {
                        // Any index above 5 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closing happens before construction, so any missing-field error follows full
            // consumption of the structure.
            beginStructure.endStructure(descriptor2);
            // i6 down to i2 supply elements 1 through 5, restoring index order for the
            // constructor. Example: input with every key present, in any order, ends with i = 63
            // and builds normally.
            return new CommandPhoneCharacteristic(i, str, i6, i5, i4, i3, i2, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the serializer singleton that callers hand to a format.
         */
        public final KSerializer serializer() {
            return CommandPhoneSerializer.instance;
        }
    }
}
