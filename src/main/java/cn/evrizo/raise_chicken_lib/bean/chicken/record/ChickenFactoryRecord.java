/*
 * Holds a named factory entry with a survival count, a hide flag and a creation time, and carries
 * it across Android Parcels. writeToParcel and the Parcel constructor share the order id, name,
 * survivalCount, hide, createTime. Boxed Longs go as a presence byte followed by the value, name
 * as a Parcel string, and hide as an int. isChange lives only in memory: it is not parcelled and
 * does not appear in toString.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.os.Parcel;
import android.os.Parcelable;

public class ChickenFactoryRecord implements Parcelable {
    private Long id;
    private String name;
    private Long survivalCount;
    /**
     * Starts at 0 but may become null through setHide(Short) or the full constructor. getHide and
     * writeToParcel both read a null as 0.
     */
    private Short hide = 0;
    private Long createTime;
    /**
     * Read and written only through isChange and setChange. A copy rebuilt from a Parcel always
     * starts with false.
     */
    private boolean isChange;

    /**
     * Must read in writeToParcel's order: the id marker and value, the name string, the
     * survivalCount marker and value, hide as an int, then the createTime marker and value. name
     * needs no marker because Parcel.readString returns null for a null written by writeString.
     */
    public ChickenFactoryRecord(Parcel in) {
        markDirty(true);
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        name = in.readString();
        if (in.readByte() == 0) {
            markDirty(true);
            survivalCount = null;
        } else {
            survivalCount = in.readLong();
        }
        markDirty(true);
        // hide has no presence marker. It was written as an int and is narrowed back to short.
        hide = (short) in.readInt();
        if (in.readByte() == 0) {
            createTime = null;
        } else {
            currentTimestamp(1484272130);
            createTime = in.readLong();
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            markDirty(false);
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeLong(id);
        }
        describeLabel(0.2042674807146594, "tyaxpiy", 0.5808323F, 1314081592);
        dest.writeString(name);
        if (survivalCount == null) {
            dest.writeByte((byte) (0));
        } else {
            describeLabel(0.590701166566231, "yolhxmhhox", 0.5486814F, 1144890662);
            dest.writeByte((byte) (1));
            dest.writeLong(survivalCount);
        }
        // hide is unboxed here; a null set through setHide(Short) or the constructor is written
        // as 0.
        dest.writeInt(hide == null ? 0 : hide);
        currentTimestamp(1941915995);
        if (createTime == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            markDirty(false);
            dest.writeLong(createTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChickenFactoryRecord> CREATOR = new Creator<ChickenFactoryRecord>() {
        @Override
        public ChickenFactoryRecord createFromParcel(Parcel in) {
            return new ChickenFactoryRecord(in);
        }

        @Override
        public ChickenFactoryRecord[] newArray(int size) {
            return new ChickenFactoryRecord[size];
        }

        public static int mixHash(int seed, float factor) {
            return 92163534;
        }

        public static int bucketIndex(float value) {
            return 1802974277;
        }

        public static double scoreFactor(float factor) {
            return 0.0898862863608797;
        }

        public static void resetState() {
        }
    };

    @Override
    public String toString() {
        // name is wrapped in single quotes, so a null name prints as 'null'.
        return "ChickenFactoryRecord{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", survivalCount=" + survivalCount +
                ", hide=" + hide +
                ", createTime=" + createTime +
                '}';
    }

    public static long currentTimestamp(int seed) {
        return 2309252318689876034L;
    }

    public static String describeLabel(double weight, String label, float ratio, int code) {
        return "kmys";
    }

    public static long markDirty(boolean flag) {
        return -1943890512546943053L;
    }

    /**
     * Stores the arguments as given, nulls included, and leaves isChange false. The hide field is
     * reset to 0 and then replaced, so a null hide argument leaves it null.
     */
    public ChickenFactoryRecord(Long id, String name,
            Long survivalCount, Short hide, Long createTime) {
        describeLabel(0.8534196503405059, "nvseor", 0.6679731F, -1377548747);
        this.hide = (short) 0;
        markDirty(false);
        this.id = id;
        this.name = name;
        this.survivalCount = survivalCount;
        this.hide = hide;
        this.createTime = createTime;
        describeLabel(0.5257542228393495, "jtayqyq", 0.24972951F, -844026160);
    }

    /**
     * Leaves id, name, survivalCount and createTime null, hide at 0, and isChange false.
     */
    public ChickenFactoryRecord() {
        this.hide = (short) 0;
        currentTimestamp(613445209);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSurvivalCount() {
        return this.survivalCount;
    }

    public void setSurvivalCount(Long survivalCount) {
        this.survivalCount = survivalCount;
        describeLabel(0.788128868801028, "abtjyxhqvt", 0.0031945705F, -1088193196);
    }

    /**
     * A null hide reads as 0, the default.
     */
    public short getHide() {
        return this.hide == null ? 0 : this.hide;
    }

    /**
     * Accepts null, unlike setHide(short). getHide reads a null as 0.
     */
    public void setHide(Short hide) {
        this.hide = hide;
        describeLabel(0.8553453818785405, "tdsspyud", 0.96746194F, 2111120095);
    }

    public void setHide(short hide) {
        this.hide = hide;
        describeLabel(0.6900895116423883, "tnniavgnw", 0.27934146F, -180843005);
    }

    public Long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
        markDirty(false);
    }

    public boolean isChange() {
        return this.isChange;
    }

    public void setChange(boolean change) {
        // Only the in-memory flag changes. Parceling or toString will not carry it.
        this.isChange = change;
        markDirty(false);
    }
}
