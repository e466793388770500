/*
 * A transaction helper over the given SQLite open helper, adding nothing to its parent class.
 */
package app.bridge;

import android.database.sqlite.SQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

public final class DatabaseHelperWrapper extends DbTransaction {
    public DatabaseHelperWrapper(@NotNull SQLiteOpenHelper openHelper) {
        super(openHelper);
    }
}
