/*
 * Stores and queries ItemFileCached rows in item_file_cached through Room. An insertion adapter,
 * built in the constructor, writes a row inside an explicit transaction and yields its row id.
 * getAll lists every row with the highest cachedId first, and getAllByKey lists the rows for one
 * item_uuid. Both map each cursor row field by field into an ItemFileCached, closing the cursor
 * and releasing the pooled query in finally. deleteAllByKey compiles its DELETE per call and
 * reports how many rows it removed; every method returns what CoroutinesRoom.execute returns.
 */
package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.ItemFileCached;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements four ModItemDao operations: one write, two reads and one delete.
 */
public final class ModItemDao_Impl implements ModItemDao {
    /**
     * Database that the insertion adapter is bound to and that every query and statement below
     * runs against.
     */
    public final RoomDatabase __db;

    /**
     * Writes ItemFileCached rows with INSERT OR REPLACE, so a row clashing on a unique or primary
     * key replaces the stored one.
     */
    public final EntityInsertionAdapter<ItemFileCached> __insertionAdapterOfItemFileCached;

    public ModItemDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemFileCached = new EntityInsertionAdapter<ItemFileCached>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a cachedId of 0 into NULL and keeps any other value. An
                // entity with cachedId 0 is inserted with NULL there, letting SQLite choose the id
                // when cachedId is an integer primary key. A cachedId of 7 is written as 7 and,
                // through OR REPLACE, overwrites a row already holding 7 under that key.
                return "INSERT OR REPLACE INTO `item_file_cached` (`cachedId`,`item_uuid`,`name`,`path`,`file`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ItemFileCached entity) {
                // cachedId is a primitive and is always bound. The string fields each take the bindNull
                // branch when null.
                statement.bindLong(1, entity.getCachedId());
                if (entity.getItemUUID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getItemUUID());
                }
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getPath());
                }
                if (entity.getFile() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFile());
                }
            }
        };
    }

    @Override
    public Object insertItemFile(final ItemFileCached itemFile,
                                 final kotlin.coroutines.Continuation<? super Long> continuation) {
        // true marks the callable as transactional for CoroutinesRoom, matching the begin/end pair
        // it runs.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // The begin/success/end calls wrap the write, and endTransaction runs in finally even if the insert throws.
                    long _result = __insertionAdapterOfItemFileCached.insertAndReturnId(itemFile);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final kotlin.coroutines.Continuation<? super List<ItemFileCached>> continuation) {
        // Ordered by cachedId descending, so ids 1, 2, 3 are returned as 3, 2, 1.
        final String _sql = "SELECT * from item_file_cached order by cachedId desc";
        // No placeholders, so the pooled query is acquired with zero argument slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancellation of the calling coroutine abort the read.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemFileCached>>() {
            @Override
            public List<ItemFileCached> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are resolved by name once per query, before the loop; a
                    // column missing from the select * result throws here.
                    final int _cursorIndexOfCachedId = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedId");
                    final int _cursorIndexOfItemUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "item_uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                    // Presized with the row count; an empty table yields an empty list, not null.
                    final List<ItemFileCached> _result = new ArrayList<ItemFileCached>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ItemFileCached _item;
                        final int _tmpCachedId;
                        // Read as an int with no null branch, unlike the four string columns that
                        // follow.
                        _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
                        final String _tmpItemUUID;
                        if (_cursor.isNull(_cursorIndexOfItemUUID)) {
                            _tmpItemUUID = null;
                        } else {
                            _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpFile;
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        }
                        // Constructor argument order follows the column order of the insert:
                        // cachedId, item_uuid, name, path, file.
                        _item = new ItemFileCached(_tmpCachedId, _tmpItemUUID, _tmpName, _tmpPath, _tmpFile);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released even when mapping a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllByKey(final String key, final kotlin.coroutines.Continuation<? super List<ItemFileCached>> continuation) {
        // Exact match on item_uuid; a null key compares against NULL and matches nothing, giving
        // an empty list.
        final String _sql = "SELECT * from item_file_cached where item_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ItemFileCached>>() {
            @Override
            public List<ItemFileCached> call() throws Exception {
                // Same mapping as getAll, but this query has no ORDER BY, so rows come back in
                // whatever order SQLite produces.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCachedId = CursorUtil.getColumnIndexOrThrow(_cursor, "cachedId");
                    final int _cursorIndexOfItemUUID = CursorUtil.getColumnIndexOrThrow(_cursor, "item_uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
                    final List<ItemFileCached> _result = new ArrayList<ItemFileCached>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ItemFileCached _item;
                        final int _tmpCachedId;
                        _tmpCachedId = _cursor.getInt(_cursorIndexOfCachedId);
                        final String _tmpItemUUID;
                        if (_cursor.isNull(_cursorIndexOfItemUUID)) {
                            _tmpItemUUID = null;
                        } else {
                            _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpPath;
                        if (_cursor.isNull(_cursorIndexOfPath)) {
                            _tmpPath = null;
                        } else {
                            _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        }
                        final String _tmpFile;
                        if (_cursor.isNull(_cursorIndexOfFile)) {
                            _tmpFile = null;
                        } else {
                            _tmpFile = _cursor.getString(_cursorIndexOfFile);
                        }
                        _item = new ItemFileCached(_tmpCachedId, _tmpItemUUID, _tmpName, _tmpPath, _tmpFile);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAllByKey(final String key, final kotlin.coroutines.Continuation<? super Integer> continuation) {
        // Marked transactional, matching the explicit transaction around the delete.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The DELETE is compiled inside call, so it is built on the thread CoroutinesRoom
                // runs the callable on, once per invocation rather than from a shared statement.
                final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM item_file_cached where item_uuid = ?");
                _stmt.bindString(1, key);
                __db.beginTransaction();
                try {
                    // executeUpdateDelete reports how many rows were removed: 0 when no row has
                    // that item_uuid, otherwise the count of matching rows.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns an empty list, since every column is bound and read as a plain string or number with
     * no type converters involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
