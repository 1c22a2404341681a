/*
 * Implements ReportingDao over the reporting and media_item tables. Each public method passes a
 * lambda to DbUtil.performSuspending along with the Database and the Continuation. The lambda
 * receives a connection, prepares a statement, binds arguments through ReportingTypeConverters,
 * steps it and closes it in a finally block. Upserts go through two InsertAdapter instances whose
 * bind methods map entity fields to positional parameters. getReporting joins a reporting row to
 * its media by collecting reporting ids into a LongSparseMap and filling each id's list with a
 * second IN query.
 */
package app.reporting.db;

import app.reporting.entity.Reporting;
import app.reporting.entity.ReportingRequest;
import app.reporting.entity.ReportingWithMediaItems;
import app.reportissue.model.ReportStatus;
import app.reportissue.model.Side;

import collections.LongSparseMap;

import core.Unit;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sg.bravetor.getgo_oms_android.data.model.ReportingType;

import sqlite.Connection;
import sqlite.Statement;

import storage.Database;
import storage.InsertAdapter;

import storageutil.ColumnIndex;
import storageutil.DbUtil;
import storageutil.RelationUtil;
import storageutil.SqlStrings;

public final class ReportingDaoImpl implements ReportingDao {
    /**
     * One converter instance is shared by both insert adapters and all read paths, so text written
     * and text parsed use the same mapping.
     */
    private final ReportingTypeConverters converters = new ReportingTypeConverters();
    private final Database database;
    private final InsertAdapter mediaItemInsertAdapter;
    private final InsertAdapter reportingInsertAdapter;

