/*
 * Holds one report image as an id and a URI that may be null, together with a
 * kotlinx.serialization serializer for it. Decoding gathers the elements into local variables,
 * along with a bit mask of which ones arrived. It then hands both to the seenFields constructor,
 * which gives a missing mediaId the default "-1" and passes the mask to PluginExceptionsKt.a when
 * mediaUri is absent. Encoding works the other way and can leave out mediaId when it equals that
 * default. MediaModelCompanion.serializer() returns MediaModelSerializer.INSTANCE.
 */
package app.reportissue.model;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

import d9.KSerializer;
import d9.UnknownFieldException;

import e9.BuiltinSerializersKt;

import f9.SerialDescriptor;

import g9.CompositeDecoder;
import g9.Decoder;

import h9.GeneratedSerializer;
import h9.PluginExceptionsKt;
import h9.PluginGeneratedSerialDescriptor;
import h9.SerializationConstructorMarker;
import h9.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

@SuppressWarnings("unused")
public final class MediaModel {
    public final static MediaModelCompanion Companion = new MediaModelCompanion(null);

    /**
     * hashCode calls mediaId.hashCode() directly, while mediaUri is checked for null first.
     */
    private final String mediaId;
    private final String mediaUri;

    /**
     * Bit 1 marks mediaId as read and bit 2 marks mediaUri. mediaUri has no default, so a mask
     * without bit 2 is passed to PluginExceptionsKt.a together with the required mask 2 and the
     * descriptor. A mediaId without bit 1 becomes "-1"; for example, seenFields 2 gives mediaId
     * "-1" and the decoded URI.
     */
    public MediaModel(int seenFields, String mediaId, String mediaUri, SerializationConstructorMarker serializationConstructorMarker) {
        if (2 != (seenFields & 2)) {
            PluginExceptionsKt.a(seenFields, 2, MediaModelSerializer.INSTANCE.getDescriptor());
        }
        if ((seenFields & 1) == 0) {
            this.mediaId = "-1";
        } else {
            this.mediaId = mediaId;
        }
        // Stored as decoded, null included: the element only has to be present, not non-null.
        this.mediaUri = mediaUri;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaModel)) {
            return false;
        }
        MediaModel mediaModel = (MediaModel) obj;
        if (!Intrinsics.b(this.mediaId, mediaModel.mediaId)) {
            return false;
        }
        return Intrinsics.b(this.mediaUri, mediaModel.mediaUri);
    }

    @Override
    public int hashCode() {
        // With a null mediaUri the result is mediaId.hashCode() * 31 + 0.
        int hashCode = this.mediaId.hashCode() * 31;
        String str = this.mediaUri;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "MediaModel(mediaId=" + this.mediaId + ", mediaUri=" + this.mediaUri + ")";
    }

    public MediaModel(String mediaId, String mediaUri) {
        Intrinsics.f(mediaId, "mediaId");
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
    }

    @SuppressWarnings("unused")
    public final static class MediaModelCompanion {
        private MediaModelCompanion() {
        }

        public MediaModelCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public KSerializer serializer() {
            return MediaModelSerializer.INSTANCE;
        }
    }

    @SuppressWarnings("unused")
    public final static class MediaModelSerializer implements GeneratedSerializer {
        public final static MediaModelSerializer INSTANCE = new MediaModelSerializer();
        private final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name is a fixed string, so moving or renaming this class does not change
            // it. The true flag on mediaId and the false flag on mediaUri match the constructor,
            // where only mediaId has a default.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.reportissue_extension.model.MediaModel", INSTANCE, 2);
            serialDescriptor.q("mediaId", true);
            serialDescriptor.q("mediaUri", false);
            descriptor = serialDescriptor;
        }

        private MediaModelSerializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order follows the element indices: index 0 is the plain string for mediaId, and
            // index 1 wraps StringSerializer for mediaUri, which may be null.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.p(stringSerializer)};
        }

        @Override
        public MediaModel deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            String mediaId = null;
            Object mediaUri = null;
            int seenFields;
            // When A() returns true, both elements are read in index order without the index loop
            // and both count as present, so seenFields is 3.
            if (compositeDecoder.A()) {
                mediaId = compositeDecoder.h(serialDescriptor, 0);
                mediaUri = compositeDecoder.u(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seenFields = 3;
            } else {
                int decoding = 1;
                int readFields = 0;
                while (decoding != 0) {
                    // Indices come from f until it returns -1, and each known index sets its bit
                    // so the constructor knows which defaults to apply.
                    int index = compositeDecoder.f(serialDescriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        mediaId = compositeDecoder.h(serialDescriptor, 0);
                        readFields |= 1;
                    } else if (index == 1) {
                        // The value read so far is passed back in as the last argument.
                        mediaUri = compositeDecoder.u(serialDescriptor, 1, StringSerializer.INSTANCE, mediaUri);
                        readFields |= 2;
                    } else {
                        // Any index other than 0 or 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
                seenFields = readFields;
            }
            // Called on the same descriptor after all elements are read and before the model is
            // built.
            compositeDecoder.w(serialDescriptor);
            return new MediaModel(seenFields, mediaId, (String) mediaUri, null);
        }

        /**
         * Writes mediaUri, and mediaId unless it holds its default "-1" and the format leaves
         * defaults out.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.f(encoder, "encoder");
            MediaModel mediaModel = (MediaModel) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.b(mediaModel.mediaId, "-1")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 0, mediaModel.mediaId);
            }
            // mediaUri is written every time, including when it is null.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, mediaModel.mediaUri);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.DefaultImpls.a(this);
        }
    }
}
