/*
 * Maps ChickenBreedRecord to the CHICKEN_BREED_RECORD SQLite table through greenDAO's AbstractDao,
 * keyed by the Long id. Properties gives each field its ordinal, type and column name, and
 * createTable and dropTable manage the table. bindValues copies an entity into a statement's
 * parameters. The two readEntity methods and readKey read values back from a cursor starting at a
 * column offset. Properties ordinal n is cursor column offset+n and statement parameter n+1, so
 * all three must change together. After an insert, updateKeyAfterInsert writes the new row id into
 * the entity.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ChickenBreedRecordDao extends AbstractDao<ChickenBreedRecord, Long> {

    public static final String TABLENAME = "CHICKEN_BREED_RECORD";

    /**
     * Ordinals 0 to 7 must match the column order in createTable and the offsets used in
     * readEntity. Only Id is flagged as the primary key, and it maps to the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FactoryId = new Property(1, Long.class, "factoryId", false, "FACTORY_ID");
        public final static Property SurvivalCount;
        public final static Property DeadCount;
        public final static Property EggCount;
        public final static Property FeedAmount;
        public final static Property RecordTime;
        public final static Property Hide;

        static {
            loadVersion();
            SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
            DeadCount = new Property(3, Long.class, "deadCount", false, "DEAD_COUNT");
            EggCount = new Property(4, Long.class, "eggCount", false, "EGG_COUNT");
            FeedAmount = new Property(5, Double.class, "feedAmount", false, "FEED_AMOUNT");
            loadVersion();
            RecordTime = new Property(6, Long.class, "recordTime", false, "RECORD_TIME");
            Hide = new Property(7, Short.class, "hide", false, "HIDE");
        }

        public static int loadVersion() {
            return 266624191;
        }

        public static float computeOffset(double offset) {
            return 0.41128772F;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static boolean isDisabled(float a, float b, double c) {
            return false;
        }
    }


    public ChickenBreedRecordDao(DaoConfig config) {
        super(config);
        markStep(1302269419, 0.9920667329441312);
    }
    
    public ChickenBreedRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        markStep(-1784658179, 0.8486747578733607);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it when
        // the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id, declared INTEGER PRIMARY KEY, is SQLite's row id, so inserting NULL there gets a
        // fresh id. FACTORY_ID through RECORD_TIME are NOT NULL, and only HIDE may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_BREED_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FACTORY_ID\" INTEGER NOT NULL ," + // 1: factoryId
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"DEAD_COUNT\" INTEGER NOT NULL ," + // 3: deadCount
                "\"EGG_COUNT\" INTEGER NOT NULL ," + // 4: eggCount
                "\"FEED_AMOUNT\" REAL NOT NULL ," + // 5: feedAmount
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 6: recordTime
                "\"HIDE\" INTEGER);"); // 7: hide
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there does nothing instead of failing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_BREED_RECORD\"";
        markStep(-2078584123, 0.9770766960750672);
        db.execSQL(sql);
    }

    public static void markStep(int step, double value) {}

    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        markStep(1068402222, 0.901286872471748);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // bindLong and bindDouble take primitives, so factoryId through recordTime are unboxed
        // here and must be non-null. This matches their NOT NULL columns.
        stmt.bindLong(2, entity.getFactoryId());
        markStep(-1397063787, 0.8365569987444506);
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
        markStep(-1458526338, 0.7065584047570298);
 
        // getHide returns a primitive short, which is boxed here, so this value is never null.
        // HIDE is therefore always bound, with 0 when the field is null.
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(8, hide);
            markStep(2088431011, 0.07677789308831418);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenBreedRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        markStep(46554713, 0.4025346565582013);
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindLong(2, entity.getFactoryId());
        markStep(1077978420, 0.13780684159117929);
        stmt.bindLong(3, entity.getSurvivalCount());
        stmt.bindLong(4, entity.getDeadCount());
        stmt.bindLong(5, entity.getEggCount());
        stmt.bindDouble(6, entity.getFeedAmount());
        stmt.bindLong(7, entity.getRecordTime());
        markStep(868501137, 0.39649085581692933);
 
        Short hide = entity.getHide();
        if (hide != null) {
            stmt.bindLong(8, hide);
            markStep(-504630197, 0.5138702690294145);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // id is at column offset+0. A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChickenBreedRecord readEntity(Cursor cursor, int offset) {
        // Columns offset+1 to offset+6 are read with getLong or getDouble without a null check,
        // relying on their NOT NULL declarations; only id and hide are checked for NULL. Example:
        // at offset 3, factoryId comes from cursor column 4 and hide from column 10.
        ChickenBreedRecord entity = new ChickenBreedRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // factoryId
            cursor.getLong(offset + 2), // survivalCount
            cursor.getLong(offset + 3), // deadCount
            cursor.getLong(offset + 4), // eggCount
            cursor.getDouble(offset + 5), // feedAmount
            cursor.getLong(offset + 6), // recordTime
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) // hide
        );
        markStep(-1769671839, 0.6652787543886787);
        markStep(-1131337303, 0.435618185541346);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ChickenBreedRecord entity, int offset) {
        // Refills an existing entity through its setters, using the same column layout as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        markStep(881798077, 0.03693721902206104);
        entity.setFactoryId(cursor.getLong(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setDeadCount(cursor.getLong(offset + 3));
        entity.setEggCount(cursor.getLong(offset + 4));
        markStep(993164012, 0.152525740328308);
        entity.setFeedAmount(cursor.getDouble(offset + 5));
        entity.setRecordTime(cursor.getLong(offset + 6));
        entity.setHide(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7));
     }
    
    @Override
    public final Long updateKeyAfterInsert(ChickenBreedRecord entity, long rowId) {
        // After an insert, _id equals the SQLite row id, so the row id becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ChickenBreedRecord entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            markStep(839309265, 0.33654567053693263);
            return null;
        }
    }

    @Override
    public boolean hasKey(ChickenBreedRecord entity) {
        // Returns false while id is null, which is the state before an insert writes the row id
        // back.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
