/*
 * Persists DataCache rows in the data_cache table through Room. The constructor binds one
 * insertion adapter and three fixed DELETE statements to the same RoomDatabase. insert runs the
 * adapter inside an explicit transaction and yields the new row id. getAllByKey and getByKey bind
 * a key into a pooled RoomSQLiteQuery and run it with a cancellation signal. They turn cursor rows
 * into DataCache objects, then close the cursor and release the query in finally.
 */
package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Reads and writes rows of data_cache, which has a type and a data column. Each operation hands
 * its work to CoroutinesRoom together with the continuation.
 */
public final class DataCacheDao_Impl implements DataCacheDao {
    /**
     * Database that owns every adapter and statement created in the constructor, and that every
     * query below runs against.
     */
    public final RoomDatabase __db;

    /**
     * Writes one DataCache per call with INSERT OR REPLACE, so a row that clashes with a unique or
     * primary key constraint on data_cache replaces the stored row instead of failing.
     */
    public final EntityInsertionAdapter<DataCache> __insertionAdapterOfDataCache;

    /**
     * Each SharedSQLiteStatement holds one fixed DELETE whose SQL comes from its createQuery
     * override; Room compiles it on demand and reuses it between acquire and release.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public final SharedSQLiteStatement __preparedStmtOfDeleteNotEmpty;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public DataCacheDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataCache = new EntityInsertionAdapter<DataCache>(__db) {
            @Override
            public String createQuery() {
                // The column order type, data fixes the bind indices used below: 1 for type, 2 for
                // data.
                return "INSERT OR REPLACE INTO `data_cache` (`type`,`data`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DataCache entity) {
                // A null field goes to bindNull rather than bindString, so bindString only ever receives a non-null
                // string.
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getType());
                }
                if (entity.getData() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getData());
                }
            }
        };
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM data_cache WHERE type = ?";
            }
        };
        this.__preparedStmtOfDeleteNotEmpty = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A row whose type is NULL is kept as well, because a comparison with NULL is not
                // true in SQL.
                return "DELETE FROM data_cache WHERE type != ''";
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM data_cache";
            }
        };
    }

    @Override
    public Object insert(final DataCache dataCache,
                         final kotlin.coroutines.Continuation<? super Long> continuation) {
        // The true argument marks the callable as transactional for CoroutinesRoom, matching the
        // explicit begin/end pair inside it.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The begin/success/end calls wrap the write, and endTransaction runs in finally even when the insert throws.
                    long _result = __insertionAdapterOfDataCache.insertAndReturnId(dataCache);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }


    @Override
    public Object getAllByKey(final String key,
                              final kotlin.coroutines.Continuation<? super List<DataCache>> continuation) {
        // The key is wrapped in % wildcards, so it matches anywhere inside type: key "map" finds
        // both "map" and "old_map_2". SQLite LIKE ignores ASCII case, and a % or _ inside the key
        // also acts as a wildcard. A null key makes the whole concatenation NULL, so no row
        // matches and the list comes back empty.
        final String _sql = "SELECT * FROM data_cache WHERE type like '%' || ? || '%'";
        // The query object is pooled with one argument slot and is released in the finally below
        // once the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        // Cancelling the calling coroutine trips this signal so Room can abort the query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DataCache>>() {
            @Override
            public List<DataCache> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are looked up by name because the query selects *; a column missing
                    // from the result throws here.
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    // Sized from the row count so the list does not regrow while filling; no
                    // matches gives an empty list, not null.
                    final List<DataCache> _result = new ArrayList<DataCache>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final DataCache _item;
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _item = new DataCache(_tmpType, _tmpData);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query goes back to the pool, and both happen
                    // even if reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByKey(final String key, final kotlin.coroutines.Continuation<? super DataCache> continuation) {
        // Exact match on type, so a null key compares against NULL and finds no row.
        final String _sql = "SELECT * FROM data_cache WHERE type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DataCache>() {
            @Override
            public DataCache call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    final DataCache _result;
                    // Only the first row is read; with no matching row the result is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        final String _tmpData;
                        if (_cursor.isNull(_cursorIndexOfData)) {
                            _tmpData = null;
                        } else {
                            _tmpData = _cursor.getString(_cursorIndexOfData);
                        }
                        _result = new DataCache(_tmpType, _tmpData);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Empty because every data_cache column is read and bound as a plain string, needing no type
     * converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