    public ReportingDaoImpl(Database database) {
        this.database = database;
        // Binds a Reporting to the five placeholders in column order. INSERT OR REPLACE overwrites
        // an existing row with the same primary key, which ReportingMigrations declares as
        // reportingId, vehicleSide and reportingType, instead of failing.
        this.reportingInsertAdapter = new InsertAdapter() {
            @Override
            protected void bind(Statement statement, Object entity) {
                bindReporting(statement, (Reporting) entity);
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `reporting` (`reportingId`,`vehicleSide`,`reportingType`,`reportingStatus`,`hasDamage`) VALUES (?,?,?,?,?)";
            }

            protected void bindReporting(Statement statement, Reporting entity) {
                statement.bindLong(1, entity.getReportingId());
                String str = ReportingDaoImpl.this.converters.vehicleSideToString(entity.getVehicleSide());
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, str);
                }
                String str2 = ReportingDaoImpl.this.converters.reportingTypeToString(entity.getReportingType());
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, str2);
                }
                String str3 = ReportingDaoImpl.this.converters.statusToString(entity.getReportingStatus());
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str3);
                }
                // hasDamage is stored as 1 or 0, and getReportingTx reads any non-zero value back
                // as true.
                statement.bindLong(5, entity.getHasDamage() ? 1L : 0L);
            }
        };
        // Binds a ReportingRequest to eight placeholders. nullif(?, 0) writes a uid of 0 as NULL,
        // while a non-zero uid is written as given.
        this.mediaItemInsertAdapter = new InsertAdapter() {
            @Override
            protected void bind(Statement statement, Object entity) {
                bindMediaItem(statement, (ReportingRequest) entity);
            }

            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `media_item` (`uid`,`reportingId`,`mediaId`,`vehicleSide`,`uri`,`type`,`caption`,`reportingType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            protected void bindMediaItem(Statement statement, ReportingRequest entity) {
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getReportingId());
                // mediaId is a nullable Long, so an absent id is stored as SQL NULL rather than 0.
                if (entity.getMediaId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, entity.getMediaId().longValue());
                }
                String str = ReportingDaoImpl.this.converters.vehicleSideToString(entity.getVehicleSide());
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, str);
                }
                if (entity.getUri() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindText(5, entity.getUri());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindText(6, entity.getType());
                }
                if (entity.getCaption() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCaption());
                }
                String str2 = ReportingDaoImpl.this.converters.reportingTypeToString(entity.getReportingType());
                if (str2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, str2);
                }
            }
        };
    }

    /**
     * Appends to the ArrayList values of map, keyed by reportingId, every media_item row whose
     * reportingId is a key. The lists are mutated in place, so the caller must store a list under
     * each key first. Rows whose key maps to null are skipped, and an empty map returns without
     * querying.
     */
    private void fillMediaItemsByReportingIds(Connection connection, LongSparseMap map) {
        if (map.isEmpty()) {
            return;
        }
        // Larger key sets are fetched recursively through RelationUtil.
        if (map.size() > 999) {
            // RelationUtil calls back loadMediaItemsTx, which re-enters this method with the map
            // it is handed.
            RelationUtil.recursiveFetch(map, true, loaded -> loadMediaItemsTx(connection, (LongSparseMap) loaded));
            return;
        }
        // Builds one IN query with one placeholder per key. Example: keys 12 and 40 give two
        // placeholders, bound as 12 at position 1 and 40 at position 2, since parameters are
        // 1-based.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT `uid`,`reportingId`,`mediaId`,`vehicleSide`,`uri`,`type`,`caption`,`reportingType` FROM `media_item` WHERE `reportingId` IN (");
        SqlStrings.appendPlaceholders(sb, map.size());
        sb.append(")");
        String string = sb.toString();
        Statement statement = connection.prepare(string);
        int argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            statement.bindLong(argIndex, map.keyAt(i));
            argIndex++;
        }
        try {
            // If the result lacks a reportingId column, nothing is added; the finally block still
            // closes the statement.
            int reportingIdIndex = ColumnIndex.find(statement, "reportingId");
            if (reportingIdIndex == -1) {
                return;
            }
            while (statement.step()) {
                ArrayList list = (ArrayList) map.get(statement.getLong(reportingIdIndex));
                if (list != null) {
                    // Columns are read by position 0 to 7, matching the explicit SELECT list, and
                    // uid is narrowed from long to int.
                    list.add(new ReportingRequest((int) statement.getLong(0), statement.getLong(1), statement.isNull(2) ? null : Long.valueOf(statement.getLong(2)), this.converters.stringToVehicleSide(statement.isNull(3) ? null : statement.getText(3)), statement.isNull(4) ? null : statement.getText(4), statement.isNull(5) ? null : statement.getText(5), statement.isNull(6) ? null : statement.getText(6), this.converters.stringToReportingType(statement.isNull(7) ? null : statement.getText(7))));
                }
            }
        } finally {
            statement.close();
        }
    }

    private Unit insertReportingsTx(Reporting[] reportings, Connection connection) {
        // The whole array is written in one adapter call; the connection is cast to the SQLite
        // connection type the adapter takes.
        this.reportingInsertAdapter.insert((sqlite.SqliteConnection) (Object) connection, reportings);
        return Unit.INSTANCE;
    }

    /**
     * Returns the reporting matching id, type and side with its media items, or null when no row
     * matches.
     */
    private ReportingWithMediaItems getReportingTx(long reportingId, ReportingType reportingType, Side vehicleSide, Connection connection) {
        Statement statement = connection.prepare("SELECT * FROM reporting WHERE reportingId = ? AND reportingType = ? AND vehicleSide = ?");
        try {
            statement.bindLong(1, reportingId);
            String str = this.converters.reportingTypeToString(reportingType);
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, str);
            }
            String str2 = this.converters.vehicleSideToString(vehicleSide);
            if (str2 == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, str2);
            }
            int reportingIdIndex = ColumnIndex.findOrThrow(statement, "reportingId");
            int vehicleSideIndex = ColumnIndex.findOrThrow(statement, "vehicleSide");
            int reportingTypeIndex = ColumnIndex.findOrThrow(statement, "reportingType");
            int reportingStatusIndex = ColumnIndex.findOrThrow(statement, "reportingStatus");
            int hasDamageIndex = ColumnIndex.findOrThrow(statement, "hasDamage");
            // First pass: each distinct reportingId gets an empty list, so
            // fillMediaItemsByReportingIds has lists to append to.
            LongSparseMap map = new LongSparseMap();
            while (statement.step()) {
                long key = statement.getLong(reportingIdIndex);
                if (!map.containsKey(key)) {
                    map.put(key, new ArrayList());
                }
            }
            // Rewinds the query so the step below reads the first row again after the first pass
            // has consumed the results.
            statement.reset();
            // The media query filters only on reportingId, so items whose reportingType or
            // vehicleSide differ from the requested ones are also in the list.
            fillMediaItemsByReportingIds(connection, map);
            // Only the first row becomes the result; the composite primary key allows at most one
            // match for this id, type and side.
            if (statement.step()) {
                long id = statement.getLong(reportingIdIndex);
                String sideText = statement.isNull(vehicleSideIndex) ? null : statement.getText(vehicleSideIndex);
                Side side = this.converters.stringToVehicleSide(sideText);
                String typeText = statement.isNull(reportingTypeIndex) ? null : statement.getText(reportingTypeIndex);
                ReportingType type = this.converters.stringToReportingType(typeText);
                String statusText = statement.isNull(reportingStatusIndex) ? null : statement.getText(reportingStatusIndex);
                ReportStatus status = this.converters.stringToStatus(statusText);
                boolean hasDamage = ((int) statement.getLong(hasDamageIndex)) != 0;
                Reporting reporting = new Reporting(id, side, type, status, hasDamage);
                // The list was created in the first pass for this id, so it is non-null and holds
                // whatever the fill appended.
                ArrayList list = (ArrayList) map.get(statement.getLong(reportingIdIndex));
                return new ReportingWithMediaItems(reporting, list);
            }
            return null;
        } finally {
            statement.close();
        }
    }

    private Unit insertMediaItemsTx(ReportingRequest[] reportingRequestArr, Connection connection) {
        // Each row in the array is written through INSERT OR REPLACE, so a conflicting existing
        // row is overwritten.
        this.mediaItemInsertAdapter.insert((sqlite.SqliteConnection) (Object) connection, reportingRequestArr);
        return Unit.INSTANCE;
    }

    /**
     * Returns the first media_item row with this mediaId, or null if none matches. A row whose
     * mediaId is NULL never satisfies the equality test.
     */
    private ReportingRequest getMediaItemByMediaIdTx(long mediaId, Connection connection) {
        Statement statement = connection.prepare("SELECT * FROM media_item WHERE mediaId = ?");
        try {
            statement.bindLong(1, mediaId);
            // Positions are looked up by name because SELECT * fixes no column order.
            int uidIndex = ColumnIndex.findOrThrow(statement, "uid");
            int reportingIdIndex = ColumnIndex.findOrThrow(statement, "reportingId");
            int mediaIdIndex = ColumnIndex.findOrThrow(statement, "mediaId");
            int vehicleSideIndex = ColumnIndex.findOrThrow(statement, "vehicleSide");
            int uriIndex = ColumnIndex.findOrThrow(statement, "uri");
            int typeIndex = ColumnIndex.findOrThrow(statement, "type");
            int captionIndex = ColumnIndex.findOrThrow(statement, "caption");
            int reportingTypeIndex = ColumnIndex.findOrThrow(statement, "reportingType");
            ReportingRequest reportingRequest = null;
            if (statement.step()) {
                int uid = (int) statement.getLong(uidIndex);
                long reportingId = statement.getLong(reportingIdIndex);
                Long mediaIdValue = statement.isNull(mediaIdIndex) ? null : Long.valueOf(statement.getLong(mediaIdIndex));
                String sideText = statement.isNull(vehicleSideIndex) ? null : statement.getText(vehicleSideIndex);
                Side side = this.converters.stringToVehicleSide(sideText);
                String uri = statement.isNull(uriIndex) ? null : statement.getText(uriIndex);
                String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                String caption = statement.isNull(captionIndex) ? null : statement.getText(captionIndex);
                String reportingTypeText = statement.isNull(reportingTypeIndex) ? null : statement.getText(reportingTypeIndex);
                reportingRequest = new ReportingRequest(uid, reportingId, mediaIdValue, side, uri, type, caption, this.converters.stringToReportingType(reportingTypeText));
            }
            return reportingRequest;
        } finally {
            statement.close();
        }
    }

    /**
     * Callback form of fillMediaItemsByReportingIds for RelationUtil; it returns Unit.INSTANCE so
     * it can serve as a value-returning callback.
     */
    private Unit loadMediaItemsTx(Connection connection, LongSparseMap map) {
        fillMediaItemsByReportingIds(connection, map);
        return Unit.INSTANCE;
    }

    /**
     * Returns every media_item row for this reporting id as a new list, regardless of
     * reportingType. An id with no rows gives an empty list, not null.
     */
    private List getMediaItemsByReportingTx(long reportingId, Connection connection) {
        Statement statement = connection.prepare("SELECT * FROM media_item WHERE reportingId = ?");
        try {
            statement.bindLong(1, reportingId);
            int uidIndex = ColumnIndex.findOrThrow(statement, "uid");
            int reportingIdIndex = ColumnIndex.findOrThrow(statement, "reportingId");
            int mediaIdIndex = ColumnIndex.findOrThrow(statement, "mediaId");
            int vehicleSideIndex = ColumnIndex.findOrThrow(statement, "vehicleSide");
            int uriIndex = ColumnIndex.findOrThrow(statement, "uri");
            int typeIndex = ColumnIndex.findOrThrow(statement, "type");
            int captionIndex = ColumnIndex.findOrThrow(statement, "caption");
            int reportingTypeIndex = ColumnIndex.findOrThrow(statement, "reportingType");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                int uid = (int) statement.getLong(uidIndex);
                long rowReportingId = statement.getLong(reportingIdIndex);
                Long mediaIdValue = statement.isNull(mediaIdIndex) ? null : Long.valueOf(statement.getLong(mediaIdIndex));
                String sideText = statement.isNull(vehicleSideIndex) ? null : statement.getText(vehicleSideIndex);
                Side side = this.converters.stringToVehicleSide(sideText);
                String uri = statement.isNull(uriIndex) ? null : statement.getText(uriIndex);
                String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
                String caption = statement.isNull(captionIndex) ? null : statement.getText(captionIndex);
                String reportingTypeText = statement.isNull(reportingTypeIndex) ? null : statement.getText(reportingTypeIndex);
                arrayList.add(new ReportingRequest(uid, rowReportingId, mediaIdValue, side, uri, type, caption, this.converters.stringToReportingType(reportingTypeText)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    /**
     * Deletes by id and type only; vehicleSide is not in the WHERE clause, so rows for every side
     * of that reporting go. Media items are removed separately by deleteMediaItemsByReporting.
     */
    private Unit deleteReportingTx(long reportingId, ReportingType reportingType, Connection connection) {
        Statement statement = connection.prepare("DELETE FROM reporting WHERE reportingId = ? AND reportingType = ?");
        try {
            statement.bindLong(1, reportingId);
            String str = this.converters.reportingTypeToString(reportingType);
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, str);
            }
            // Stepping executes the DELETE; its result is unused because a DELETE yields no rows.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Uses the same filter as deleteReportingTx on media_item, removing one reporting's media of
     * one type across all sides.
     */
    private Unit deleteMediaItemsByReportingTx(long reportingId, ReportingType reportingType, Connection connection) {
        Statement statement = connection.prepare("DELETE FROM media_item WHERE reportingId = ? AND reportingType = ?");
        try {
            statement.bindLong(1, reportingId);
            String str = this.converters.reportingTypeToString(reportingType);
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, str);
            }
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public Object upsertReportings(Reporting[] reportings, Continuation continuation) {
        // getClass() throws NullPointerException on a null array before anything is handed to
        // DbUtil.
        reportings.getClass();
        // The first flag is false for every write and true for every read in this class; both
        // flags go to DbUtil.performSuspending unchanged.
        return DbUtil.performSuspending(this.database, false, true, connection -> insertReportingsTx(reportings, (Connection) connection), continuation);
    }

    @Override
    public Object getReporting(long reportingId, ReportingType reportingType, Side vehicleSide, Continuation continuation) {
        // Passes true for the second flag, like the writes, whereas the single-query media reads
        // pass false; this method runs two queries on one connection.
        return DbUtil.performSuspending(this.database, true, true, connection -> getReportingTx(reportingId, reportingType, vehicleSide, (Connection) connection), continuation);
    }

    @Override
    public Object upsertMediaItems(ReportingRequest[] reportingRequestArr, Continuation continuation) {
        reportingRequestArr.getClass();
        return DbUtil.performSuspending(this.database, false, true, connection -> insertMediaItemsTx(reportingRequestArr, (Connection) connection), continuation);
    }

    @Override
    public Object deleteMediaItemsByReporting(long reportingId, ReportingType reportingType, Continuation continuation) {
        return DbUtil.performSuspending(this.database, false, true, connection -> deleteMediaItemsByReportingTx(reportingId, reportingType, (Connection) connection), continuation);
    }

    @Override
    public Object getMediaItem(long mediaId, Continuation continuation) {
        return DbUtil.performSuspending(this.database, true, false, connection -> getMediaItemByMediaIdTx(mediaId, (Connection) connection), continuation);
    }

    @Override
    public Object getMediaItemsByReporting(long reportingId, Continuation continuation) {
        return DbUtil.performSuspending(this.database, true, false, connection -> getMediaItemsByReportingTx(reportingId, (Connection) connection), continuation);
    }

    @Override
    public Object deleteReporting(long reportingId, ReportingType reportingType, Continuation continuation) {
        return DbUtil.performSuspending(this.database, false, true, connection -> deleteReportingTx(reportingId, reportingType, (Connection) connection), continuation);
    }

    @Override
    public Object deleteMediaItem(long mediaId, Continuation continuation) {
        // The DELETE is built inline in the lambda; rows whose mediaId is NULL never match.
        return DbUtil.performSuspending(this.database, false, true, connection -> {
            Statement statement = ((Connection) connection).prepare("DELETE FROM media_item WHERE mediaId = ?");
            try {
                statement.bindLong(1, mediaId);
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }
}
