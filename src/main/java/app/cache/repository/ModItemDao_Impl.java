package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.ItemFileCached;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.executor.f_2;
import app.executor.j_2;
import app.executor.l0_2;
import app.executor.o0_2;

import s1.a_2;
import s1.b_2;

import u1.m_2;

/**
 * Reads and writes rows of item_file_cached, each an item file with a numeric cachedId.
 */
public final class ModItemDao_Impl implements ModItemDao {
    public final l0_2 __db;

    public final j_2<ItemFileCached> __insertionAdapterOfItemFileCached;

    public ModItemDao_Impl(l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemFileCached = new j_2<ItemFileCached>(__db) {
            @Override
            public String e() {
                // nullif turns a cachedId of 0 into NULL, so an entity with id 0 is written
                // without an explicit id, while a nonzero id is written as given and, through OR
                // REPLACE, overwrites any row it conflicts with.
                return "INSERT OR REPLACE INTO `item_file_cached` (`cachedId`,`item_uuid`,`name`,`path`,`file`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void i(m_2 statement, ItemFileCached entity) {
                // cachedId is a primitive and is always bound. The string fields each take the i0
                // branch when null.
                statement.l1(1, entity.getCachedId());
                if (entity.getItemUUID() == null) {
                    statement.i0(2);
                } else {
                    statement.c1(2, entity.getItemUUID());
                }
                if (entity.getName() == null) {
                    statement.i0(3);
                } else {
                    statement.c1(3, entity.getName());
                }
                if (entity.getPath() == null) {
                    statement.i0(4);
                } else {
                    statement.c1(4, entity.getPath());
                }
                if (entity.getFile() == null) {
                    statement.i0(5);
                } else {
                    statement.c1(5, entity.getFile());
                }
            }
        };
    }

    @Override
    public Object insertItemFile(final ItemFileCached itemFile,
                                 final mf.d_2<? super Long> continuation) {
        return f_2.b(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.e();
                try {
                    // The e/B/i calls wrap the write, and i runs in finally even if k throws.
                    long _result = __insertionAdapterOfItemFileCached.k(itemFile);
                    __db.B();
                    return _result;
                } finally {
                    __db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final mf.d_2<? super List<ItemFileCached>> continuation) {
        // Highest cachedId first.
        final String _sql = "SELECT * from item_file_cached order by cachedId desc";
        final o0_2 _statement = o0_2.f(_sql, 0);
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<ItemFileCached>>() {
            @Override
            public List<ItemFileCached> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    // Column indexes are resolved once before the loop rather than per row.
                    final int _cursorIndexOfCachedId = a_2.e(_cursor, "cachedId");
                    final int _cursorIndexOfItemUUID = a_2.e(_cursor, "item_uuid");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfPath = a_2.e(_cursor, "path");
                    final int _cursorIndexOfFile = a_2.e(_cursor, "file");
                    // Presized to the row count. The result is an empty list when the table is
                    // empty.
                    final List<ItemFileCached> _result = new ArrayList<ItemFileCached>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ItemFileCached _item;
                        final int _tmpCachedId;
                        // cachedId is read with getInt, so it is held as an int on the entity.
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
                    // Both calls run even if building an item throws.
                    _cursor.close();
                    _statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllByKey(final String key, final mf.d_2<? super List<ItemFileCached>> continuation) {
        // Exact match on item_uuid in no stated order. A null key compares as NULL and returns an
        // empty list.
        final String _sql = "SELECT * from item_file_cached where item_uuid = ?";
        final o0_2 _statement = o0_2.f(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.i0(_argIndex);
        } else {
            _statement.c1(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<ItemFileCached>>() {
            @Override
            public List<ItemFileCached> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfCachedId = a_2.e(_cursor, "cachedId");
                    final int _cursorIndexOfItemUUID = a_2.e(_cursor, "item_uuid");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfPath = a_2.e(_cursor, "path");
                    final int _cursorIndexOfFile = a_2.e(_cursor, "file");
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
                    _statement.l();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
