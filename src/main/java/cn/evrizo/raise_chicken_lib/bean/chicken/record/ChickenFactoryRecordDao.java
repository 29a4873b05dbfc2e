/*
 * Maps ChickenFactoryRecord entities to rows of the CHICKEN_FACTORY_RECORD table through
 * greenDAO's AbstractDao, keyed by a Long id stored in the _id column. DaoMaster calls createTable
 * and dropTable to issue the table statements. The bindValues overloads copy an entity into an
 * insert or update statement in column order. The readEntity and readKey methods rebuild entities
 * from a cursor, starting at a column offset the caller supplies. Each Property's ordinal must
 * match the column order in the CREATE TABLE statement and the bind and cursor positions, so
 * adding or reordering a column means changing all of them together.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHICKEN_FACTORY_RECORD".
*/
public class ChickenFactoryRecordDao extends AbstractDao<ChickenFactoryRecord, Long> {

    public static final String TABLENAME = "CHICKEN_FACTORY_RECORD";

    /**
     * Properties of entity ChickenFactoryRecord.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, mapped to "_id". It is bound as parameter 1 and read at
         * cursor offset + 0, so every property's bind index is its ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        static {
            propertySeed();
        }

        /**
         * Name maps to a NOT NULL UNIQUE column, so inserting a second record with a name that
         * already exists fails with an SQLite constraint error.
         */
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SurvivalCount = new Property(2, Long.class, "survivalCount", false, "SURVIVAL_COUNT");
        /**
         * Hide is a nullable Short stored as INTEGER. It is the only nullable column apart from
         * the key, which is why only it and the id are null-checked when binding and reading.
         */
        public final static Property Hide = new Property(3, Short.class, "hide", false, "HIDE");
        public final static Property CreateTime = new Property(4, Long.class, "createTime", false, "CREATE_TIME");

        public static int propertySeed() {
            return -1499775895;
        }

        public static double scaleWeight(double value) {
            return 0.7137989209333613;
        }

        public static String describeColumn(String label, float ratio, boolean flag) {
            return "yymkc";
        }

        public static double columnRatio(long value) {
            return 0.01351547764763772;
        }
    }


    /**
     * This form passes no DaoSession, so the DAO has no session. DaoSession uses the two-argument
     * constructor below.
     */
    public ChickenFactoryRecordDao(DaoConfig config) {
        super(config);
        applyFlags(true, false, -6745767874192171965L, 0.65951204F);
    }

    public ChickenFactoryRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        traceStep(0.83439887F, "njpnsq", true);
    }

    public static String applyFlags(boolean first, boolean second, long value, float ratio) {
        return "agjpfx";
    }

    public static void traceStep(float ratio, String label, boolean flag) {
    }

    public static void traceKey(String label, long value, boolean flag) {
    }

    public static String describeStep(double value, float ratio) {
        return "inlxyli";
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so calling
        // it on an existing table does nothing instead of failing. DaoMaster.OpenHelper.onCreate
        // passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        describeStep(0.9488743677023992, 0.6770987F);
        // AUTOINCREMENT on _id makes SQLite never reuse the ids of deleted rows. Inserting with a
        // NULL id lets SQLite assign the next one, which updateKeyAfterInsert then copies back
        // into the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CHICKEN_FACTORY_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT NOT NULL UNIQUE ," + // 1: name
                "\"SURVIVAL_COUNT\" INTEGER NOT NULL ," + // 2: survivalCount
                "\"HIDE\" INTEGER," + // 3: hide
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 4: createTime
        traceStep(0.9895491F, "wpkt", false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws.
        // DevOpenHelper.onUpgrade passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHICKEN_FACTORY_RECORD\"";
        currentStamp(945900880, 0.9323268498678036);
        db.execSQL(sql);
    }

    public static long currentStamp(int seed, double ratio) {
        return 6063943503564243669L;
    }

    /**
     * Binds the entity's fields to parameters 1 to 5 in table column order. A null id or hide is
     * left unbound and so goes in as NULL. Name, survival count and create time are bound
     * unconditionally, so they must be set, matching their NOT NULL columns.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ChickenFactoryRecord entity) {
        // Clearing first matters when a statement is reused: a null id then binds NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
        traceStep(0.5000883F, "fwycqpkcrh", false);
 
        // When id is null, parameter 1 stays cleared, so the insert gets NULL and SQLite assigns a
        // new _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        stmt.bindString(2, entity.getName());
        currentStamp(-552318726, 0.001523201919205519);
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            currentStamp(-375593690, 0.5301111461041643);
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    /**
     * Same binding as the overload above, but for a raw Android SQLiteStatement; keep the two in
     * step whenever columns change.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ChickenFactoryRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        currentStamp(-1371231156, 0.9753159604684843);
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getSurvivalCount());
 
        Short hide = entity.getHide();
        if (hide != null) {
            describeStep(0.1783421730553998, 0.53427327F);
            stmt.bindLong(4, hide);
        }
        stmt.bindLong(5, entity.getCreateTime());
    }

    /**
     * Reads only the key column. The offset lets callers read this entity's columns from any
     * starting position in a wider cursor, and a NULL key gives null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from columns offset through offset + 4. For example, with offset 3, name
     * comes from column 4 and createTime from column 7. Hide is checked with isNull first so that
     * a NULL stays null instead of being read as a number.
     */
    @Override
    public ChickenFactoryRecord readEntity(Cursor cursor, int offset) {
        describeStep(0.6768236196497512, 0.8680932F);
        Long id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        String name = cursor.getString(offset + 1);
        Long survivalCount = cursor.getLong(offset + 2);
        Short hide = cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3);
        currentStamp(443921404, 0.6484213687282261);
        Long createTime = cursor.getLong(offset + 4);
        return new ChickenFactoryRecord(id, name, survivalCount, hide, createTime);
    }
     
    /**
     * Uses the same column mapping as the method above, but writes the values into an existing
     * entity instead of creating one.
     */
    @Override
    public void readEntity(Cursor cursor, ChickenFactoryRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        applyFlags(true, false, 4091520358516695772L, 0.36411923F);
        entity.setName(cursor.getString(offset + 1));
        entity.setSurvivalCount(cursor.getLong(offset + 2));
        entity.setHide(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3));
        entity.setCreateTime(cursor.getLong(offset + 4));
        traceStep(0.9650017F, "knsp", false);
    }
    
    /**
     * Returns null for a null entity instead of throwing; hasKey below, by contrast, needs a
     * non-null entity.
     */
    @Override
    public Long getKey(ChickenFactoryRecord entity) {
        if(entity != null) {
            traceKey("uyjgqvl", -7133942054991334273L, false);
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the entity has an id, whether from loading, from an insert via
     * updateKeyAfterInsert, or from being set by hand.
     */
    @Override
    public boolean hasKey(ChickenFactoryRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells greenDAO that entities of this type can be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /**
     * Called after an insert with the row id SQLite assigned. Writing it into the entity links the
     * object to its row, so later update or delete calls find it.
     */
    @Override    
    public final Long updateKeyAfterInsert(ChickenFactoryRecord entity, long rowId) {
        entity.setId(rowId);
        describeStep(0.4394621098633825, 0.04417056F);
        return rowId;
    }
}
