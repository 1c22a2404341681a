/*
 * Holds a uuid string together with an InversBleCharacteristic and a CommandPhoneCharacteristic,
 * and converts them to and from any kotlinx.serialization format. The nested CarControlSerializer
 * singleton builds a three-element descriptor once, in its static block. Its serialize writes the
 * elements by index. Its deserialize reads them either in index order or one index at a time,
 * building a presence bitmask as it goes. That mask goes to the only constructor, which throws
 * unless all three bits are set, so a caller building one directly must pass 7. The Companion
 * hands out the serializer, and equals, hashCode and toString cover all three fields.
 */
package car.status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.StringSerializer;

public final class CarControlInversBleService {
    public static final Companion Companion = new Companion(null);
    private final String uuid;
    private final InversBleCharacteristic authorizePhoneCharacteristic;
    private final CommandPhoneCharacteristic commandPhoneCharacteristic;

    /**
     * The marker parameter carries no data, and deserialize passes null for it. Example: input
     * that lacks authorizePhoneCharacteristic leaves the mask at 5 (binary 101); 5 & 7 is 5, not
     * 7, so the call below throws, using the descriptor to name the missing element.
     */
    public CarControlInversBleService(int i, String str, InversBleCharacteristic inversBleCharacteristic, CommandPhoneCharacteristic commandPhoneCharacteristic, SerializationConstructorMarker constructorMarker) {
        // i has one bit per field that was read; all three fields are required
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CarControlSerializer.instance.getDescriptor());
        }
        this.uuid = str;
        this.authorizePhoneCharacteristic = inversBleCharacteristic;
        this.commandPhoneCharacteristic = commandPhoneCharacteristic;
    }

    public final InversBleCharacteristic getAuthorizePhoneCharacteristic() {
        return this.authorizePhoneCharacteristic;
    }

    public final CommandPhoneCharacteristic getCommandPhoneCharacteristic() {
        return this.commandPhoneCharacteristic;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        String str = this.uuid;
        InversBleCharacteristic inversBleCharacteristic = this.authorizePhoneCharacteristic;
        CommandPhoneCharacteristic commandPhoneCharacteristic = this.commandPhoneCharacteristic;
        return "CarControlInversBleService(uuid=" + str + ", authorizePhoneCharacteristic=" + inversBleCharacteristic + ", commandPhoneCharacteristic=" + commandPhoneCharacteristic + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order, matching the
        // fields that equals compares, so equal objects hash alike; each field must be non-null or
        // this throws.
        return (((this.uuid.hashCode() * 31) + this.authorizePhoneCharacteristic.hashCode()) * 31) + this.commandPhoneCharacteristic.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarControlInversBleService)) {
            return false;
        }
        CarControlInversBleService carControlInversBleService = (CarControlInversBleService) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so the
        // nested characteristics are compared by their own value equality, not by identity.
        if (!Intrinsics.areEqual(this.uuid, carControlInversBleService.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizePhoneCharacteristic, carControlInversBleService.authorizePhoneCharacteristic)) {
            return false;
        }
        return Intrinsics.areEqual(this.commandPhoneCharacteristic, carControlInversBleService.commandPhoneCharacteristic);
    }

    /**
     * Stateless serializer with one shared instance; the format asks it for the descriptor and
     * child serializers, then calls serialize or deserialize for each value of this class.
     */
    public static final class CarControlSerializer implements GeneratedSerializer {
        public static final CarControlSerializer instance = new CarControlSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CarControlSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default, an empty array, is
            // returned.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Array position must equal element index: 0 is the uuid string, 1 the authorize
            // characteristic and 2 the command characteristic, matching the indices used in
            // serialize and deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, CommandPhoneCharacteristic.CommandPhoneSerializer.instance};
        }

        static {
            // The instance field is declared above this block, so it is already set when passed
            // here. Element indices follow the addElement order, and the false flag marks each
            // element as required, which is why all three mask bits must be set.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.vehicle_control.invers.model.CarControlInversBleService", instance, 3);
            generatedDescriptor.addElement("uuid", false);
            generatedDescriptor.addElement("authorizePhoneCharacteristic", false);
            generatedDescriptor.addElement("commandPhoneCharacteristic", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes uuid, authorize and command in index order, the counterpart of deserialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            CarControlInversBleService service = (CarControlInversBleService) value;
            SerialDescriptor descriptor2 = getDescriptor();
            // beginStructure and endStructure must bracket the element writes; a format such as
            // JSON uses them to open and close the object around the three fields.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, service.uuid);
            output.encodeSerializableElement(descriptor2, 1, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, service.authorizePhoneCharacteristic);
            output.encodeSerializableElement(descriptor2, 2, CommandPhoneCharacteristic.CommandPhoneSerializer.instance, service.commandPhoneCharacteristic);
            output.endStructure(descriptor2);
        }

        @Override
        public CarControlInversBleService deserialize(Decoder decoder) {
            InversBleCharacteristic inversBleCharacteristic;
            String str;
            CommandPhoneCharacteristic commandPhoneCharacteristic;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // Presence mask: bit 0 for uuid, bit 1 for authorize, bit 2 for command.
            int i = 0;
            // A sequential decoder supplies every element in index order, so all three are read
            // directly and the mask is set to 7 without tracking.
            if (beginStructure.decodeSequentially()) {
                String string = beginStructure.decodeStringElement(descriptor2, 0);
                inversBleCharacteristic = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 1, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, null);
                commandPhoneCharacteristic = (CommandPhoneCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 2, CommandPhoneCharacteristic.CommandPhoneSerializer.instance, null);
                str = string;
                i = 7;
            } else {
                boolean z = true;
                String str2 = null;
                InversBleCharacteristic inversBleCharacteristic2 = null;
                CommandPhoneCharacteristic commandPhoneCharacteristic2 = null;
                while (z) {
                    // Returns the index of the next element found in the input, in any order, or
                    // -1 once the structure is finished.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The value read so far is passed back as the previous value, and a
                        // repeated element just sets its bit again.
                        inversBleCharacteristic2 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 1, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, inversBleCharacteristic2);
                        i |= 2;
                    } else if (decodeElementIndex == 2) {
                        commandPhoneCharacteristic2 = (CommandPhoneCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 2, CommandPhoneCharacteristic.CommandPhoneSerializer.instance, commandPhoneCharacteristic2);
                        i |= 4;
                    } else {
                        // Any index other than -1, 0, 1 or 2 stops decoding with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                commandPhoneCharacteristic = commandPhoneCharacteristic2;
                str = str2;
                inversBleCharacteristic = inversBleCharacteristic2;
            }
            // The structure is closed before construction, so a missing-field exception comes only
            // after all input for this object has been consumed.
            beginStructure.endStructure(descriptor2);
            return new CarControlInversBleService(i, str, inversBleCharacteristic, commandPhoneCharacteristic, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer serializer() {
            return CarControlSerializer.instance;
        }
    }
}
