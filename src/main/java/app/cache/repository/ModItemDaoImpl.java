package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.ItemFile;
import com.cytetra.craftedmaps.repository.model.ModItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import mf.d_2;

import app.executor.f_2;
import app.executor.j_2;
import app.executor.l0_2;
import app.executor.o0_2;
import app.executor.r0_2;

import s1.a_2;
import s1.b_2;

import u1.m_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModItemDaoImpl implements ItemFileCachedDao {
    public final l0_2 __db;

    public final j_2<ModItemEntity> __insertionAdapterOfModItemEntity;

    public final StringListConverter __stringListConverter = new StringListConverter();

    public final ItemFileListConverter __itemFileListConverter = new ItemFileListConverter();

    public final r0_2 __preparedStmtOfUpdateStats;

    public final r0_2 __preparedStmtOfDeleteByUuid;

    public ModItemDaoImpl(final l0_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfModItemEntity = new j_2<ModItemEntity>(__db) {
            @Override
            public String e() {
                // "nullif(?, 0)" turns a rowId of 0 into NULL, so an entity built with rowId 0
                // gets a fresh rowId from SQLite instead of colliding with row 0. Because of OR
                // REPLACE, a nonzero rowId or a uuid matching a unique constraint overwrites the
                // existing row rather than failing.
                return "INSERT OR REPLACE INTO `mod_item` (`rowId`,`name`,`image_files`,`description`,`liked`,`like_num`,`comment_num`,`download_num`,`updated`,`uuid`,`files`,`is_description_markdown`,`quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the entity's columns in the order of the insert statement.
            @Override
            public void i(final m_2 stmt, final ModItemEntity entity) {
                // rowId is bound first as a plain integer. The statement's nullif turns 0 into
                // NULL.
                stmt.l1(1, entity.getRowId());
                if (entity.getName() == null) {
                    stmt.i0(2);
                } else {
                    stmt.c1(2, entity.getName());
                }
                // The list is stored as one JSON text column. If the converter returns null, NULL
                // is written rather than the string "null".
                final String _tmp = __stringListConverter.toJson(entity.getImageFiles());
                if (_tmp == null) {
                    stmt.i0(3);
                } else {
                    stmt.c1(3, _tmp);
                }
                if (entity.getDescription() == null) {
                    stmt.i0(4);
                } else {
                    stmt.c1(4, entity.getDescription());
                }
                // SQLite has no boolean type, so liked is written as 1 or 0, the form the read
                // side decodes with "!= 0".
                final int _tmp_1 = entity.getLiked() ? 1 : 0;
                stmt.l1(5, _tmp_1);
                stmt.l1(6, entity.getLikeNum());
                stmt.l1(7, entity.getCommentNum());
                stmt.l1(8, entity.getDownloadNum());
                stmt.l1(9, entity.getUpdated());
                if (entity.getUuid() == null) {
                    stmt.i0(10);
                } else {
                    stmt.c1(10, entity.getUuid());
                }
                // The file list is stored as JSON text in the same way, with null from the
                // converter becoming NULL.
                final String _tmp_2 = __itemFileListConverter.toJson(entity.getFiles());
                if (_tmp_2 == null) {
                    stmt.i0(11);
                } else {
                    stmt.c1(11, _tmp_2);
                }
                final Integer _tmp_3;
                // Nullable Boolean is stored as NULL, 1 or 0, so reads can restore null separately
                // from false.
                if (entity.isDescriptionMarkdown() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.isDescriptionMarkdown() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.i0(12);
                } else {
                    stmt.l1(12, _tmp_3);
                }
                if (entity.getQuality() == null) {
                    stmt.i0(13);
                } else {
                    stmt.l1(13, entity.getQuality());
                }
            }
        };
        this.__preparedStmtOfUpdateStats = new r0_2(__db) {
            @Override
            public String e() {
                // The five stats columns are replaced wholesale. Every value must be supplied even
                // if unchanged, and the name, files and description are left as they were.
                final String _query = "UPDATE mod_item SET comment_num=?, liked=?, like_num=?, download_num=?, updated=?  WHERE uuid=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUuid = new r0_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM mod_item WHERE uuid=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final ModItemEntity entity,
            final d_2<? super Long> continuation) {
        return f_2.b(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert runs inside its own transaction. B marks success before i ends it, so
                // an exception from k skips B and the write is rolled back.
                __db.e();
                try {
                    // Returns the rowId SQLite assigned or replaced, which is the new id when
                    // rowId 0 was passed.
                    final Long _result = __insertionAdapterOfModItemEntity.k(entity);
                    __db.B();
                    return _result;
                } finally {
                    __db.i();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final d_2<? super List<ModItemEntity>> continuation) {
        // Newest first by the updated column; rows with equal updated values have no defined order
        // between them.
        final String _sql = "SELECT * from mod_item order by updated desc";
        final o0_2 _statement = o0_2.f(_sql, 0);
        // The signal lets cancellation of the calling coroutine interrupt the running query.
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<ModItemEntity>>() {
            @Override
            public List<ModItemEntity> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = a_2.e(_cursor, "rowId");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfImageFiles = a_2.e(_cursor, "image_files");
                    final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
                    final int _cursorIndexOfLiked = a_2.e(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = a_2.e(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = a_2.e(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = a_2.e(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = a_2.e(_cursor, "updated");
                    final int _cursorIndexOfUuid = a_2.e(_cursor, "uuid");
                    final int _cursorIndexOfFiles = a_2.e(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = a_2.e(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = a_2.e(_cursor, "quality");
                    // Presizing to the row count avoids regrowth. An empty table yields an empty
                    // list, never null.
                    final List<ModItemEntity> _result = new ArrayList<ModItemEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ModItemEntity _item;
                        final int _tmpRowId;
                        // rowId is read as int although SQLite rowIds are 64-bit, so values beyond
                        // the int range would be truncated on read.
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final List<String> _tmpImageFiles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageFiles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageFiles);
                        }
                        // The converter receives null when the column is NULL, and its result is
                        // passed into the entity unchanged.
                        _tmpImageFiles = __stringListConverter.fromJson(_tmp);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        // liked is stored as 0 or 1. Any nonzero value reads as true, and a NULL
                        // column reads as 0, which is false.
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        final int _tmpLikeNum;
                        _tmpLikeNum = _cursor.getInt(_cursorIndexOfLikeNum);
                        final int _tmpCommentNum;
                        _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
                        final int _tmpDownloadNum;
                        _tmpDownloadNum = _cursor.getInt(_cursorIndexOfDownloadNum);
                        final long _tmpUpdated;
                        // updated is read as long to match the long bound on write. The count
                        // columns use int.
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final List<ItemFile> _tmpFiles;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFiles)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFiles);
                        }
                        _tmpFiles = __itemFileListConverter.fromJson(_tmp_2);
                        // The constructor takes only the first eleven columns.
                        // is_description_markdown and quality are applied through setters after
                        // construction, so a new column added to the table must be read here as
                        // well or it stays at the entity's default.
                        _item = new ModItemEntity(_tmpRowId,_tmpName,_tmpImageFiles,_tmpDescription,_tmpLiked,_tmpLikeNum,_tmpCommentNum,_tmpDownloadNum,_tmpUpdated,_tmpUuid,_tmpFiles);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDescriptionMarkdown)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDescriptionMarkdown);
                        }
                        // A NULL column stays null rather than becoming false, keeping "unknown"
                        // apart from "not markdown". This matches the three-way binding used on
                        // insert.
                        _item.setDescriptionMarkdown(_tmp_3 == null ? null : _tmp_3 != 0);
                        final Integer _tmpQuality;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmpQuality = null;
                        } else {
                            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        }
                        _item.setQuality(_tmpQuality);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The query statement is released only after the cursor is closed, and both
                    // happen in finally so a failed row conversion still frees them.
                    _statement.l();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchByName(final String name,
            final d_2<? super List<ModItemEntity>> continuation) {
        // The name is concatenated inside SQL with '%' on both sides, so it matches anywhere in
        // the name. A '%' or '_' in the argument acts as a wildcard because no ESCAPE clause is
        // given. An empty name matches every row with a non-null name. A null name makes the
        // pattern NULL, which matches nothing.
        final String _sql = "SELECT * from mod_item WHERE name like '%' || ? || '%' order by updated desc";
        final o0_2 _statement = o0_2.f(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.i0(_argIndex);
        } else {
            _statement.c1(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<List<ModItemEntity>>() {
            @Override
            public List<ModItemEntity> call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = a_2.e(_cursor, "rowId");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfImageFiles = a_2.e(_cursor, "image_files");
                    final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
                    final int _cursorIndexOfLiked = a_2.e(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = a_2.e(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = a_2.e(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = a_2.e(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = a_2.e(_cursor, "updated");
                    final int _cursorIndexOfUuid = a_2.e(_cursor, "uuid");
                    final int _cursorIndexOfFiles = a_2.e(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = a_2.e(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = a_2.e(_cursor, "quality");
                    final List<ModItemEntity> _result = new ArrayList<ModItemEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ModItemEntity _item;
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final List<String> _tmpImageFiles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageFiles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageFiles);
                        }
                        _tmpImageFiles = __stringListConverter.fromJson(_tmp);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        final int _tmpLikeNum;
                        _tmpLikeNum = _cursor.getInt(_cursorIndexOfLikeNum);
                        final int _tmpCommentNum;
                        _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
                        final int _tmpDownloadNum;
                        _tmpDownloadNum = _cursor.getInt(_cursorIndexOfDownloadNum);
                        final long _tmpUpdated;
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final List<ItemFile> _tmpFiles;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFiles)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFiles);
                        }
                        _tmpFiles = __itemFileListConverter.fromJson(_tmp_2);
                        _item = new ModItemEntity(_tmpRowId,_tmpName,_tmpImageFiles,_tmpDescription,_tmpLiked,_tmpLikeNum,_tmpCommentNum,_tmpDownloadNum,_tmpUpdated,_tmpUuid,_tmpFiles);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDescriptionMarkdown)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDescriptionMarkdown);
                        }
                        _item.setDescriptionMarkdown(_tmp_3 == null ? null : _tmp_3 != 0);
                        final Integer _tmpQuality;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmpQuality = null;
                        } else {
                            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        }
                        _item.setQuality(_tmpQuality);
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

    @Override
    public Object updateStats(final String uuid, final int commentNum, final boolean liked,
            final int likeNum, final int downloadNum, final long updated,
            final d_2<? super Integer> continuation) {
        return f_2.b(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // b hands out the prepared statement. It must be returned through h in finally so
                // the next call can reuse it.
                final m_2 _stmt = __preparedStmtOfUpdateStats.b();
                int _argIndex = 1;
                // The bind order must follow the placeholders in the UPDATE text: comment_num,
                // liked, like_num, download_num, updated, then uuid.
                _stmt.l1(_argIndex, commentNum);
                _argIndex = 2;
                final int _tmp = liked ? 1 : 0;
                _stmt.l1(_argIndex, _tmp);
                _argIndex = 3;
                _stmt.l1(_argIndex, likeNum);
                _argIndex = 4;
                _stmt.l1(_argIndex, downloadNum);
                _argIndex = 5;
                _stmt.l1(_argIndex, updated);
                _argIndex = 6;
                // With a null uuid, "uuid=?" compares against NULL, which is never true in SQL, so
                // nothing is updated.
                if (uuid == null) {
                    _stmt.i0(_argIndex);
                } else {
                    _stmt.c1(_argIndex, uuid);
                }
                __db.e();
                try {
                    // Returns the number of rows changed. 0 means no row had this uuid, and no row
                    // is inserted in that case.
                    final Integer _result = _stmt.q0();
                    __db.B();
                    return _result;
                } finally {
                    __db.i();
                    // The pooled update statement is handed back after the transaction ends,
                    // whether execution succeeded or threw, so the next updateStats call can reuse
                    // it.
                    __preparedStmtOfUpdateStats.h(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByUuid(final String uuid,
            final d_2<? super ModItemEntity> continuation) {
        final String _sql = "SELECT * from mod_item WHERE uuid=?";
        final o0_2 _statement = o0_2.f(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL, and "uuid=NULL" matches no row, so the result is null rather
        // than rows whose uuid is NULL.
        if (uuid == null) {
            _statement.i0(_argIndex);
        } else {
            _statement.c1(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = b_2.a();
        return f_2.a(__db, false, _cancellationSignal, new Callable<ModItemEntity>() {
            @Override
            public ModItemEntity call() throws Exception {
                final Cursor _cursor = b_2.c(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = a_2.e(_cursor, "rowId");
                    final int _cursorIndexOfName = a_2.e(_cursor, "name");
                    final int _cursorIndexOfImageFiles = a_2.e(_cursor, "image_files");
                    final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
                    final int _cursorIndexOfLiked = a_2.e(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = a_2.e(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = a_2.e(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = a_2.e(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = a_2.e(_cursor, "updated");
                    final int _cursorIndexOfUuid = a_2.e(_cursor, "uuid");
                    final int _cursorIndexOfFiles = a_2.e(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = a_2.e(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = a_2.e(_cursor, "quality");
                    final ModItemEntity _result;
                    // Only the first row is read. If several rows share the uuid, which one is
                    // returned follows no ORDER BY. No row gives null.
                    if (_cursor.moveToFirst()) {
                        final int _tmpRowId;
                        _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final List<String> _tmpImageFiles;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfImageFiles)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfImageFiles);
                        }
                        _tmpImageFiles = __stringListConverter.fromJson(_tmp);
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final boolean _tmpLiked;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfLiked);
                        _tmpLiked = _tmp_1 != 0;
                        final int _tmpLikeNum;
                        _tmpLikeNum = _cursor.getInt(_cursorIndexOfLikeNum);
                        final int _tmpCommentNum;
                        _tmpCommentNum = _cursor.getInt(_cursorIndexOfCommentNum);
                        final int _tmpDownloadNum;
                        _tmpDownloadNum = _cursor.getInt(_cursorIndexOfDownloadNum);
                        final long _tmpUpdated;
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
                        final String _tmpUuid;
                        if (_cursor.isNull(_cursorIndexOfUuid)) {
                            _tmpUuid = null;
                        } else {
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        }
                        final List<ItemFile> _tmpFiles;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFiles)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfFiles);
                        }
                        _tmpFiles = __itemFileListConverter.fromJson(_tmp_2);
                        _result = new ModItemEntity(_tmpRowId,_tmpName,_tmpImageFiles,_tmpDescription,_tmpLiked,_tmpLikeNum,_tmpCommentNum,_tmpDownloadNum,_tmpUpdated,_tmpUuid,_tmpFiles);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDescriptionMarkdown)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDescriptionMarkdown);
                        }
                        _result.setDescriptionMarkdown(_tmp_3 == null ? null : _tmp_3 != 0);
                        final Integer _tmpQuality;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmpQuality = null;
                        } else {
                            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        }
                        _result.setQuality(_tmpQuality);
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

    @Override
    public Object deleteByUuid(final String uuid, final d_2<? super Integer> continuation) {
        return f_2.b(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final m_2 _stmt = __preparedStmtOfDeleteByUuid.b();
                int _argIndex = 1;
                // As with updateStats, a null uuid deletes nothing because NULL never equals NULL
                // in the WHERE clause.
                if (uuid == null) {
                    _stmt.i0(_argIndex);
                } else {
                    _stmt.c1(_argIndex, uuid);
                }
                __db.e();
                try {
                    // The count of deleted rows is returned, 0 when the uuid was absent.
                    final Integer _result = _stmt.q0();
                    __db.B();
                    return _result;
                } finally {
                    __db.i();
                    __preparedStmtOfDeleteByUuid.h(_stmt);
                }
            }
        }, continuation);
    }

    // This DAO declares no converters supplied from outside, because both converters are created
    // as fields of this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
