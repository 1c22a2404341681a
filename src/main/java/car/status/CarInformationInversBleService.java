/*
 * Holds a uuid string and four InversBleCharacteristic references (command challenge, status1,
 * driving information and debug) and maps them to and from kotlinx.serialization formats. The
 * nested CarInformationSerializer singleton fixes a five-element descriptor in its static block.
 * Its serialize writes the elements by index. Its deserialize reads them in order or by index
 * while building a presence mask. The only constructor takes that mask and throws unless all five
 * bits are set. The Companion returns the serializer, and equals, hashCode and toString cover all
 * five fields.
 */
package car.status;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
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

public final class CarInformationInversBleService {
    public static final Companion Companion = new Companion(null);
    private final String uuid;
    private final InversBleCharacteristic commandChallengeCharacteristic;
    private final InversBleCharacteristic status1Characteristic;
    private final InversBleCharacteristic drivingInformationCharacteristic;
    private final InversBleCharacteristic debugCharacteristic;

    /**
     * Mask bits 1, 2, 4, 8 and 16 stand for elements 0 to 4, so 31 means all are present. Example:
     * input without debugCharacteristic yields 1+2+4+8 = 15; 15 & 31 is 15, so the check below
     * fails and the missing-field exception is thrown. The marker argument is unused; deserialize
     * passes null.
     */
    public CarInformationInversBleService(int i, String str, InversBleCharacteristic inversBleCharacteristic, InversBleCharacteristic inversBleCharacteristic2, InversBleCharacteristic inversBleCharacteristic3, InversBleCharacteristic inversBleCharacteristic4, SerializationConstructorMarker constructorMarker) {
        // i has one bit per field that was read; all five fields are required
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, CarInformationSerializer.instance.getDescriptor());
        }
        this.uuid = str;
        // Argument order, not parameter names, decides which characteristic lands in which field:
        // the second to fifth arguments must be elements 1 to 4, in that order.
        this.commandChallengeCharacteristic = inversBleCharacteristic;
        this.status1Characteristic = inversBleCharacteristic2;
        this.drivingInformationCharacteristic = inversBleCharacteristic3;
        this.debugCharacteristic = inversBleCharacteristic4;
    }

    public final InversBleCharacteristic getCommandChallengeCharacteristic() {
        return this.commandChallengeCharacteristic;
    }

    public final InversBleCharacteristic getDebugCharacteristic() {
        return this.debugCharacteristic;
    }

    public final InversBleCharacteristic getDrivingInformationCharacteristic() {
        return this.drivingInformationCharacteristic;
    }

    public final InversBleCharacteristic getStatus1Characteristic() {
        return this.status1Characteristic;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        String str = this.uuid;
        InversBleCharacteristic inversBleCharacteristic = this.commandChallengeCharacteristic;
        InversBleCharacteristic inversBleCharacteristic2 = this.status1Characteristic;
        InversBleCharacteristic inversBleCharacteristic3 = this.drivingInformationCharacteristic;
        InversBleCharacteristic inversBleCharacteristic4 = this.debugCharacteristic;
        return "CarInformationInversBleService(uuid=" + str + ", commandChallengeCharacteristic=" + inversBleCharacteristic + ", status1Characteristic=" + inversBleCharacteristic2 + ", drivingInformationCharacteristic=" + inversBleCharacteristic3 + ", debugCharacteristic=" + inversBleCharacteristic4 + ")";
    }

    @Override
    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in declaration order, consistent with the
        // fields that equals checks; every field must be non-null for this to run.
        return (((((((this.uuid.hashCode() * 31) + this.commandChallengeCharacteristic.hashCode()) * 31) + this.status1Characteristic.hashCode()) * 31) + this.drivingInformationCharacteristic.hashCode()) * 31) + this.debugCharacteristic.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarInformationInversBleService)) {
            return false;
        }
        CarInformationInversBleService carInformationInversBleService = (CarInformationInversBleService) other;
        // Checks stop at the first differing field. Intrinsics.areEqual treats two nulls as equal
        // and otherwise calls equals, so characteristics compare by uuid.
        if (!Intrinsics.areEqual(this.uuid, carInformationInversBleService.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commandChallengeCharacteristic, carInformationInversBleService.commandChallengeCharacteristic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status1Characteristic, carInformationInversBleService.status1Characteristic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.drivingInformationCharacteristic, carInformationInversBleService.drivingInformationCharacteristic)) {
            return false;
        }
        return Intrinsics.areEqual(this.debugCharacteristic, carInformationInversBleService.debugCharacteristic);
    }

    /**
     * Serializer without state; its one instance serves every encode and decode of this class.
     */
    public static final class CarInformationSerializer implements GeneratedSerializer {
        public static final CarInformationSerializer instance = new CarInformationSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private CarInformationSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // No type parameters, so the interface default, an empty array, applies.
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One shared InversBleCharacteristicSerializer fills positions 1 to 4, after the
            // string serializer at 0; positions must line up with the element indices.
            InversBleCharacteristic.InversBleCharacteristicSerializer inversBleCharacteristicSerializer = InversBleCharacteristic.InversBleCharacteristicSerializer.instance;
            return new KSerializer[]{StringSerializer.INSTANCE, inversBleCharacteristicSerializer, inversBleCharacteristicSerializer, inversBleCharacteristicSerializer, inversBleCharacteristicSerializer};
        }

        static {
            // Capacity 5 matches the five addElement calls below. Their order fixes indices 0 to
            // 4, and false marks each element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.vehicle_control.invers.model.CarInformationInversBleService", instance, 5);
            generatedDescriptor.addElement("uuid", false);
            generatedDescriptor.addElement("commandChallengeCharacteristic", false);
            generatedDescriptor.addElement("status1Characteristic", false);
            generatedDescriptor.addElement("drivingInformationCharacteristic", false);
            generatedDescriptor.addElement("debugCharacteristic", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes the uuid and the four characteristics in index order, the counterpart of
         * deserialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            CarInformationInversBleService service = (CarInformationInversBleService) value;
            SerialDescriptor descriptor2 = getDescriptor();
            // Fetched once and reused for all four characteristic elements.
            InversBleCharacteristic.InversBleCharacteristicSerializer characteristicSerializer = InversBleCharacteristic.InversBleCharacteristicSerializer.instance;
            // Writes must sit between beginStructure and endStructure, one call per element index,
            // in the order that deserialize's sequential path expects.
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeStringElement(descriptor2, 0, service.uuid);
            output.encodeSerializableElement(descriptor2, 1, characteristicSerializer, service.commandChallengeCharacteristic);
            output.encodeSerializableElement(descriptor2, 2, characteristicSerializer, service.status1Characteristic);
            output.encodeSerializableElement(descriptor2, 3, characteristicSerializer, service.drivingInformationCharacteristic);
            output.encodeSerializableElement(descriptor2, 4, characteristicSerializer, service.debugCharacteristic);
            output.endStructure(descriptor2);
        }

        @Override
        public CarInformationInversBleService deserialize(Decoder decoder) {
            InversBleCharacteristic inversBleCharacteristic;
            InversBleCharacteristic inversBleCharacteristic2;
            InversBleCharacteristic inversBleCharacteristic3;
            int i;
            String str;
            InversBleCharacteristic inversBleCharacteristic4;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // In sequential mode every element arrives in index order, so all five are read and
            // the mask is set straight to 31.
            if (beginStructure.decodeSequentially()) {
                String string = beginStructure.decodeStringElement(descriptor2, 0);
                InversBleCharacteristic.InversBleCharacteristicSerializer inversBleCharacteristicSerializer = InversBleCharacteristic.InversBleCharacteristicSerializer.instance;
                // Local names do not follow element order: element 1 goes into
                // inversBleCharacteristic4 and element 4 into inversBleCharacteristic, while 2 and
                // 3 match. The constructor call at the end restores index order.
                inversBleCharacteristic4 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 1, inversBleCharacteristicSerializer, null);
                inversBleCharacteristic2 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 2, inversBleCharacteristicSerializer, null);
                inversBleCharacteristic3 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 3, inversBleCharacteristicSerializer, null);
                inversBleCharacteristic = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 4, inversBleCharacteristicSerializer, null);
                str = string;
                i = 31;
            } else {
                boolean z = true;
                // Presence mask for the index-by-index path, one bit per element, as in the
                // constructor check.
                int i2 = 0;
                String str2 = null;
                InversBleCharacteristic inversBleCharacteristic5 = null;
                InversBleCharacteristic inversBleCharacteristic6 = null;
                InversBleCharacteristic inversBleCharacteristic7 = null;
                InversBleCharacteristic inversBleCharacteristic8 = null;
                while (z) {
                    // Next element index from the input, in whatever order the format stores them,
                    // or -1 at the end of the structure.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        str2 = beginStructure.decodeStringElement(descriptor2, 0);
                        i2 |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The element decoded so far is passed back as the previous value, so a
                        // repeated key sees the earlier result; the mask bit is just set again.
                        inversBleCharacteristic5 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 1, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, inversBleCharacteristic5);
                        i2 |= 2;
                    } else if (decodeElementIndex == 2) {
                        inversBleCharacteristic6 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 2, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, inversBleCharacteristic6);
                        i2 |= 4;
                    } else if (decodeElementIndex == 3) {
                        inversBleCharacteristic7 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 3, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, inversBleCharacteristic7);
                        i2 |= 8;
                    } else if (decodeElementIndex == 4) {
                        inversBleCharacteristic8 = (InversBleCharacteristic) beginStructure.decodeSerializableElement(descriptor2, 4, InversBleCharacteristic.InversBleCharacteristicSerializer.instance, inversBleCharacteristic8);
                        i2 |= 16;
                    } else {
                        // An index above 4 cannot map to a field, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // Loop results move into the same locals the sequential path fills: element 4 into
                // inversBleCharacteristic, 2 into inversBleCharacteristic2, 3 into
                // inversBleCharacteristic3 and 1 into inversBleCharacteristic4.
                inversBleCharacteristic = inversBleCharacteristic8;
                inversBleCharacteristic2 = inversBleCharacteristic6;
                inversBleCharacteristic3 = inversBleCharacteristic7;
                i = i2;
                str = str2;
                inversBleCharacteristic4 = inversBleCharacteristic5;
            }
            // Closed before construction, so a missing-field error arises only after the
            // structure's input is consumed.
            beginStructure.endStructure(descriptor2);
            // After the uuid, the arguments run element 1, 2, 3, 4, matching the constructor's
            // field assignments. An element never seen stays null, and its missing bit makes the
            // constructor throw.
            return new CarInformationInversBleService(i, str, inversBleCharacteristic4, inversBleCharacteristic2, inversBleCharacteristic3, inversBleCharacteristic, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Entry point that callers hand to a format to encode or decode this class.
         */
        public final KSerializer serializer() {
            return CarInformationSerializer.instance;
        }
    }
}
