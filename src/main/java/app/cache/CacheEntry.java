/*
 * Room entity for the cache table, holding a row id, a package name, two name strings and a file
 * path, each mapped to the column names that CacheDaoImpl reads back. The five-argument
 * constructor is the one rows are built with. The one-argument constructor is marked @Ignore so
 * Room skips it, and it derives a file path from the package. The timestamp field is also @Ignore,
 * so it lives only in memory and is never stored.
 */
package app.cache;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "cache")
public class CacheEntry {

    public CacheEntry(@NonNull int rowId, String packageName, String chineseName, String englishName, String filePath) {
        this.rowId = rowId;
        this.packageName = packageName;
        this.chineseName = chineseName;
        this.englishName = englishName;
        this.filePath = filePath;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getEnglishName() {
        return englishName;
    }

    @NonNull
    public int getRowId() {
        return rowId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRowId(@NonNull int rowId) {
        this.rowId = rowId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Primary key stored in _id with no autoGenerate, so whatever a constructor or setRowId sets
     * is the value written.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int rowId;

    @ColumnInfo(name = "package")
    private String packageName;

    @ColumnInfo(name = "cn_name")
    private String chineseName;

    @ColumnInfo(name = "en_name")
    private String englishName;

    @ColumnInfo(name = "filepath")
    private String filePath;

    @Ignore
    private long timestamp;


    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;
        // For package com.example.app this gives /Android/data/com.example.app/cache; rowId stays
        // 0 and both name fields stay null.
        this.filePath = "/Android/data/" + packageName + "/cache";
    }
}
