package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.DataCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.executor.f_2;
import app.executor.j_2;
import app.executor.l0_2;
import app.executor.o0_2;
import app.executor.r0_2;

import s1.a_2;
import s1.b_2;

import u1.m_2;

/**
 * Reads and writes rows of data_cache, which has a type and a data column. Each operation hands
 * its work to f_2 together with the continuation.
 */
public final class DataCacheDao_Impl implements DataCacheDao {
    public final l0_2 __db;

    public final j_2<DataCache> __insertionAdapterOfDataCache;

    public final r0_2 __preparedStmtOfDeleteByType;

    public final r0_2 __preparedStmtOfDeleteNotEmpty;

    public final r0_2 __preparedStmtOfDeleteAll;

    public DataCacheDao_Impl(l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataCache = new j_2<DataCache>(__db) {
            @Override
            public String e() {
                // OR REPLACE means a row whose key conflicts is overwritten instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `data_cache` (`type`,`data`) VALUES (?,?)";
            }

            @Override
            public void i(m_2 statement, DataCache entity) {
                // A null field goes to i0 rather than c1, so c1 only ever receives a non-null
                // string.
                if (entity.getType() == null) {
                    statement.i0(1);
                } else {
                    statement.c1(1, entity.getType());
                }
                if (entity.getData() == null) {
                    statement.i0(2);
                } else {
                    statement.c1(2, entity.getData());
                }
            }
        };
        this.__preparedStmtOfDeleteByType = new r0_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM data_cache WHERE type = ?";
            }
        };
        this.__preparedStmtOfDeleteNotEmpty = new r0_2(__db) {
            @Override
            public String e() {
                // Rows with an empty type are kept. Rows with a NULL type are kept too, because
                // NULL != '' is NULL rather than true in SQL.
                return "DELETE FROM data_cache WHERE type != ''";
            }
        };
        this.__preparedStmtOfDeleteAll = new r0_2(__db) {
            @Override
            public String e() {
                return "DELETE FROM data_cache";
            }
        };
    }

    @Override
    public Object insert(final DataCache dataCache,
                         final mf.d_2<? super Long> continuation) {
        return f_2.b(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.e();
                try {
                    // The e/B/i calls wrap the write, and i runs in finally even when k throws.
                    long _result = __insertionAdapterOfDataCache.k(dataCache);
                    __db.B();
                    return _result;
                } finally {
                    __db.i();
                }
            }
        }, continuation);
    }


    @Override
    public Object getAllByKey(final String key,
                              final mf.d_2<? super List<DataCache>> continuation) {
        // The key is matched as a substring. For example, "map" matches types "map", "old_map_2"
        // and, since SQLite LIKE ignores ASCII case by default, "MAP". A % or _ inside the key
        // acts as a wildcard. A null key makes the pattern NULL, so no row matches.
        final String _sql = "SELECT * FROM data_cache WHERE type like '%' || ? || '%'";
        final o0_2 _statement = o0_2.f(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.i0(_argIndex);
        } else {
            _statement.c1(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<DataCache>>() {
            @Override
            public List<DataCache> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = a_2.e(_cursor, "type");
                    final int _cursorIndexOfData = a_2.e(_cursor, "data");
                    // The list is presized to the row count. It is empty, never null, when nothing
                    // matches.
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
                    // Both calls run even if reading a row throws.
                    _cursor.close();
                    _statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByKey(final String key, final mf.d_2<? super DataCache> continuation) {
        // Exact match only. A null key compares as NULL and matches nothing.
        final String _sql = "SELECT * FROM data_cache WHERE type = ?";
        final o0_2 _statement = o0_2.f(_sql, 1);
        int _argIndex = 1;
        if (key == null) {
            _statement.i0(_argIndex);
        } else {
            _statement.c1(_argIndex, key);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<DataCache>() {
            @Override
            public DataCache call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfType = a_2.e(_cursor, "type");
                    final int _cursorIndexOfData = a_2.e(_cursor, "data");
                    final DataCache _result;
                    // Only the first row is read, and null is returned when there is none.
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
                    _statement.l();
                }
            }
        }, continuation);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
