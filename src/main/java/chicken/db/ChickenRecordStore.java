/*
 * Acts as a process-wide singleton over a greenDAO session for two linked tables: farm (factory)
 * records, and daily breed records keyed by factoryId. setSession must be called before any query,
 * because every DAO getter reads the session field. Rows with Hide set to 1 are excluded by most
 * queries, and buildVerifyIndex filters them out itself. syncSurvivalCount and buildVerifyIndex
 * combine the lower-level queries: the first copies the latest breed count onto its farm, the
 * second totals today's feed, eggs and deaths. initDefaultData seeds one sample farm a single
 * time, guarded by an MMKV flag.
 */
package chicken.db;

import android.content.Context;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecordDao;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoSession;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.VerifyIndexBean;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import vch.qfq.raise_chicken_lib.R;

/**
 * 数据库逻辑帮助类
 */
public class ChickenRecordStore {
    private static final String TAG = "ChickenDatabaseHelper";

    /**
     * Returns the one instance, built eagerly when InstanceHolder is first loaded.
     */
    public static ChickenRecordStore getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Stays null until setSession is called, so getBreedDao and getFactoryDao fail if they are
     * used first. It is volatile so that a session set on one thread is seen by the others.
     */
    private volatile DaoSession session;
    public static class InstanceHolder {
        private static ChickenRecordStore instance = new ChickenRecordStore();
        public static ChickenRecordStore getInstance(){
            return instance;
        }
    }
    private ChickenRecordStore(){
    }

    /**
     * 饲养记录Dao
     */
    private ChickenBreedRecordDao getBreedDao() {
        return getSession().getChickenBreedRecordDao();
    }

    /**
     * 养殖场记录Dao
     */
    private ChickenFactoryRecordDao getFactoryDao() {
        return getSession().getChickenFactoryRecordDao();
    }

    /**
     * Returns the row id that greenDAO assigns.
     */
    public long insertFactoryRecord(ChickenFactoryRecord record) {
        return getFactoryDao().insert(record);
    }

    /**
     * 将存活数更新到存活表中
     */
    public long syncSurvivalCount(long factoryId) {
        ChickenBreedRecord lastBreedRecord = findLatestBreedRecord(factoryId);
        ChickenFactoryRecord factoryRecord = findFactoryRecord(factoryId);

        // With no visible breed record the farm is reset to 0 survivors, if the farm exists.
        if (lastBreedRecord == null) {
            if (factoryRecord != null) {
                factoryRecord.setSurvivalCount(0L);
                updateFactoryRecord(factoryRecord);
            }
            return 0L;
        }

        // 只有当前饲养记录和factory记录都有数据，并且存活数不一致时，才更新
        if (lastBreedRecord != null && factoryRecord != null
                && lastBreedRecord.getSurvivalCount().longValue() != factoryRecord.getSurvivalCount().longValue()) {
            factoryRecord.setSurvivalCount(lastBreedRecord.getSurvivalCount());
            updateFactoryRecord(factoryRecord);
        }
        return lastBreedRecord != null ? lastBreedRecord.getSurvivalCount() : 0;
    }

    /**
     * 获取最新存活数
     */
    public long getTotalSurvivalCount() {
        // Sums survivalCount over visible farms and skips null counts. For example, counts of 50,
        // null and 20 give 70.
        long totalCount = 0;
        //查询所有存活数
        List<ChickenFactoryRecord> factoryRecords = getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();
        if (factoryRecords != null) {
            for (ChickenFactoryRecord record : factoryRecords ) {
                if (record != null && record.getSurvivalCount() != null) {
                    totalCount += record.getSurvivalCount();
                }
            }
        }
        return totalCount;
    }

    public void setSession(DaoSession session) {
        this.session = session;
    }

    /**
     * Includes hidden farms and lists the newest createTime first.
     */
    public List<ChickenFactoryRecord> listFactoryRecords() {
        return getFactoryDao().queryBuilder().orderDesc(ChickenFactoryRecordDao.Properties.CreateTime).build().forCurrentThread().list();
    }

