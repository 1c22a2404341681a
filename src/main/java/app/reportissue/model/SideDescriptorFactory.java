package app.reportissue.model;

import E8.Function0;

import F8.Lambda;
import F8.Reflection;

import M8.KClass;

import d9.KSerializer;
import d9.SealedClassSerializer;

import java.lang.annotation.Annotation;

/**
 * Builds the Side serializer for the lazy holder. It may run more than once under PUBLICATION
 * mode, so it must stay free of side effects.
 */
final class SideDescriptorFactory extends Lambda implements Function0 {
    public final static SideDescriptorFactory INSTANCE = new SideDescriptorFactory();

    SideDescriptorFactory() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        // The serial name is fixed here, so moving or renaming Side does not change it.
        SealedClassSerializer sealedClassSerializer = new SealedClassSerializer(
                "sg.bravetor.reportissue_extension.model.Side",
                Reflection.b(Side.class),
                new KClass[0],
                new KSerializer[0],
                new Annotation[0]
        );
        return sealedClassSerializer;
    }
}
