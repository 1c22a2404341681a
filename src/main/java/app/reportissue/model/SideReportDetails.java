/*
 * Holds the report state for one side: the Side, its ReportStatus, an in-progress flag and a list
 * of MediaModel images, together with a kotlinx.serialization serializer. A shared
 * childSerializers array is built once, and both serialize and deserialize read it by element
 * index. Decoding records which of the four elements arrived in a bit mask, and the seenFields
 * constructor fills in defaults for the two optional ones. Encoding leaves those two out when they
 * hold their defaults. copy and copyDefault build new instances and pass the image list reference
 * along unchanged.
 */
package app.reportissue.model;

import F8.DefaultConstructorMarker;
import F8.Intrinsics;

import d9.KSerializer;
import d9.UnknownFieldException;

import f9.SerialDescriptor;

import g9.CompositeDecoder;
import g9.Decoder;

import h9.ArrayListSerializer;
import h9.BooleanSerializer;
import h9.GeneratedSerializer;
import h9.PluginExceptionsKt;
import h9.PluginGeneratedSerialDescriptor;
import h9.SerializationConstructorMarker;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class SideReportDetails {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed like the descriptor elements. Slot 2 is null because isInProgress goes through j and
     * encodeBooleanElement, and childSerializers() puts BooleanSerializer.INSTANCE in its place.
     */
    private static final KSerializer[] childSerializers = {
            Side.Companion.serializer(),
            ReportStatus.Companion.serializer(),
            null,
            new ArrayListSerializer(MediaModel.MediaModelSerializer.INSTANCE)
    };
    private final Side side;
    private final ReportStatus reportStatus;
    private final boolean isInProgress;
    private final List<MediaModel> sideReportImages;

    /**
     * Bits 1 (side) and 2 (reportStatus) are required: a mask missing either one is passed to
     * PluginExceptionsKt.a with the required mask 3. Bits 4 and 8 are optional; for example,
     * seenFields 3 gives isInProgress false and a new empty image list, while 15 keeps all four
     * decoded values.
     */
    public SideReportDetails(int seenFields, Side side, ReportStatus reportStatus, boolean inProgress, List<MediaModel> sideReportImages, SerializationConstructorMarker serializationConstructorMarker) {
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.a(seenFields, 3, SideReportDetailsSerializer.INSTANCE.getDescriptor());
        }
        this.side = side;
        this.reportStatus = reportStatus;
        if ((seenFields & 4) == 0) {
            this.isInProgress = false;
        } else {
            this.isInProgress = inProgress;
        }
        if ((seenFields & 8) == 0) {
            // Each instance gets its own new list, so decoded objects never share one default
            // list.
            this.sideReportImages = new ArrayList();
        } else {
            this.sideReportImages = sideReportImages;
        }
    }

    /**
     * Lets the serializer read the same array for both directions.
     */
    public static final KSerializer[] getChildSerializers() {
        return childSerializers;
    }

    // Bits of mask select which fields are taken from the original instance.
    public static SideReportDetails copyDefault(SideReportDetails sideReportDetails, Side side, ReportStatus reportStatus, boolean inProgress, List<MediaModel> sideReportImages, int mask, Object marker) {
        if ((mask & 1) != 0) {
            side = sideReportDetails.side;
        }
        if ((mask & 2) != 0) {
            reportStatus = sideReportDetails.reportStatus;
        }
        if ((mask & 4) != 0) {
            inProgress = sideReportDetails.isInProgress;
        }
        if ((mask & 8) != 0) {
            sideReportImages = sideReportDetails.sideReportImages;
        }
        return sideReportDetails.copy(side, reportStatus, inProgress, sideReportImages);
    }

    /**
     * Builds a new instance through the four-argument constructor; the list is not copied, so the
     * copy and the source share it.
     */
    public final SideReportDetails copy(Side side, ReportStatus reportStatus, boolean inProgress, List<MediaModel> sideReportImages) {
        Intrinsics.f(side, "side");
        Intrinsics.f(reportStatus, "reportStatus");
        Intrinsics.f(sideReportImages, "sideReportImages");
        return new SideReportDetails(side, reportStatus, inProgress, sideReportImages);
    }

    public final ReportStatus getReportStatus() {
        return this.reportStatus;
    }

    public final Side getSide() {
        return this.side;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideReportDetails)) {
            return false;
        }
        SideReportDetails sideReportDetails = (SideReportDetails) obj;
        if (!Intrinsics.b(this.side, sideReportDetails.side)) {
            return false;
        }
        // Enum constants are singletons, so comparing references is enough here.
        if (this.reportStatus != sideReportDetails.reportStatus) {
            return false;
        }
        if (this.isInProgress != sideReportDetails.isInProgress) {
            return false;
        }
        return Intrinsics.b(this.sideReportImages, sideReportDetails.sideReportImages);
    }

    public final List<MediaModel> getSideReportImages() {
        return this.sideReportImages;
    }

    public final boolean isInProgress() {
        return this.isInProgress;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with factor 31: ((side*31 + status)*31 + flag)*31 + list
        // hash, where flag is 1 for true and 0 for false. The list hash depends on each
        // MediaModel's hashCode.
        int hashCode = ((this.side.hashCode() * 31) + this.reportStatus.hashCode()) * 31;
        boolean inProgress = this.isInProgress;
        if (inProgress) {
            inProgress = true;
        }
        return ((hashCode + (inProgress ? 1 : 0)) * 31) + this.sideReportImages.hashCode();
    }

    @Override
    public String toString() {
        Side side = this.side;
        ReportStatus reportStatus = this.reportStatus;
        boolean inProgress = this.isInProgress;
        List<MediaModel> images = this.sideReportImages;
        return "SideReportDetails(side=" + side + ", reportStatus=" + reportStatus + ", isInProgress=" + inProgress + ", sideReportImages=" + images + ")";
    }

    public SideReportDetails(Side side, ReportStatus reportStatus, boolean inProgress, List<MediaModel> sideReportImages) {
        Intrinsics.f(side, "side");
        Intrinsics.f(reportStatus, "reportStatus");
        Intrinsics.f(sideReportImages, "sideReportImages");
        this.side = side;
        this.reportStatus = reportStatus;
        this.isInProgress = inProgress;
        this.sideReportImages = sideReportImages;
    }

    /**
     * Mask bit 4 replaces inProgress with false and bit 8 replaces the list with a new ArrayList.
     * Bits 1 and 2 are not tested, so side and reportStatus always come from the arguments; for
     * example, mask 12 gives a report with no progress flag and no images.
     */
    public /* synthetic */ SideReportDetails(Side side, ReportStatus reportStatus, boolean inProgress, List sideReportImages, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(side, reportStatus, (mask & 4) != 0 ? false : inProgress, (mask & 8) != 0 ? new ArrayList() : sideReportImages);
    }

    @SuppressWarnings("unused")
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public KSerializer serializer() {
            return SideReportDetailsSerializer.INSTANCE;
        }
    }

    @SuppressWarnings("unused")
    public final static class SideReportDetailsSerializer implements GeneratedSerializer {
        public final static SideReportDetailsSerializer INSTANCE = new SideReportDetailsSerializer();
        private final static PluginGeneratedSerialDescriptor descriptor;

        static {
            // Four elements under a fixed serial name. The true flags on isInProgress and
            // sideReportImages line up with the defaults in the seenFields constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("sg.bravetor.reportissue_extension.model.SideReportDetails", INSTANCE, 4);
            serialDescriptor.q("side", false);
            serialDescriptor.q("reportStatus", false);
            serialDescriptor.q("isInProgress", true);
            serialDescriptor.q("sideReportImages", true);
            descriptor = serialDescriptor;
        }

        private SideReportDetailsSerializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] childSerializers = SideReportDetails.getChildSerializers();
            // Puts BooleanSerializer.INSTANCE in place of the null slot 2 of the shared array.
            return new KSerializer[]{childSerializers[0], childSerializers[1], BooleanSerializer.INSTANCE, childSerializers[3]};
        }

        @Override
        public SideReportDetails deserialize(Decoder decoder) {
            Intrinsics.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.a(serialDescriptor);
            KSerializer[] childSerializers = SideReportDetails.getChildSerializers();
            Object side;
            Object reportStatus;
            Object images;
            boolean inProgress;
            int seenFields;
            // When A() is true, all four elements are read in index order and seenFields is 15,
            // with every bit set.
            if (compositeDecoder.A()) {
                side = compositeDecoder.i(serialDescriptor, 0, childSerializers[0], null);
                reportStatus = compositeDecoder.i(serialDescriptor, 1, childSerializers[1], null);
                inProgress = compositeDecoder.j(serialDescriptor, 2);
                images = compositeDecoder.i(serialDescriptor, 3, childSerializers[3], null);
                seenFields = 15;
            } else {
                side = null;
                reportStatus = null;
                images = null;
                inProgress = false;
                seenFields = 0;
                int decoding = 1;
                while (decoding != 0) {
                    // Each index from f sets its bit until f returns -1; an unknown index stops
                    // decoding with UnknownFieldException.
                    int index = compositeDecoder.f(serialDescriptor);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        // The value read so far is passed back in as the last argument of i.
                        side = compositeDecoder.i(serialDescriptor, 0, childSerializers[0], side);
                        seenFields |= 1;
                    } else if (index == 1) {
                        reportStatus = compositeDecoder.i(serialDescriptor, 1, childSerializers[1], reportStatus);
                        seenFields |= 2;
                    } else if (index == 2) {
                        inProgress = compositeDecoder.j(serialDescriptor, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        images = compositeDecoder.i(serialDescriptor, 3, childSerializers[3], images);
                        seenFields |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.w(serialDescriptor);
            // Elements that never arrived are still null or false at this point; the mask logic in
            // the seenFields constructor handles them.
            return new SideReportDetails(seenFields, (Side) side, (ReportStatus) reportStatus, inProgress, (List) images, null);
        }

        /**
         * Writes the fields in descriptor order; isInProgress and sideReportImages are left out at
         * their defaults unless the format asks for defaults, as deserialize fills them in.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            Intrinsics.f(encoder, "encoder");
            SideReportDetails details = (SideReportDetails) value;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = SideReportDetails.getChildSerializers();
            // side and reportStatus are written every time, because decoding requires both.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, childSerializers[0], details.side);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, childSerializers[1], details.reportStatus);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || details.isInProgress) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 2, details.isInProgress);
            }
            // An empty list counts as the default here, which matches the empty ArrayList the
            // constructor supplies when bit 8 is absent.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !details.sideReportImages.isEmpty()) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 3, childSerializers[3], details.sideReportImages);
            }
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
