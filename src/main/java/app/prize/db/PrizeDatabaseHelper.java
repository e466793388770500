/*
 * Creates, upgrades and downgrades the SQLite database file "PrizeShard.db", which holds three
 * tables: Prize, Shard and Record. When the file is first created, onCreate builds all three
 * tables and seeds Prize from the PrizeCatalog list with one INSERT statement. onUpgrade applies
 * schema steps in order for every version between the stored one and DATABASE_VERSION; the last
 * step fills the new DrawableText column by matching on Name. onDowngrade drops all three tables
 * and calls onCreate, so stored data is rebuilt from the catalog. The public prizes field is only
 * filled while onCreate or the version-6 upgrade step runs.
 */
package app.prize.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.res.drawable.PrizeCatalog;

import java.util.List;

public class PrizeDatabaseHelper extends SQLiteOpenHelper {
    //数据库版本号
    private static final int DATABASE_VERSION = 6;

    /**
     * Stays null after an open that needs neither create nor upgrade, because only onCreate and
     * the version-6 upgrade step assign it.
     */
    public List<PrizeCatalog.PrizeItem> prizes;

    public PrizeDatabaseHelper(Context context) {
        // Passing null as the cursor factory makes queries use the default cursor.
        super(context, "PrizeShard.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        PrizeCatalog catalog = new PrizeCatalog();
        // The INSERT built below reads index 0 without a size check, so the catalog must return at
        // least one prize or onCreate throws IndexOutOfBoundsException.
        prizes = catalog.buildPrizeList();
        String   create1 = "CREATE TABLE Prize (_id INTEGER PRIMARY KEY," +
                "Name TEXT," +
                "PrizeId TEXT," +
                "DrawableText TEXT," +
                "ImageUrl TEXT," +
                "currentShardCount TEXT," +
                "NeedShardCount TEXT," +
                "ConvertCount INTEGER," +
                "Price TEXT)";

        String create2 = "CREATE TABLE Shard (_id INTEGER PRIMARY KEY," +
                "ShardName TEXT," +
                "ShardId TEXT," +
                "ShardIcon TEXT," +
                "ObtainScene TEXT," +
                "ObtainSceneId TEXT," +
                "CreateTime TEXT," +
                "UniversalShard INTEGER," +
                "Status INTEGER," +
                "ShardCount TEXT)";

        String create3 = "CREATE TABLE Record (_id INTEGER PRIMARY KEY," +
                "ConvertPrizeName TEXT," +
                "ConvertType INTEGER," +
                "ConvertShardCount TEXT," +
                "ConvertPrizeCount INTEGER," +
                "ConvertTime TEXT," +
                "ConvertInfo TEXT)";

        // A failure here is only printed and onCreate carries on, so the seeding INSERT below then
        // runs against whatever tables exist.
        try {
            db.execSQL(create1);
            db.execSQL(create2);
            db.execSQL(create3);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Together with the log line after the INSERT, the two millisecond timestamps show how
        // long seeding took.
        Log.d("TAG", "initPrizeTable: ........start == " + System.currentTimeMillis());
        // 用 SELECT ... UNION ALL SELECT ... 一次插入全部奖品
        StringBuilder builder = new StringBuilder();
        // The values appended for each prize must follow this column order: name, price, tag, key,
        // imageUrl, a literal 0 for ConvertCount, bonus and ratio. Text values are wrapped in
        // single quotes, while price and ratio go in unquoted as SQL literals.
        builder.append("INSERT INTO Prize(Name,Price,PrizeId,DrawableText,ImageUrl,ConvertCount,currentShardCount,NeedShardCount)");
        // For two prizes the result reads "... SELECT 'A',10,'t','k','u',0,'b',2 UNION ALL SELECT
        // 'B',...". All rows then go in through a single execSQL call.
        builder.append(" SELECT '").append(prizes.get(0).name).append("',").append(prizes.get(0).price).append(",'").append(prizes.get(0).tag)
                .append("','").append(prizes.get(0).key).append("','").append(prizes.get(0).imageUrl).append("',0,'").append(prizes.get(0).bonus).append("',").append(prizes.get(0).ratio);
        // Starts at 1 because the first prize has already been written with the plain SELECT that
        // the UNION ALL parts attach to.
        for (int i = 1; i < prizes.size(); i++) {
            builder.append(" UNION ALL SELECT '").append(prizes.get(i).name).append("',").append(prizes.get(i).price).append(",'").append(prizes.get(i).tag)
                    .append("','").append(prizes.get(i).key).append("','").append(prizes.get(i).imageUrl).append("',0,'").append(prizes.get(i).bonus).append("',").append(prizes.get(i).ratio);
        }
        db.execSQL(builder.toString());
        Log.d("TAG", "initPrizeTable: ........end == " + System.currentTimeMillis());
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All three tables must exist, because DROP TABLE without IF EXISTS throws when one is
        // missing. The tables are then rebuilt and reseeded by onCreate, so earlier Shard and
        // Record rows are lost.
        String drop1 = "DROP TABLE Shard";
        db.execSQL(drop1);
        String drop2 = "DROP TABLE Prize";
        db.execSQL(drop2);
        String drop3 = "DROP TABLE Record";
        db.execSQL(drop3);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        {
            // The steps add up: a file at version 1 runs all five blocks in order, while one at
            // version 4 runs only the "< 5" and "< 6" blocks.
            if (oldVersion < 2) {//版本1的时候表缺失了ShardIcon字段
                db.execSQL("ALTER TABLE Shard ADD COLUMN " + "ShardIcon INTEGER ");
            }
            if (oldVersion < 3) {//版本2的时候表缺失了ConvertPrizeCount字段
                db.execSQL("ALTER TABLE Shard ADD COLUMN " + "ConvertPrizeCount INTEGER ");
            }
            if (oldVersion < 4) {
                db.execSQL("ALTER TABLE Prize ADD COLUMN " + "ConvertCount INTEGER ");
            }
            if (oldVersion < 5) {
                db.execSQL("ALTER TABLE Prize ADD COLUMN " + "ImageUrl TEXT ");
            }
            if (oldVersion < 6) {
                // The catalog is reloaded to map each prize name to its key. Each update matches
                // rows on Name, so rows whose name is not in the catalog keep a null DrawableText.
                PrizeCatalog catalog = new PrizeCatalog();
                prizes = catalog.buildPrizeList();
                db.execSQL("ALTER TABLE Prize ADD COLUMN " + "'DrawableText' TEXT ");
                Log.d("TAG", "updatePrizeOfDrawable: ........start == " + System.currentTimeMillis());
                ContentValues values = new ContentValues();
                for (int i = 0; i < prizes.size(); i++) {
                    // One ContentValues instance is reused, and clearing it each pass makes sure
                    // the update sets only DrawableText.
                    values.clear();
                    values.put("DrawableText", prizes.get(i).key);
                    db.update("Prize", values, "Name = ?", new String[]{prizes.get(i).name});
                }
                Log.d("TAG", "updatePrizeOfDrawable: ........end == " + System.currentTimeMillis());
            }
        }
    }
}
