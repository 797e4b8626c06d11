// Stand-in for WorkManager's Room database: queries run on a real SQLite database.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import sqlite.SqlQuery;

public final class WorkDatabase {
    public final SQLiteDatabase db;

    public WorkDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs the query with its arguments bound by type. */
    public Cursor m(SqlQuery query) {
        return db.rawQueryWithFactory((database, driver, table, program) -> {
            for (int i = 0; i < query.args.length; i++) {
                Object arg = query.args[i];
                if (arg == null) {
                    program.bindNull(i + 1);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(i + 1, (byte[]) arg);
                } else if (arg instanceof Double || arg instanceof Float) {
                    program.bindDouble(i + 1, ((Number) arg).doubleValue());
                } else if (arg instanceof Number) {
                    program.bindLong(i + 1, ((Number) arg).longValue());
                } else {
                    program.bindString(i + 1, arg.toString());
                }
            }
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }
}