    /**
     * 养殖场记录分页
     */
    public List<RecordItemBean> getRecordItems(int pageNo, int pageSize) {
        //清理一级缓存
        if (session != null) {
            // Clears greenDAO's identity cache, so the entities read below are reloaded from the
            // database and not taken from earlier cached objects.
            session.clear();
        }

        List<ChickenFactoryRecord> list = listFactoryPage(pageNo, pageSize);
        if (list == null) {
            return null;
        }
        // Stays null when the page holds no non-null farms, so an empty page returns null rather
        // than an empty list.
        List<RecordItemBean> recordItemBeans = null;
        for (ChickenFactoryRecord factoryRecord : list) {
            if (factoryRecord == null) {
                continue;
            }
            if (recordItemBeans == null) {
                recordItemBeans = new ArrayList<>();
            }
            RecordItemBean itemBean = new RecordItemBean();
            itemBean.setFactoryId(factoryRecord.getId());
            itemBean.setName(factoryRecord.getName());
            itemBean.setSurvivalCount(factoryRecord.getSurvivalCount());
            // The page query keeps only Hide == 0, so this flag is false for every item built
            // here.
            itemBean.setHide(factoryRecord.getHide() == 1);
            itemBean.setCreateTime(factoryRecord.getCreateTime());
            // Attaches the farm's latest ten visible breed records.
            itemBean.setRecordList(listBreedRecords(factoryRecord.getId()));
            recordItemBeans.add(itemBean);
        }

        return recordItemBeans;
    }

