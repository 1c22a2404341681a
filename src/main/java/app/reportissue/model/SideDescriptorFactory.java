/*
 * A zero-argument function that builds the serializer for Side; Side's lazy holder runs it once on
 * first use and keeps the result.
 */
package app.reportissue.model;

import E8.Function0;

import F8.Lambda;
import F8.Reflection;

import M8.KClass;

import d9.KSerializer;
import d9.SealedClassSerializer;

import h9.ObjectSerializer;

import java.lang.annotation.Annotation;

final class SideDescriptorFactory extends Lambda implements Function0 {
    public final static SideDescriptorFactory INSTANCE = new SideDescriptorFactory();

    SideDescriptorFactory() {
        super(0);
    }

    /**
     * Pairs each subclass with its object serializer by position in the two arrays, so a new side
     * has to be added to both arrays at the same index, and its serial name has to stay unique.
     */
    @Override
    public final KSerializer invoke() {
        // The serial names are fixed here, so moving or renaming Side does not change them. Each
        // of the four sides is an object, written as its serial name alone.
        SealedClassSerializer sealedClassSerializer = new SealedClassSerializer(
                "sg.bravetor.reportissue_extension.model.Side",
                Reflection.b(Side.class),
                new KClass[]{Reflection.b(Side.SideFront.class), Reflection.b(Side.SideBack.class), Reflection.b(Side.SideDriver.class), Reflection.b(Side.SidePassenger.class)},
                new KSerializer[]{
                        new ObjectSerializer("sg.bravetor.reportissue_extension.model.Side.SideFront", Side.SideFront.INSTANCE, new Annotation[0]),
                        new ObjectSerializer("sg.bravetor.reportissue_extension.model.Side.SideBack", Side.SideBack.INSTANCE, new Annotation[0]),
                        new ObjectSerializer("sg.bravetor.reportissue_extension.model.Side.SideDriver", Side.SideDriver.INSTANCE, new Annotation[0]),
                        new ObjectSerializer("sg.bravetor.reportissue_extension.model.Side.SidePassenger", Side.SidePassenger.INSTANCE, new Annotation[0])
                },
                new Annotation[0]
        );
        return sealedClassSerializer;
    }
}
