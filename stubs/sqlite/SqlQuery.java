// Stand-in for Room's SupportSQLiteQuery: SQL text and its bound arguments.
package sqlite;

public final class SqlQuery {
    public final String sql;
    public final Object[] args;

    public SqlQuery(String sql, Object... args) {
        this.sql = sql;
        this.args = args;
    }
}
