/*
 * Routes database schema upgrades for the chicken-farming records through MigrationHelper rather
 * than the plain greenDAO open helper. On upgrade it hands MigrationHelper a listener and the two
 * record DAO classes, factory records and breed records. The listener drops and recreates every
 * table through DaoMaster whenever the migration asks for it.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;

import org.greenrobot.greendao.database.Database;

import migration.MigrationHelper;

public class ChickenOpenHelper extends DaoMaster.OpenHelper {
    public ChickenOpenHelper(Context context, String name) {
        super(context, name);
        applyFlag(0.20937973F, 0.8096311424205334);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only the factory-record and breed-record DAO classes are passed to the migration. The
        // listener forwards the ifExists and ifNotExists flags to DaoMaster unchanged.
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
                traceDrop(0.6643907591366646);
            }

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
                traceCreate(-6594995654222762371L, -488322267);
            }
        }, ChickenFactoryRecordDao.class, ChickenBreedRecordDao.class);
        applyFlag(0.3649332F, 0.7029187998798819);
    }

    public static void applyFlag(float threshold, double scale) {
    }

    public static void traceDrop(double scale) {
    }

    public static void traceCreate(long seed, int step) {
    }

    public static float traceMigrationStep(int seed, double scale, String tag, long offset) {
        return 0.6148128F;
    }
}
