/*
 * A zero-argument function that builds the ReportStatus serializer from a fixed serial name and
 * the constants from values() in declaration order; ReportStatus runs it through its lazy holder.
 */
package app.reportissue.model;

import E8.Function0;

import F8.Lambda;

import d9.KSerializer;

import h9.EnumsKt;

final class ReportStatusSerializerProvider extends Lambda implements Function0 {
    public final static ReportStatusSerializerProvider INSTANCE = new ReportStatusSerializerProvider();

    ReportStatusSerializerProvider() {
        super(0);
    }

    @Override
    public final KSerializer invoke() {
        return EnumsKt.a("sg.bravetor.reportissue_extension.model.Status", ReportStatus.values());
    }
}
