/*
 * Stores and reads ModItemEntity rows in the mod_item table for the ItemFileCachedDao interface,
 * and each overriding method runs as a suspending call through CoroutinesRoom.execute. The writes
 * (insert, updateStats, deleteByUuid) run their statement between beginTransaction and
 * endTransaction on the shared RoomDatabase. The reads (getAll, searchByName, getByUuid) bind a
 * pooled RoomSQLiteQuery, turn each cursor row into an entity, and close the cursor and release
 * the query in finally. The two converter fields turn the image and file lists into single strings
 * on write and back on read, and the same instances serve every method. Two nullable columns,
 * is_description_markdown and quality, are not constructor arguments, so they are applied through
 * setters after each entity is built.
 */
package app.cache.repository;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.cytetra.craftedmaps.repository.model.ItemFile;
import com.cytetra.craftedmaps.repository.model.ModItemEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemFileCachedDao_Impl implements ItemFileCachedDao {
    // Every query, statement and transaction in this class runs against this one database. The
    // write paths call beginTransaction and endTransaction on it directly.
    public final RoomDatabase __db;

    // Built once in the constructor and reused by every insert call. Its bind step writes the
    // columns in the same order as its INSERT text, so the two must be changed together.
    public final EntityInsertionAdapter<ModItemEntity> __insertionAdapterOfModItemEntity;

    // Used by the insert binding to turn the image list into a string and by every read to turn it
    // back. Sharing one instance keeps both directions on the same encoding.
    public final StringListConverter __stringListConverter = new StringListConverter();

    // Handles the files column the way the converter above handles image_files. It is used by the
    // insert binding and by all three read paths.
    public final ItemFileListConverter __itemFileListConverter = new ItemFileListConverter();

    // Holds the UPDATE text as a reusable statement. updateStats borrows it with acquire and gives
    // it back with release, so it can be bound again on the next call.
    public final SharedSQLiteStatement __preparedStmtOfUpdateStats;

    // Holds the DELETE text as a reusable statement. deleteByUuid borrows and returns it in the
    // same way as the stats update.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUuid;

    // Only wires objects together. Each createQuery just returns SQL text, and nothing here runs
    // SQL, so building the DAO has no effect on the table.
    public ItemFileCachedDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfModItemEntity = new EntityInsertionAdapter<ModItemEntity>(__db) {
            @Override
            public String createQuery() {
                // The 13 placeholders follow the column list, and bind must fill them in that
                // order. nullif turns a rowId of 0 into NULL instead of storing 0. OR REPLACE
                // means a row that breaks a uniqueness constraint is deleted and replaced rather
                // than failing the insert.
                return "INSERT OR REPLACE INTO `mod_item` (`rowId`,`name`,`image_files`,`description`,`liked`,`like_num`,`comment_num`,`download_num`,`updated`,`uuid`,`files`,`is_description_markdown`,`quality`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the entity's columns in the order of the insert statement.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ModItemEntity entity) {
                // Bound as a plain long. An entity whose rowId is 0 reaches the table as NULL
                // through the nullif in the statement.
                stmt.bindLong(1, entity.getRowId());
                if (entity.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.getName());
                }
                // The list passes through the converter first. Only a null string from the
                // converter leads to a NULL column; any other result, including an empty string,
                // is stored as given.
                final String _tmp = __stringListConverter.toJson(entity.getImageFiles());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (entity.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, entity.getDescription());
                }
                // SQLite has no boolean type, so liked is stored as 1 for true and 0 for false.
                // The read paths treat any non-zero value as true.
                final int _tmp_1 = entity.getLiked() ? 1 : 0;
                stmt.bindLong(5, _tmp_1);
                stmt.bindLong(6, entity.getLikeNum());
                stmt.bindLong(7, entity.getCommentNum());
                stmt.bindLong(8, entity.getDownloadNum());
                // updated is bound with bindLong at full width. The reads take it back with
                // getLong, so large values round-trip unchanged.
                stmt.bindLong(9, entity.getUpdated());
                if (entity.getUuid() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, entity.getUuid());
                }
                // The files list is encoded like the image list above, and a null converter result
                // leaves the column NULL.
                final String _tmp_2 = __itemFileListConverter.toJson(entity.getFiles());
                if (_tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_2);
                }
                // The markdown flag has three states. null becomes a NULL column, true becomes 1
                // and false becomes 0, so "unknown" stays distinct from false on the way back.
                final Integer _tmp_3;
                if (entity.isDescriptionMarkdown() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = entity.isDescriptionMarkdown() ? 1 : 0;
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_3);
                }
                // quality is a nullable Integer. null stays NULL in the table instead of being
                // stored as 0.
                if (entity.getQuality() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, entity.getQuality());
                }
            }
        };
        this.__preparedStmtOfUpdateStats = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The placeholders run comment_num, liked, like_num, download_num, updated, then
                // uuid last. That differs from the parameter order of updateStats, and the bind
                // indices there follow this text, not the method signature.
                final String _query = "UPDATE mod_item SET comment_num=?, liked=?, like_num=?, download_num=?, updated=?  WHERE uuid=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose uuid equals the bound value, not just the first one.
                final String _query = "DELETE FROM mod_item WHERE uuid=?";
                return _query;
            }
        };
    }

    // Resolves to the row id that insertAndReturnId reports for the written row. Under OR REPLACE,
    // that is the id of the replacement row.
    @Override
    public Object insert(final ModItemEntity entity,
            final Continuation<? super Long> continuation) {
        // The true flag tells CoroutinesRoom.execute that this call writes, so it is dispatched on
        // Room's transaction executor. The read methods below pass false instead.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The insert runs inside its own transaction. setTransactionSuccessful comes before endTransaction, so
                // an exception from the insert skips it and the write is rolled back.
                __db.beginTransaction();
                try {
                    final Long _result = __insertionAdapterOfModItemEntity.insertAndReturnId(entity);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<ModItemEntity>> continuation) {
        // Sorted by updated in descending order, so the largest updated value comes first. Rows
        // with equal updated values have no defined order between them.
        final String _sql = "SELECT * from mod_item order by updated desc";
        // The 0 means the SQL has no placeholders. The query comes from a shared pool and is
        // returned in the finally block once the cursor is read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ModItemEntity>>() {
            @Override
            public List<ModItemEntity> call() throws Exception {
                // Runs the query inside the callable, so the work happens on the executor that
                // execute chose and not on the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once, before the loop, and reused for every
                    // row. A missing column throws here before any entity is built.
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "image_files");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
                    // Sized to the row count. An empty table yields an empty list, never null.
                    final List<ModItemEntity> _result = new ArrayList<ModItemEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ModItemEntity _item;
                        final int _tmpRowId;
                        // rowId and the three counters are read with getInt. Only updated is read
                        // with getLong.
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
                        // The converter also receives null when the column is NULL, so the
                        // converter alone decides what a missing list becomes.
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
                        // Any non-zero value counts as liked. For example, a stored 1 or 2 both
                        // give true, and 0 gives false.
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
                        // The constructor takes the first eleven columns in this exact order. The
                        // markdown flag and quality are not among them and are set on the built
                        // object right after.
                        _item = new ModItemEntity(_tmpRowId,_tmpName,_tmpImageFiles,_tmpDescription,_tmpLiked,_tmpLikeNum,_tmpCommentNum,_tmpDownloadNum,_tmpUpdated,_tmpUuid,_tmpFiles);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfIsDescriptionMarkdown)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDescriptionMarkdown);
                        }
                        // Keeps the three states of the flag. A NULL column gives null, 0 gives
                        // false, and any other number, such as 1, gives true.
                        _item.setDescriptionMarkdown(_tmp_3 == null ? null : _tmp_3 != 0);
                        final Integer _tmpQuality;
                        if (_cursor.isNull(_cursorIndexOfQuality)) {
                            _tmpQuality = null;
                        } else {
                            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
                        }
                        // A NULL quality stays null on the entity instead of becoming 0.
                        _item.setQuality(_tmpQuality);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query goes back to its pool. Both steps sit
                    // in finally, so a failing converter or column lookup still frees them.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object searchByName(final String name,
            final Continuation<? super List<ModItemEntity>> continuation) {
        // A substring match: SQLite builds the pattern by wrapping the argument in %. For example,
        // "sky" matches "Skyblock" because SQLite's LIKE ignores ASCII case. An empty string
        // matches every non-null name, and % or _ inside the argument act as wildcards since no
        // ESCAPE is given.
        final String _sql = "SELECT * from mod_item WHERE name like '%' || ? || '%' order by updated desc";
        // One placeholder, filled at index 1 before the callable is handed to execute.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // With a null name the concatenated pattern is NULL, and LIKE NULL is never true, so the
        // call resolves to an empty list.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ModItemEntity>>() {
            @Override
            public List<ModItemEntity> call() throws Exception {
                // From here on, rows are turned into entities exactly as in getAll, and only the
                // WHERE clause differs. A change to the column mapping must be made in all three
                // read methods.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "image_files");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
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
                        // Built the same way as in getAll, with the markdown flag and quality
                        // applied afterwards through setters.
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
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateStats(final String uuid, final int commentNum, final boolean liked,
            final int likeNum, final int downloadNum, final long updated,
            final Continuation<? super Integer> continuation) {
        // Resolves to the number of rows changed, as reported by executeUpdateDelete.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // acquire hands out the prepared statement. It must be returned through release in finally so
                // the next call can reuse it.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStats.acquire();
                // Each index follows the placeholder order of the UPDATE text, so the uuid given
                // first to the method is bound last, at 6.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, commentNum);
                _argIndex = 2;
                // Encoded as 1 or 0, like liked in the insert binding.
                final int _tmp = liked ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, likeNum);
                _argIndex = 4;
                _stmt.bindLong(_argIndex, downloadNum);
                _argIndex = 5;
                _stmt.bindLong(_argIndex, updated);
                _argIndex = 6;
                // A null uuid produces "uuid = NULL", which SQL never treats as true. The update
                // then touches no rows and resolves to 0.
                if (uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uuid);
                }
                __db.beginTransaction();
                try {
                    // Gives the count of rows matched by uuid. For example, an unknown uuid gives
                    // 0 and the table is left unchanged.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // The statement is returned to its SharedSQLiteStatement only after the
                    // transaction ends. Both steps are in finally, so a failed update still frees
                    // it.
                    __preparedStmtOfUpdateStats.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByUuid(final String uuid,
            final Continuation<? super ModItemEntity> continuation) {
        // Nothing in the query limits it to one row; the callable below reads only the first row
        // of the cursor.
        final String _sql = "SELECT * from mod_item WHERE uuid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ModItemEntity>() {
            @Override
            public ModItemEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "rowId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfImageFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "image_files");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
                    final int _cursorIndexOfLikeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "like_num");
                    final int _cursorIndexOfCommentNum = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_num");
                    final int _cursorIndexOfDownloadNum = CursorUtil.getColumnIndexOrThrow(_cursor, "download_num");
                    final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "files");
                    final int _cursorIndexOfIsDescriptionMarkdown = CursorUtil.getColumnIndexOrThrow(_cursor, "is_description_markdown");
                    final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
                    final ModItemEntity _result;
                    // Only the first row is read. If several rows share the uuid, which one comes
                    // first is not fixed, since the query has no ORDER BY.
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
                        // No matching row, including the case of a null uuid, resolves to null
                        // rather than throwing.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // Released after close, in finally, as in the other read methods.
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteByUuid(final String uuid, final Continuation<? super Integer> continuation) {
        // Resolves to the number of rows deleted, which is 0 when no row has the given uuid or
        // when uuid is null.
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Borrowed here and given back in the finally block below, so every path returns
                // it for reuse.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUuid.acquire();
                int _argIndex = 1;
                if (uuid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, uuid);
                }
                __db.beginTransaction();
                try {
                    // Counts every row removed. Rows that share the uuid all go in this one
                    // statement.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Returned only after endTransaction, matching the order used in updateStats.
                    __preparedStmtOfDeleteByUuid.release(_stmt);
                }
            }
        }, continuation);
    }

    // Returns an empty list because both converters are created directly as fields of this class
    // and not supplied from outside.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
