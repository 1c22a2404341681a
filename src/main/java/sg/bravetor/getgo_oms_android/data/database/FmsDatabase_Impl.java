/*
 * Sets up the reporting database's schema and runtime hooks. The open helper creates the
 * media_item and reporting tables, writes an identity hash into room_master_table, and starts the
 * invalidation tracker on open, which watches those two tables. Schema validation rebuilds the
 * expected column layout of each table and compares it with what the connection reports, failing
 * on the first table that differs. The reporting DAO is created lazily once per database instance,
 * and no auto-migrations are declared.
 */
package sg.bravetor.getgo_oms_android.data.database;

import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reporting.db.ReportingDao;
import app.reporting.db.ReportingDaoImpl;
import roomdb.SchemaOpenHelper;
import roomutil.DbUtil;
import roomutil.TableInfo;
import sqlite.SqlStatements;
import sqlite.SqliteConnection;

public final class FmsDatabase_Impl extends FmsDatabase {
  /**
   * Volatile so the unlocked read in getReportingDao sees a fully constructed DAO once another
   * thread has set it.
   */
  private volatile ReportingDao _reportingDao;

  @Override
  protected SchemaOpenHelper createOpenHelper() {
    // Schema version 2; the first hash string is the same value createAllTables writes into
    // room_master_table.
    final SchemaOpenHelper _openHelper = new SchemaOpenHelper(2, "4ba001d4a565d786c6e7ce2fe7445361", "594310cb4fe9033b1038a58c12be1832") {
      @Override
      public void createAllTables(SqliteConnection db) {
        // uid is assigned by AUTOINCREMENT; mediaId and caption are the only nullable columns,
        // matching their false not-null flags in onValidateSchema.
        SqlStatements.execute(db, "CREATE TABLE IF NOT EXISTS `media_item` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reportingId` INTEGER NOT NULL, `mediaId` INTEGER, `vehicleSide` TEXT NOT NULL, `uri` TEXT NOT NULL, `type` TEXT NOT NULL, `caption` TEXT, `reportingType` TEXT NOT NULL)");
        // The composite key allows one row per reportingId, vehicleSide and reportingType triple;
        // hasDamage is stored as an INTEGER.
        SqlStatements.execute(db, "CREATE TABLE IF NOT EXISTS `reporting` (`reportingId` INTEGER NOT NULL, `vehicleSide` TEXT NOT NULL, `reportingType` TEXT NOT NULL, `reportingStatus` TEXT NOT NULL, `hasDamage` INTEGER NOT NULL, PRIMARY KEY(`reportingId`, `vehicleSide`, `reportingType`))");
        SqlStatements.execute(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at id 42 even if this statement runs again.
        SqlStatements.execute(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ba001d4a565d786c6e7ce2fe7445361')");
      }

      @Override
      public void dropAllTables(SqliteConnection db) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        SqlStatements.execute(db, "DROP TABLE IF EXISTS `media_item`");
        SqlStatements.execute(db, "DROP TABLE IF EXISTS `reporting`");
      }

      @Override
      public void onCreate(SqliteConnection db) {
      }

      @Override
      public void onOpen(SqliteConnection db) {
        // Hands the open connection to the invalidation tracker built in
        // createInvalidationTracker.
        FmsDatabase_Impl.this.initInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(SqliteConnection db) {
      }

      @Override
      public void onPreMigrate(SqliteConnection db) {
        DbUtil.prepareForMigration(db);
      }

      @Override
      public SchemaOpenHelper.ValidationResult onValidateSchema(SqliteConnection _db) {
        final HashMap<String, TableInfo.Column> _columnsMediaItem = new HashMap<String, TableInfo.Column>(8);
        // Column arguments read name, type, not-null flag and primary-key position, with 0 meaning
        // not part of the key: uid is position 1, and in reporting the key columns get 1, 2 and 3
        // in the order of the PRIMARY KEY clause.
        _columnsMediaItem.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
        _columnsMediaItem.put("reportingId", new TableInfo.Column("reportingId", "INTEGER", true, 0, null, 1));
        _columnsMediaItem.put("mediaId", new TableInfo.Column("mediaId", "INTEGER", false, 0, null, 1));
        _columnsMediaItem.put("vehicleSide", new TableInfo.Column("vehicleSide", "TEXT", true, 0, null, 1));
        _columnsMediaItem.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsMediaItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMediaItem.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, 1));
        _columnsMediaItem.put("reportingType", new TableInfo.Column("reportingType", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysMediaItem = new HashSet(0);
        final HashSet _indicesMediaItem = new HashSet(0);
        final TableInfo _infoMediaItem = new TableInfo("media_item", _columnsMediaItem, _foreignKeysMediaItem, _indicesMediaItem);
        // If the table read from the connection differs from the expected one, validation stops
        // here and reports both layouts, so the reporting table is not checked.
        final TableInfo _existingMediaItem = TableInfo.read(_db, "media_item");
        if (! _infoMediaItem.equals(_existingMediaItem)) {
          return new SchemaOpenHelper.ValidationResult(false, "media_item(sg.bravetor.getgo_oms_android.data.database.entity.MediaItemEntity).\n"
                  + " Expected:\n" + _infoMediaItem + "\n"
                  + " Found:\n" + _existingMediaItem);
        }
        final HashMap<String, TableInfo.Column> _columnsReporting = new HashMap<String, TableInfo.Column>(5);
        _columnsReporting.put("reportingId", new TableInfo.Column("reportingId", "INTEGER", true, 1, null, 1));
        _columnsReporting.put("vehicleSide", new TableInfo.Column("vehicleSide", "TEXT", true, 2, null, 1));
        _columnsReporting.put("reportingType", new TableInfo.Column("reportingType", "TEXT", true, 3, null, 1));
        _columnsReporting.put("reportingStatus", new TableInfo.Column("reportingStatus", "TEXT", true, 0, null, 1));
        _columnsReporting.put("hasDamage", new TableInfo.Column("hasDamage", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReporting = new HashSet(0);
        final HashSet _indicesReporting = new HashSet(0);
        final TableInfo _infoReporting = new TableInfo("reporting", _columnsReporting, _foreignKeysReporting, _indicesReporting);
        final TableInfo _existingReporting = TableInfo.read(_db, "reporting");
        if (! _infoReporting.equals(_existingReporting)) {
          return new SchemaOpenHelper.ValidationResult(false, "reporting(sg.bravetor.getgo_oms_android.data.database.entity.ReportingEntity).\n"
                  + " Expected:\n" + _infoReporting + "\n"
                  + " Found:\n" + _existingReporting);
        }
        // Reached only when both tables match.
        return new SchemaOpenHelper.ValidationResult(true, null);
      }
    };
    return _openHelper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker is given only the two table names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker((androidx.room.RoomDatabase) (Object) this, _shadowTablesMap, _viewTables, "media_item","reporting");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ReportingDao is the only DAO listed, with the list from ReportingDaoImpl.emptyList() as its
    // converter classes.
    _typeConvertersMap.put(ReportingDao.class, ReportingDaoImpl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations; each call returns a fresh empty
    // collection.
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public ReportingDao getReportingDao() {
    // Double-checked creation locked on the database itself: the second null check inside the
    // block keeps two racing threads from building two DAOs, and every later call returns the same
    // instance.
    if (_reportingDao != null) {
      return _reportingDao;
    } else {
      synchronized(this) {
        if(_reportingDao == null) {
          _reportingDao = new ReportingDaoImpl((storage.Database) (Object) this);
        }
        return _reportingDao;
      }
    }
  }
}
