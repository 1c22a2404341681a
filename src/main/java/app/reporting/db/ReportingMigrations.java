/*
 * Provides the version 1 to 2 schema migration for the reporting table. SQLite cannot add a
 * composite primary key to an existing table. The migration therefore builds reporting_new keyed
 * on reportingId, vehicleSide and reportingType, with hasDamage defaulting to 0. It then copies
 * the rows, drops the old table and renames the new one.
 */
package app.reporting.db;

import migration.SchemaMigration;

import runtime.Intrinsics;

import supportdb.SupportDatabase;

public abstract class ReportingMigrations {
    private static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2) {
        @Override
        public void migrate(SupportDatabase db) {
            Intrinsics.checkNotNullParameter(db, "db");
            db.execSql("CREATE TABLE IF NOT EXISTS `reporting_new` (\n                 `reportingId` INTEGER NOT NULL,\n                 `vehicleSide` TEXT NOT NULL, \n                 `reportingType` TEXT NOT NULL, \n                 `reportingStatus` TEXT NOT NULL, \n                 `hasDamage` INTEGER NOT NULL DEFAULT 0,\n                 PRIMARY KEY ('reportingId', 'vehicleSide', 'reportingType')\n            )");
            // Copied rows take hasDamage 0 from the default. A NULL or a duplicate key aborts this
            // INSERT before the old table is dropped.
            db.execSql("INSERT INTO `reporting_new` \n                (`reportingId`, `vehicleSide`, `reportingType`, `reportingStatus`) \n                SELECT `reportingId`, `vehicleSide`, `reportingType`, `reportingStatus` \n                FROM 'reporting'");
            db.execSql("DROP TABLE reporting");
            db.execSql("ALTER TABLE reporting_new RENAME TO reporting");
        }
    };

    public static final SchemaMigration getMigration1To2() {
        return MIGRATION_1_2;
    }
}
