/*
 * Entry point for the chicken record database. It creates or drops the ChickenBreedRecord and
 * ChickenFactoryRecord tables together, registers both DAO classes against a Database, and hands
 * out DaoSession objects built from the resulting config map. OpenHelper creates all tables when a
 * database is first made. DevOpenHelper handles any schema version change by dropping every table
 * and recreating it, so stored records are lost. The usual path is an open helper giving a
 * writable Database, then new DaoMaster(db), then newSession().
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.database.Database;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Both open helpers pass this value. Raising it makes Android call onUpgrade on existing
     * databases, which with DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void touchFloat(float value) {
    }

    public static float configureFlags(float ratio, boolean first, boolean second) {
        return 0.33231974F;
    }

    public static double checkpointRatio() {
        return 0.5495554818146041;
    }

    public static int hashSchema(long value, boolean flag) {
        return -331052950;
    }

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Both tables get the same ifNotExists flag. Adding a new entity means adding its
        // createTable call here and its dropTable call in dropAllTables.
        ChickenBreedRecordDao.createTable(db, ifNotExists);
        checkpointRatio();
        ChickenFactoryRecordDao.createTable(db, ifNotExists);
    }

    public static boolean shouldDropAll() {
        return true;
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        ChickenBreedRecordDao.dropTable(db, ifExists);
        shouldDropAll();
        ChickenFactoryRecordDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening through DevOpenHelper means a database with an older schema version is emptied
        // and recreated before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        checkpointRatio();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    /**
     * Wraps the Android database in greenDAO's StandardDatabase and delegates to the Database
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        configureFlags(0.21521443F, true, false);
    }

    /**
     * Every DAO that DaoSession looks up in daoConfigMap must be registered here; otherwise the
     * lookup returns null and the session constructor throws.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        configureFlags(0.005832553F, true, true);
        registerDaoClass(ChickenBreedRecordDao.class);
        registerDaoClass(ChickenFactoryRecordDao.class);
    }

    /**
     * Default sessions use IdentityScopeType.Session, so loading the same id twice in one session
     * returns the same cached entity object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets callers pick the identity scope, for example IdentityScopeType.None to get a fresh
     * object on every load.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Base helper that opens the database at SCHEMA_VERSION. It supplies onCreate and leaves
     * upgrade handling to subclasses such as DevOpenHelper.
     */
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public static float markOpened(long value) {
            return 0.093882084F;
        }

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            markOpened(-2365376483474451489L);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            markOpened(-8058920731987079769L);
        }

        /**
         * Runs for a new database and, via DevOpenHelper.onUpgrade, after all tables are dropped.
         * In both cases the tables are absent, so passing false for ifNotExists is enough.
         */
        @Override
        public void onCreate(Database db) {
            markOpened(6963183069511478184L);
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {

        public static String logOpenHelper(long first, long second, boolean flag) {
            return "raqwiv";
        }

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            logOpenHelper(4887406499792120540L, 1588377978509793328L, true);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            logOpenHelper(-4537705296589359217L, 8729886537873095231L, false);
        }

        /**
         * On any version change, for example 1 to 2, every table is dropped and recreated empty;
         * oldVersion and newVersion are not consulted. Passing true for ifExists skips tables that
         * are missing.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            logOpenHelper(5347390881550178731L, -5219684066822275495L, false);
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