    /**
     * Returns the visible breed record with the greatest RecordTime, or null when there is none.
     */
    public ChickenBreedRecord findLatestBreedRecord(long factoryId) {
        return getBreedDao().queryBuilder()
                .where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenBreedRecordDao.Properties.RecordTime)
                .limit(1).unique();
    }

    public void updateFactoryRecord(ChickenFactoryRecord record) {
        getFactoryDao().update(record);
    }

    /**
     * Matches records in the half-open window [time, time + 86,400,000 ms), ignoring Hide. A farm
     * must have at most one record in the window, because unique() expects a single row.
     */
    public ChickenBreedRecord findBreedRecordOnDay(long factoryId, long time) {
        QueryBuilder builder = getBreedDao().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId))
                .where(ChickenBreedRecordDao.Properties.RecordTime.ge(time))
                .where(ChickenBreedRecordDao.Properties.RecordTime.lt(time + 24 * 3600 * 1000L));

        return (ChickenBreedRecord) builder.build().unique();
    }

    public void initDefaultData(Context context) {
        // The flag is set in the finally block, so seeding runs at most once even if an insert
        // throws; a failed seed is not retried.
        if (MMKV.defaultMMKV().decodeBool("INIT_DB_DATA", false)) {
            return;
        }
        try {
            //插入一条假数据
            ChickenFactoryRecord factoryRecord = new ChickenFactoryRecord();
            factoryRecord.setCreateTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd"));
            // Falls back to a fixed name when there is no Context from which to read the string
            // resource.
            factoryRecord.setName(context == null ? "参考模板1" :context.getResources().getString(R.string.reference_template));
            factoryRecord.setSurvivalCount(50L);
            long factoryId = ChickenRecordStore.getInstance().insertFactoryRecord(factoryRecord);
            // Stores the returned row id so each breed record below links to this farm.
            factoryRecord.setId(factoryId);

            double[] feedAmount = new double[]{4.5d, 4.5d, 4.5d, 4.5d, 5, 5.75};
            for (int i = 0; i < 6; i++) {
                ChickenBreedRecord breedRecord = new ChickenBreedRecord();
                breedRecord.setFactoryId(factoryRecord.getId());
                // Each record is one day after the previous one. The int product stays small: i =
                // 5 gives 432,000,000 ms, which is well within int range.
                breedRecord.setRecordTime(TimeUtils.string2Millis("2022/07/01", "yyyy/MM/dd") + i * 24 * 3600 * 1000);
                breedRecord.setFeedAmount(feedAmount[i]);
                breedRecord.setSurvivalCount(50L);
                breedRecord.setEggCount(100L);
                breedRecord.setDeadCount(0L);
                // The second sample day is hidden, so it shows in neither the record lists nor the
                // daily totals.
                if (i == 1) {
                    breedRecord.setHide((short) 1);
                }
                ChickenRecordStore.getInstance().insertBreedRecord(breedRecord);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MMKV.defaultMMKV().encode("INIT_DB_DATA", true);
        }
    }

    /**
     * Returns at most one record per visible farm for the current local day, or null when no farm
     * has one. Hidden breed records can be included, and buildVerifyIndex skips them.
     */
    public List<ChickenBreedRecord> listTodayBreedRecords() {
        List<ChickenFactoryRecord> factoryRecords = getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .build().forCurrentThread().list();
        List<ChickenBreedRecord> breedRecords = null;
        if (factoryRecords != null) {
            //查询当天的记录
            for (ChickenFactoryRecord factoryRecord : factoryRecords) {
                if (factoryRecord == null || factoryRecord.getId() == null) {
                    continue;
                }
                // Formatting the current time to a day string and parsing it back gives local
                // midnight, which is the start of today's window.
                String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd");
                ChickenBreedRecord breedRecord = findBreedRecordOnDay(factoryRecord.getId(),
                        TimeUtils.string2Millis(todayStr, "yyyy/MM/dd"));
                if (breedRecord != null) {
                    if (breedRecords == null) {
                        breedRecords = new ArrayList<>();
                    }
                    breedRecords.add(breedRecord);
                }
            }
        }
        return breedRecords;
    }

    /**
     * 养殖场记录分页
     */
    public List<ChickenFactoryRecord> listFactoryPage(int pageNo, int pageSize) {
        // pageNo counts from 1. For example, page 3 with size 20 skips 40 rows and returns rows 41
        // to 60, newest first, visible farms only.
        return getFactoryDao().queryBuilder()
                .where(ChickenFactoryRecordDao.Properties.Hide.eq(0))
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .offset((pageNo - 1) * pageSize).limit(pageSize).build().forCurrentThread().list();
    }

    public void updateBreedRecord(ChickenBreedRecord breedRecord) {
        getBreedDao().update(breedRecord);
    }

    public long insertBreedRecord(ChickenBreedRecord breedRecord) {
        return getBreedDao().insert(breedRecord);
    }

    /**
     * Returns up to ten visible breed records for the farm, newest RecordTime first.
     */
    public List<ChickenBreedRecord> listBreedRecords(long factoryId) {
        QueryBuilder builder = getBreedDao().queryBuilder();
        builder.where(ChickenBreedRecordDao.Properties.FactoryId.eq(factoryId));
        builder.where(ChickenBreedRecordDao.Properties.Hide.eq((short)0));
        builder.limit(10);
        builder.orderDesc(ChickenBreedRecordDao.Properties.RecordTime);
        List<ChickenBreedRecord> list = builder.build().forCurrentThread().list();
        if (list != null) {
            for (ChickenBreedRecord breedRecord : list) {
                breedRecord.toString();
            }
        }
        return list;
    }

    public VerifyIndexBean buildVerifyIndex() {
        VerifyIndexBean verifyIndexBean = new VerifyIndexBean();
        // The alive total comes from the farms' stored counts, not from today's records.
        long totalSurvivalCount = getTotalSurvivalCount();

        List<ChickenBreedRecord> breedRecords = listTodayBreedRecords();
        verifyIndexBean.setTotalAliveCount(totalSurvivalCount);
        // When nothing was recorded today, the egg, dead and feed fields are left unset on the
        // bean.
        if (breedRecords != null) {
            // 饲养量求和
            BigDecimal feedAmountSum = BigDecimal.ZERO;
            long dayEggCount = 0L;
            long dayDeadCount = 0L;
            for (ChickenBreedRecord breedRecord : breedRecords) {
                // hide 则不进行统计
                if (breedRecord.getHide() == 1) {
                    continue;
                }
                // feedAmount  精准计算
                if (breedRecord.getFeedAmount() != null) {
                    // new BigDecimal(double) keeps the double's exact binary value, and the sum is
                    // rounded to 2 places HALF_UP after each addition. For example, 4.5 plus 5.75
                    // gives 10.25, and a stored 0.1 becomes 0.10.
                    feedAmountSum = feedAmountSum.add(
                            new BigDecimal(breedRecord.getFeedAmount())).setScale(2, RoundingMode.HALF_UP);
                }
                if (breedRecord.getEggCount() != null) {
                    dayEggCount += breedRecord.getEggCount();
                }
                if (breedRecord.getDeadCount() != null) {
                    dayDeadCount += breedRecord.getDeadCount();
                }
            }
            verifyIndexBean.setTodayEggCount(dayEggCount);
            verifyIndexBean.setTodayDeadCount(dayDeadCount);
            // 保留两位小数
            verifyIndexBean.setTodayConsumeFeed(Double.parseDouble(feedAmountSum.toPlainString()));
        }

        return verifyIndexBean;
    }

    public DaoSession getSession() {
        return this.session;
    }

    /**
     * Unlike listFactoryPage, this includes hidden farms. It also clears the session cache before
     * querying.
     */
    public List<ChickenFactoryRecord> listFactoryRecordsPaged(int pageNo, int pageSize) {
        //清理一级缓存
        if (session != null) {
            session.clear();
        }
        return getFactoryDao().queryBuilder()
                .offset((pageNo - 1) * pageSize)
                .limit(pageSize)
                .orderDesc(ChickenFactoryRecordDao.Properties.CreateTime)
                .build().forCurrentThread().list();
    }

    /**
     * Looks up a farm by primary key and returns null when no row matches.
     */
    public ChickenFactoryRecord findFactoryRecord(long factoryId) {
        return getFactoryDao().queryBuilder().where(ChickenFactoryRecordDao.Properties.Id.eq(factoryId))
                .unique();
    }
}
