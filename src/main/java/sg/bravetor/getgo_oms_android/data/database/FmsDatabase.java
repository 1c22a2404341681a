/*
 * Abstract database exposing one accessor for the reporting data-access object.
 */
package sg.bravetor.getgo_oms_android.data.database;

import app.reporting.db.ReportingDao;
import roomdb.SqlDatabase;

public abstract class FmsDatabase extends SqlDatabase {

  public abstract ReportingDao getReportingDao();
}
