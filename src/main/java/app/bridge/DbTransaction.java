/*
 * Wraps one SQLite transaction on a writable database taken from the helper, plus an optional
 * cursor the caller assigns. Call beginTransaction first; it opens the database and starts the
 * transaction. commitTransaction then marks it successful, ends it and closes the database.
 */
package app.bridge;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbTransaction {
    public final SQLiteOpenHelper helper;
    public Cursor cursor;
    public SQLiteDatabase database;

    public final void beginTransaction() {
        this.database = this.helper.getWritableDatabase();
        SQLiteDatabase db = this.database;
        // getWritableDatabase normally returns a database or throws, so this guard only skips the
        // begin call when it gives null.
        if (db != null) {
            db.beginTransaction();
        }

    }

    /**
     * The field is cleared after closing, so a second call does nothing.
     */
    public final void closeCursor() {
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
            this.cursor = null;
        }

    }

    /**
     * Requires an earlier beginTransaction. If database is null, each step throws through the
     * Kotlin NPE helper. After this the database is closed, so the object must call
     * beginTransaction again before reuse.
     */
    public final void commitTransaction() {
        SQLiteDatabase db = this.database;
        if (db == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        db.setTransactionSuccessful();

        db = this.database;
        if (db == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        db.endTransaction();

        db = this.database;
        if (db == null) {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
        db.close();

    }

    public DbTransaction(SQLiteOpenHelper helper) {
        if (helper == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(helper, "helper");
            throw null;
        }
        this.helper = helper;
    }
}
