/*
 * Wraps a single uuid string and maps it to and from kotlinx.serialization formats as a
 * one-element structure. The nested InversBleCharacteristicSerializer singleton is also used by
 * CarControlInversBleService and CarInformationInversBleService for their characteristic elements.
 * deserialize records whether the uuid was read in a one-bit mask, and the only constructor throws
 * when that bit is missing. Equality and hashing rest on the uuid alone.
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

public final class InversBleCharacteristic {
    public static final Companion Companion = new Companion(null);
    private final String uuid;

    /**
     * Example: an empty object in the input leaves the mask at 0; 0 & 1 is 0, so the call below
     * throws. The marker argument is unused.
     */
    public InversBleCharacteristic(int i, String str, SerializationConstructorMarker constructorMarker) {
        // i has one bit per field that was read; the uuid is required
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, InversBleCharacteristicSerializer.instance.getDescriptor());
        }
        this.uuid = str;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        return "InversBleCharacteristic(uuid=" + this.uuid + ")";
    }

    @Override
    public int hashCode() {
        // The hash equals the uuid's string hash, consistent with equals comparing only the uuid;
        // the uuid must be non-null here.
        return this.uuid.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InversBleCharacteristic)) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, ((InversBleCharacteristic) other).uuid);
    }

    public static final class InversBleCharacteristicSerializer implements GeneratedSerializer {
        public static final InversBleCharacteristicSerializer instance = new InversBleCharacteristicSerializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        private InversBleCharacteristicSerializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One child, the string serializer, for element 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        static {
            // One element, required because of the false flag; the instance above is already set
            // when passed in.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.vehicle_control.invers.model.InversBleCharacteristic", instance, 1);
            generatedDescriptor.addElement("uuid", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Writes the uuid as element 0, the counterpart of deserialize.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            InversBleCharacteristic characteristic = (InversBleCharacteristic) value;
            SerialDescriptor descriptor = getDescriptor();
            // The uuid write must sit between beginStructure and endStructure, even for a single
            // element.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, characteristic.uuid);
            output.endStructure(descriptor);
        }

        @Override
        public InversBleCharacteristic deserialize(Decoder decoder) {
            String str;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Starts at 1 because a sequential decoder supplies element 0. The loop path resets it
            // to 0 and sets the bit only when the uuid is actually seen.
            int i = 1;
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor, 0);
            } else {
                boolean z = true;
                str = null;
                i = 0;
                while (z) {
                    // Next element index from the input, or -1 at the end of the structure.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                    if (decodeElementIndex == -1) {
                        z = false;
                    } else if (decodeElementIndex == 0) {
                        // A repeated uuid key overwrites the earlier value.
                        str = beginStructure.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else {
                        // Any index other than 0 ends decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // Closed before construction, so a missing uuid is reported after the structure is
            // fully read.
            beginStructure.endStructure(descriptor);
            return new InversBleCharacteristic(i, str, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the serializer singleton for use with any format.
         */
        public final KSerializer serializer() {
            return InversBleCharacteristicSerializer.instance;
        }
    }
}
