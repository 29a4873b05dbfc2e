/*
 * Implements CacheDao by hand on a RoomDatabase. Each query acquires a pooled RoomSQLiteQuery,
 * binds any argument, runs it through DBUtil, and maps each cursor row into a CacheEntry using the
 * same five column names that CacheEntry declares. Both methods close the cursor and release the
 * statement in a finally block, so a failing column lookup or read still returns them.
 * CacheEntry's timestamp is not a column, so it stays zero on every entry read here.
 */
package app.cache;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDaoImpl implements CacheDao {
  // Database the queries run on; it is supplied by the caller and held for the life of this
  // object.
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CacheEntry> getAll() {
    final String _sql = "SELECT * FROM cache";
    // Zero bind arguments, because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that fails if this blocking query is called inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor is used directly rather than copied into memory, and no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Pre-sizes the list to the row count; an empty table yields an empty list, not null.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpChineseName;
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // Each row's columns are read into locals and passed to the five-argument constructor,
        // which leaves timestamp at zero.
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpChineseName,_tmpEnglishName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the statement to RoomSQLiteQuery's shared pool; it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public List<CacheEntry> findByPackage(final String packageName) {
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    // One bind slot for the single ? placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null package name is bound as SQL NULL; because package = NULL never matches in SQL, such
    // a call returns an empty list rather than rows whose package is null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packageName);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfChineseName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Same row mapping as getAll; only the WHERE filter differs.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpRowId;
        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpChineseName;
        _tmpChineseName = _cursor.getString(_cursorIndexOfChineseName);
        final String _tmpEnglishName;
        _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new CacheEntry(_tmpRowId,_tmpPackageName,_tmpChineseName,_tmpEnglishName,_tmpFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
