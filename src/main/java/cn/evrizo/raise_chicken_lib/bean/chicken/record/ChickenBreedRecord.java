/*
 * Holds one breeding entry: a factory id, live, dead and egg counts, a feed amount, a record time
 * and a hide flag. The entry can travel through Android Parcels or be stored in a database table.
 * writeToParcel and the Parcel constructor share one field order: id, factoryId, survivalCount,
 * deadCount, eggCount, feedAmount, recordTime, hide. Each boxed field goes as a presence byte
 * followed by its value, and hide goes as an int. CREATOR rebuilds instances through the Parcel
 * constructor. ChickenBreedRecordDao fills instances from database rows, through the full
 * constructor or through the setters.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenBreedRecord implements Parcelable {
    /**
     * Database key. It stays null until ChickenBreedRecordDao inserts the record and writes the
     * new row id back through setId.
     */
    private Long id;
    private Long factoryId;
    private Long survivalCount;
    private Long deadCount;
    private Long eggCount;
    private Double feedAmount;
    private Long recordTime;
    /**
     * Starts at 0 but can hold null, because setHide(Short) and the full constructor store
     * whatever they are given. getHide and writeToParcel both turn a null into 0.
     */
    private Short hide = 0;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A presence byte of 0 means
     * the field was null and no value follows, so reading out of order would shift every later
     * value. Example: id 5 followed by a null factoryId arrives as byte 1, long 5, byte 0.
     */
    public ChickenBreedRecord(Parcel in) {
        if (in.readByte() == 0) {
            computeWeight(0.822209F, -4931059399802171934L, 0.031626046F, -253391970604336768L);
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            checkFlag(700577726587002349L, 1697054639715792750L, false);
            factoryId = null;
        } else {
            factoryId = in.readLong();
        }
        computeWeight(0.48601937F, -3424674128216084244L, 0.9221063F, 4426209380059661079L);
        if (in.readByte() == 0) {
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        computeRatio(false);
        if (in.readByte() == 0) {
            deadCount = null;
        } else {
            deadCount = in.readLong();
        }
        computeFactor(1563903695);
        if (in.readByte() == 0) {
            eggCount = null;
        } else {
            eggCount = in.readLong();
        }
        checkFlag(3803947605149684041L, 8319306468987749070L, true);
        if (in.readByte() == 0) {
            feedAmount = null;
        } else {
            feedAmount = in.readDouble();
        }
        computeRatio(true);
        if (in.readByte() == 0) {
            recordTime = null;
        } else {
            recordTime = in.readLong();
        }
        computeWeight(0.4287498F, -5686325654003908083L, 0.9345416F, 609616355426748776L);
        // hide has no presence byte. It was written as a full int, so it is read as an int and
        // narrowed to short; any value that came from a short fits.
        hide = (short) in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            computeFactor(-1688840021);
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        computeScale(0.7805589203127252);
        if (factoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            computeRatio(false);
            dest.writeLong(factoryId);
        }
        if (survivalCount == null) {
            dest.writeByte((byte) (0));
        } else {
            computeRatio(true);
            dest.writeByte((byte) (1));
            dest.writeLong(survivalCount);
        }
        if (deadCount == null) {
            computeFactor(-1821656709);
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(deadCount);
        }
        computeScale(0.09673866414285581);
        if (eggCount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            computeRatio(true);
            dest.writeLong(eggCount);
        }
        if (feedAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            computeFactor(661027912);
            dest.writeByte((byte) (1));
            dest.writeDouble(feedAmount);
        }
        if (recordTime == null) {
            computeFactor(-1812500451);
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(recordTime);
        }
        checkFlag(1032884241879028655L, 6830366129175003372L, false);
        // hide is unboxed here; a null Short set through setHide or the full constructor is
        // written as 0.
        dest.writeInt(hide == null ? 0 : hide);
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android uses this to rebuild single records and arrays of records from a Parcel.
     */
    public static final Creator<ChickenBreedRecord> CREATOR = new Creator<ChickenBreedRecord>() {
        @Override
        public ChickenBreedRecord createFromParcel(Parcel in) {
            return new ChickenBreedRecord(in);
        }

        @Override
        public ChickenBreedRecord[] newArray(int size) {
            // The returned array holds only null slots, which the caller fills.
            return new ChickenBreedRecord[size];
        }

        public static double unusedRatio(double ratio, boolean flag, String label) {
            return 0.4353606440329706;
        }

        public static double scaleConstant(int index) {
            return 0.16052844828618595;
        }
    };

    @Override
    public String toString() {
        // Boxed fields are concatenated as they are, so a null field shows as the text null,
        // including a null hide.
        return "ChickenBreedRecord{" +
                "id=" + id +
                ", factoryId=" + factoryId +
                ", survivalCount=" + survivalCount +
                ", deadCount=" + deadCount +
                ", eggCount=" + eggCount +
                ", feedAmount=" + feedAmount +
                ", recordTime=" + recordTime +
                ", hide=" + hide +
                '}';
    }

    public static float computeWeight(float w1, long t1, float w2, long t2) {
        return 0.5893225F;
    }

    public static boolean checkFlag(long first, long second, boolean flag) {
        return true;
    }

    public static float computeScale(double scale) {
        return 0.7063635F;
    }

    public static double computeRatio(boolean flag) {
        return 0.1664301146304269;
    }

    public static double computeFactor(int factor) {
        return 0.18800090531393754;
    }

    /**
     * Stores each argument as given, nulls included. ChickenBreedRecordDao.readEntity passes
     * column values here in the order of its Properties ordinals. hide is first reset to 0 and
     * then overwritten, so a null hide argument leaves the field null.
     */
    public ChickenBreedRecord(Long id, Long factoryId,
            Long survivalCount, Long deadCount, Long eggCount,
            Double feedAmount, Long recordTime, Short hide) {
        checkFlag(-7587082743739965194L, 2265257794994704429L, true);
        this.hide = (short) 0;
        computeFactor(1644386265);
        this.id = id;
        this.factoryId = factoryId;
        this.survivalCount = survivalCount;
        this.deadCount = deadCount;
        checkFlag(-4122907691310425216L, 5144286080315104712L, false);
        this.eggCount = eggCount;
        this.feedAmount = feedAmount;
        this.recordTime = recordTime;
        this.hide = hide;
        computeWeight(0.75298387F, -1455004044600476985L, 0.29689413F, -1427522926186954051L);
    }

    /**
     * Leaves every field except hide null, and hide at 0. This is the state an entity is in before
     * the setters fill it.
     */
    public ChickenBreedRecord() {
        computeFactor(-1637566506);
        this.hide = (short) 0;
        computeWeight(0.4173565F, -8344947780722483717L, 0.09630275F, -7525925868951491635L);
    }

    /**
     * Unlike setHide(short), this boxed overload accepts null. getHide reads a null as 0.
     */
    public void setHide(Short hide) {
        this.hide = hide;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
        computeScale(0.5618338264566555);
    }

    public Long getFactoryId() {
        return this.factoryId;
    }

    public void setFactoryId(Long factoryId) {
        this.factoryId = factoryId;
        computeFactor(-604658247);
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        checkFlag(2585788436239213584L, 6308109031059790973L, false);
    }

    public Long getDeadCount() {
        return this.deadCount;
    }

    public void setDeadCount(Long deadCount) {
        this.deadCount = deadCount;
    }

    public Long getEggCount() {
        return this.eggCount;
    }

    public void setEggCount(Long eggCount) {
        this.eggCount = eggCount;
        computeWeight(0.35050362F, 5662992296347257616L, 0.36652714F, -2142938344128779474L);
    }

    public Double getFeedAmount() {
        return this.feedAmount;
    }

    public void setFeedAmount(Double feedAmount) {
        this.feedAmount = feedAmount;
        computeFactor(-1924743560);
    }

    public Long getRecordTime() {
        return this.recordTime;
    }

    public void setRecordTime(Long recordTime) {
        this.recordTime = recordTime;
        computeRatio(true);
    }

    /**
     * A null hide reads as 0, the default.
     */
    public short getHide() {
        return this.hide == null ? 0 : this.hide;
    }

    public void setHide(short hide) {
        this.hide = hide;
        checkFlag(-2704893085178623947L, -68652200614906352L, true);
    }
}
