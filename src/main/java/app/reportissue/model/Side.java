/*
 * A closed set of four side singletons, each with a fixed string in value. The nested subclasses
 * reach the private constructor through the public synthetic one that takes a
 * DefaultConstructorMarker. Serialization goes through SideCompanion.serializer(), which reads
 * sideSerializerLazy. SideDescriptorFactory builds that serializer on first use and identifies
 * each side by its serial name, not by value.
 */
package app.reportissue.model;

import F8.DefaultConstructorMarker;

import d9.KSerializer;

import q8.Lazy;
import q8.LazyKt;
import q8.LazyThreadSafetyMode;

public abstract class Side {
    private final String value;

    public final static SideCompanion Companion = new SideCompanion(null);

    /**
     * In PUBLICATION mode, concurrent first reads may each run the factory, but only one result is
     * kept.
     */
    private final static Lazy sideSerializerLazy = LazyKt.b(LazyThreadSafetyMode.PUBLICATION, SideDescriptorFactory.INSTANCE);

    public final static class SideCompanion {
        private SideCompanion() {
        }

        public SideCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private KSerializer getSerializerValue() {
            return (KSerializer) Side.getSideSerializerLazy().getValue();
        }

        public KSerializer serializer() {
            return getSerializerValue();
        }
    }

    public final static class SideFront extends Side {
        public static final SideFront INSTANCE = new SideFront();

        private SideFront() {
            super("front", null);
        }
    }

    public final static class SideBack extends Side {
        public final static SideBack INSTANCE = new SideBack();

        private SideBack() {
            super("back", null);
        }
    }

    public final static class SideDriver extends Side {
        public final static SideDriver INSTANCE = new SideDriver();

        private SideDriver() {
            super("driverSide", null);
        }
    }

    public final static class SidePassenger extends Side {
        public final static SidePassenger INSTANCE = new SidePassenger();

        private SidePassenger() {
            super("passengerSide", null);
        }
    }

    private Side(String str) {
        this.value = str;
    }

    public static Lazy getSideSerializerLazy() {
        return sideSerializerLazy;
    }

    /**
     * This is not what the serializer writes, since SideDescriptorFactory identifies each side by
     * its serial name.
     */
    public final String getValue() {
        return this.value;
    }

    public /* synthetic */ Side(String str, DefaultConstructorMarker defaultConstructorMarker) {
        this(str);
    }
}
