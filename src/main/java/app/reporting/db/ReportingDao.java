/*
 * Declares the persistence operations for reportings and their media items. Each method takes a
 * Continuation and returns Object, and ReportingDaoImpl fulfils this through
 * DbUtil.performSuspending. Reportings are addressed by id and type, plus vehicle side for reads.
 * Media items are addressed by mediaId or by their owning reportingId.
 */
package app.reporting.db;

import app.reporting.entity.Reporting;
import app.reporting.entity.ReportingRequest;
import app.reportissue.model.Side;

import coroutines.Continuation;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;

public interface ReportingDao {
    Object deleteMediaItem(long mediaId, Continuation continuation);

    Object deleteMediaItemsByReporting(long reportingId, ReportingType reportingType, Continuation continuation);

    Object deleteReporting(long reportingId, ReportingType reportingType, Continuation continuation);

    Object getMediaItem(long mediaId, Continuation continuation);

    Object getMediaItemsByReporting(long reportingId, Continuation continuation);

    Object getReporting(long reportingId, ReportingType reportingType, Side vehicleSide, Continuation continuation);

    Object upsertMediaItems(ReportingRequest[] reportingRequestArr, Continuation continuation);

    Object upsertReportings(Reporting[] reportings, Continuation continuation);
}
