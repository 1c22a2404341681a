/*
 * Three report states, with a kotlinx.serialization serializer that is built on first use and then
 * cached. Companion.serializer() returns the value held by lazySerializer, whose initializer is
 * ReportStatusSerializerProvider.
 */
package app.reportissue.model;

import F8.DefaultConstructorMarker;

import d9.KSerializer;

import q8.Lazy;
import q8.LazyKt;
import q8.LazyThreadSafetyMode;

public enum ReportStatus {
    NOT_STARTED,
    SKIP,
    SUBMITTED;

    public final static ReportStatus.ReportStatusCompanion Companion = new ReportStatus.ReportStatusCompanion(null);
    private final static Lazy lazySerializer;

    static {
        // In PUBLICATION mode, concurrent first reads may each run the provider, but only one
        // result becomes the stored value.
        lazySerializer = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, ReportStatusSerializerProvider.INSTANCE);
    }

    public final static class ReportStatusCompanion {
        private ReportStatusCompanion() {
        }

        public ReportStatusCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private KSerializer getSerializerValue() {
            return (KSerializer) ReportStatus.getCachedSerializer().getValue();
        }

        public KSerializer serializer() {
            return getSerializerValue();
        }
    }

    public static Lazy getCachedSerializer() {
        return lazySerializer;
    }
}
