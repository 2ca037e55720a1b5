/*
 * Implements the Room database over three cache tables: data_cache, which is keyed by a text type,
 * mod_item and item_file_cached. createOpenHelper wires a schema-version-2 RoomOpenHelper delegate
 * that creates, drops, validates and opens the schema, and it forwards lifecycle events to the
 * registered callbacks. onOpen keeps the database and starts invalidation tracking over the table
 * list given in createInvalidationTracker. clearAllTables empties all three tables inside one
 * transaction. Each DAO accessor lazily builds a single instance per database object, using
 * double-checked locking on a volatile field.
 */
package com.cytetra.craftedmaps.repository.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.repository.DataCacheDao;
import app.cache.repository.DataCacheDao_Impl;
import app.cache.repository.ModItemDao;
import app.cache.repository.ModItemDao_Impl;
import app.cache.repository.ItemFileCachedDao;
import app.cache.repository.ItemFileCachedDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Filled lazily by dataCacheDao(). Volatile lets a thread that skips the lock still see a fully
  // constructed instance.
  public volatile DataCacheDao dataCacheDao;

  // Filled lazily by modItemDao() under the same double-checked pattern.
  public volatile ModItemDao modItemDao;

  // Filled lazily by itemFileCachedDao() under the same double-checked pattern.
  public volatile ItemFileCachedDao itemFileCachedDao;

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the deletes below run synchronously on the
    // writable database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so if any statement throws, endTransaction in the
      // finally block runs without setTransactionSuccessful and none of the deletions are kept.
      super.beginTransaction();
      // The delete order is free because validation expects no foreign keys on any table.
      _db.execSQL("DELETE FROM `data_cache`");
      _db.execSQL("DELETE FROM `mod_item`");
      _db.execSQL("DELETE FROM `item_file_cached`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The schema declares no shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names here must match those created in createAllTables, or changes to a missing
    // table would not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "data_cache","mod_item","item_file_cached");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _helper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // data_cache holds at most one row per type because type is the primary key; data may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_cache` (`type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`type`))");
        // rowId autoincrements. image_files, description, files, is_description_markdown and
        // quality are nullable, and every other column is NOT NULL; the validation below expects
        // exactly this.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mod_item` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image_files` TEXT, `description` TEXT, `liked` INTEGER NOT NULL, `like_num` INTEGER NOT NULL, `comment_num` INTEGER NOT NULL, `download_num` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `files` TEXT, `is_description_markdown` INTEGER, `quality` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `item_file_cached` (`cachedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `file` TEXT)");
        // Room's bookkeeping table records the schema hash, which Room compares with the hash
        // passed to RoomOpenHelper when it opens an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single stored hash row instead of adding one, so
        // recreating the schema does not fail on a duplicate key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd46bb813814ee9c70a3ba9be06ef5747')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three data tables are dropped; room_master_table survives, and createAllTables
        // later overwrites its hash row.
        _db.execSQL("DROP TABLE IF EXISTS `data_cache`");
        _db.execSQL("DROP TABLE IF EXISTS `mod_item`");
        _db.execSQL("DROP TABLE IF EXISTS `item_file_cached`");
        // mCallbacks is null when no callbacks were registered; otherwise each callback is told of
        // the destructive migration, in list order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Table creation happens in createAllTables, so this method only notifies the callbacks.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and invalidation tracking is initialized before the callbacks
        // run, so callbacks see a fully set-up database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before migrations run; this schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the type, whether it is NOT NULL, and its primary key
        // position, where 0 means not part of the key. Here type is the sole key column.
        final HashMap<String, TableInfo.Column> _columnsDataCache = new HashMap<String, TableInfo.Column>(2);
        _columnsDataCache.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, 1));
        _columnsDataCache.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataCache = new TableInfo("data_cache", _columnsDataCache, _foreignKeysDataCache, _indicesDataCache);
        // TableInfo.read inspects the table as it exists in the file, and equals compares columns,
        // foreign keys and indices with the expected description.
        final TableInfo _existingDataCache = TableInfo.read(_db, "data_cache");
        // The first mismatching table returns a failure whose message shows both the Expected and
        // the Found descriptions; tables after it are not checked.
        if (! _infoDataCache.equals(_existingDataCache)) {
          return new RoomOpenHelper.ValidationResult(false, "data_cache(com.cytetra.craftedmaps.repository.model.DataCache).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        final HashMap<String, TableInfo.Column> _columnsModItem = new HashMap<String, TableInfo.Column>(13);
        _columnsModItem.put("rowId", new TableInfo.Column("rowId", "INTEGER", true, 1, null, 1));
        _columnsModItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsModItem.put("image_files", new TableInfo.Column("image_files", "TEXT", false, 0, null, 1));
        _columnsModItem.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsModItem.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("like_num", new TableInfo.Column("like_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("comment_num", new TableInfo.Column("comment_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("download_num", new TableInfo.Column("download_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsModItem.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, 1));
        _columnsModItem.put("is_description_markdown", new TableInfo.Column("is_description_markdown", "INTEGER", false, 0, null, 1));
        _columnsModItem.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModItem = new TableInfo("mod_item", _columnsModItem, _foreignKeysModItem, _indicesModItem);
        final TableInfo _existingModItem = TableInfo.read(_db, "mod_item");
        // For example, if an existing mod_item table lacked the quality column, the 13 expected
        // columns would not equal the 12 read from the file, and validation would fail here.
        if (! _infoModItem.equals(_existingModItem)) {
          return new RoomOpenHelper.ValidationResult(false, "mod_item(com.cytetra.craftedmaps.repository.model.ModItemEntity).\n"
                  + " Expected:\n" + _infoModItem + "\n"
                  + " Found:\n" + _existingModItem);
        }
        final HashMap<String, TableInfo.Column> _columnsItemFileCached = new HashMap<String, TableInfo.Column>(5);
        _columnsItemFileCached.put("cachedId", new TableInfo.Column("cachedId", "INTEGER", true, 1, null, 1));
        _columnsItemFileCached.put("item_uuid", new TableInfo.Column("item_uuid", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("file", new TableInfo.Column("file", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemFileCached = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemFileCached = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemFileCached = new TableInfo("item_file_cached", _columnsItemFileCached, _foreignKeysItemFileCached, _indicesItemFileCached);
        final TableInfo _existingItemFileCached = TableInfo.read(_db, "item_file_cached");
        if (! _infoItemFileCached.equals(_existingItemFileCached)) {
          return new RoomOpenHelper.ValidationResult(false, "item_file_cached(com.cytetra.craftedmaps.repository.model.ItemFileCached).\n"
                  + " Expected:\n" + _infoItemFileCached + "\n"
                  + " Found:\n" + _existingItemFileCached);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d46bb813814ee9c70a3ba9be06ef5747", "");
    // Uses the configuration's context and database name, with the RoomOpenHelper as the callback;
    // the configured factory then builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_helper)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto migrations are declared, so the list is empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migration specs are required, matching the empty migration list above.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes that its implementation reports
    // needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DataCacheDao.class, DataCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModItemDao.class, ModItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemFileCachedDao.class, ItemFileCachedDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DataCacheDao dataCacheDao() {
    // The fast path returns without locking once the DAO exists. Otherwise the method locks on the
    // database and checks again, so two racing threads still build only one instance.
    if (dataCacheDao != null) {
      return dataCacheDao;
    } else {
      synchronized(this) {
        if(dataCacheDao == null) {
          dataCacheDao = new DataCacheDao_Impl(this);
        }
        return dataCacheDao;
      }
    }
  }

  @Override
  public ModItemDao modItemDao() {
    // Same double-checked lazy creation as dataCacheDao(), sharing the lock on this database.
    if (modItemDao != null) {
      return modItemDao;
    } else {
      synchronized(this) {
        if(modItemDao == null) {
          modItemDao = new ModItemDao_Impl(this);
        }
        return modItemDao;
      }
    }
  }

  @Override
  public ItemFileCachedDao itemFileCachedDao() {
    // Same double-checked lazy creation, so each DAO is built at most once per database object.
    if (itemFileCachedDao != null) {
      return itemFileCachedDao;
    } else {
      synchronized(this) {
        if(itemFileCachedDao == null) {
          itemFileCachedDao = new ItemFileCachedDao_Impl(this);
        }
        return itemFileCachedDao;
      }
    }
  }
}
