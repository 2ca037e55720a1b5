package com.cytetra.craftedmaps.repository.db;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.executor.h_2;
import app.executor.l0_2;
import app.executor.n0_2;
import app.executor.p_2;

import app.cache.repository.DataCacheDao;
import app.cache.repository.DataCacheDao_Impl;
import app.cache.repository.ModItemDao;
import app.cache.repository.ModItemDao_Impl;
import app.cache.repository.ItemFileCachedDao;
import app.cache.repository.ModItemDaoImpl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  public volatile DataCacheDao dataCacheDao;

  public volatile ModItemDao modItemDao;

  public volatile ItemFileCachedDao itemFileCachedDao;

  @Override
  public p_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "data_cache","mod_item","item_file_cached");
  }

  @Override
  public u1.j_2 h(h_2 configuration) {
    final n0_2 _helper = new n0_2(configuration, new n0_2.b_2(2) {
      @Override
      public void a(u1.i_2 _db) {
        _db.A("CREATE TABLE IF NOT EXISTS `data_cache` (`type` TEXT NOT NULL, `data` TEXT, PRIMARY KEY(`type`))");
        _db.A("CREATE TABLE IF NOT EXISTS `mod_item` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `image_files` TEXT, `description` TEXT, `liked` INTEGER NOT NULL, `like_num` INTEGER NOT NULL, `comment_num` INTEGER NOT NULL, `download_num` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `files` TEXT, `is_description_markdown` INTEGER, `quality` INTEGER)");
        _db.A("CREATE TABLE IF NOT EXISTS `item_file_cached` (`cachedId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `item_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `file` TEXT)");
        _db.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd46bb813814ee9c70a3ba9be06ef5747')");
      }

      @Override
      public void b(u1.i_2 _db) {
        _db.A("DROP TABLE IF EXISTS `data_cache`");
        _db.A("DROP TABLE IF EXISTS `mod_item`");
        _db.A("DROP TABLE IF EXISTS `item_file_cached`");
        if (AppDatabase_Impl.this.a_6 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.a_6.size(); _i < _size; _i++) {
            ((l0_2.b_2) AppDatabase_Impl.this.a_6.get(_i)).b(_db);
          }
        }
      }

      @Override
      public void c(u1.i_2 _db) {
        if (AppDatabase_Impl.this.a_6 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.a_6.size(); _i < _size; _i++) {
            ((l0_2.b_2) AppDatabase_Impl.this.a_6.get(_i)).a(_db);
          }
        }
      }

      @Override
      public void d(u1.i_2 _db) {
        AppDatabase_Impl.this.a_9 = _db;
        AppDatabase_Impl.this.w(_db);
        if (AppDatabase_Impl.this.a_6 != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.a_6.size(); _i < _size; _i++) {
            ((l0_2.b_2) AppDatabase_Impl.this.a_6.get(_i)).c(_db);
          }
        }
      }

      @Override
      public void e(u1.i_2 _db) {
      }

      @Override
      public void f(u1.i_2 _db) {
        s1.b_2.b(_db);
      }

      @Override
      public n0_2.c_2 g(u1.i_2 _db) {
        final HashMap<String, s1.e_2.a_2> _columnsDataCache = new HashMap<String, s1.e_2.a_2>(2);
        _columnsDataCache.put("type", new s1.e_2.a_2("type", "TEXT", true, 1, null, 1));
        _columnsDataCache.put("data", new s1.e_2.a_2("data", "TEXT", false, 0, null, 1));
        final HashSet<s1.e_2.c_2> _foreignKeysDataCache = new HashSet<s1.e_2.c_2>(0);
        final HashSet<s1.e_2.e_3> _indicesDataCache = new HashSet<s1.e_2.e_3>(0);
        final s1.e_2 _infoDataCache = new s1.e_2("data_cache", _columnsDataCache, _foreignKeysDataCache, _indicesDataCache);
        final s1.e_2 _existingDataCache = s1.e_2.a(_db, "data_cache");
        if (! _infoDataCache.equals(_existingDataCache)) {
          return new n0_2.c_2(false, "data_cache(com.cytetra.craftedmaps.repository.model.DataCache).\n"
                  + " Expected:\n" + _infoDataCache + "\n"
                  + " Found:\n" + _existingDataCache);
        }
        final HashMap<String, s1.e_2.a_2> _columnsModItem = new HashMap<String, s1.e_2.a_2>(13);
        _columnsModItem.put("rowId", new s1.e_2.a_2("rowId", "INTEGER", true, 1, null, 1));
        _columnsModItem.put("name", new s1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsModItem.put("image_files", new s1.e_2.a_2("image_files", "TEXT", false, 0, null, 1));
        _columnsModItem.put("description", new s1.e_2.a_2("description", "TEXT", false, 0, null, 1));
        _columnsModItem.put("liked", new s1.e_2.a_2("liked", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("like_num", new s1.e_2.a_2("like_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("comment_num", new s1.e_2.a_2("comment_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("download_num", new s1.e_2.a_2("download_num", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("updated", new s1.e_2.a_2("updated", "INTEGER", true, 0, null, 1));
        _columnsModItem.put("uuid", new s1.e_2.a_2("uuid", "TEXT", true, 0, null, 1));
        _columnsModItem.put("files", new s1.e_2.a_2("files", "TEXT", false, 0, null, 1));
        _columnsModItem.put("is_description_markdown", new s1.e_2.a_2("is_description_markdown", "INTEGER", false, 0, null, 1));
        _columnsModItem.put("quality", new s1.e_2.a_2("quality", "INTEGER", false, 0, null, 1));
        final HashSet<s1.e_2.c_2> _foreignKeysModItem = new HashSet<s1.e_2.c_2>(0);
        final HashSet<s1.e_2.e_3> _indicesModItem = new HashSet<s1.e_2.e_3>(0);
        final s1.e_2 _infoModItem = new s1.e_2("mod_item", _columnsModItem, _foreignKeysModItem, _indicesModItem);
        final s1.e_2 _existingModItem = s1.e_2.a(_db, "mod_item");
        if (! _infoModItem.equals(_existingModItem)) {
          return new n0_2.c_2(false, "mod_item(com.cytetra.craftedmaps.repository.model.ModItemEntity).\n"
                  + " Expected:\n" + _infoModItem + "\n"
                  + " Found:\n" + _existingModItem);
        }
        final HashMap<String, s1.e_2.a_2> _columnsItemFileCached = new HashMap<String, s1.e_2.a_2>(5);
        _columnsItemFileCached.put("cachedId", new s1.e_2.a_2("cachedId", "INTEGER", true, 1, null, 1));
        _columnsItemFileCached.put("item_uuid", new s1.e_2.a_2("item_uuid", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("name", new s1.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("path", new s1.e_2.a_2("path", "TEXT", true, 0, null, 1));
        _columnsItemFileCached.put("file", new s1.e_2.a_2("file", "TEXT", false, 0, null, 1));
        final HashSet<s1.e_2.c_2> _foreignKeysItemFileCached = new HashSet<s1.e_2.c_2>(0);
        final HashSet<s1.e_2.e_3> _indicesItemFileCached = new HashSet<s1.e_2.e_3>(0);
        final s1.e_2 _infoItemFileCached = new s1.e_2("item_file_cached", _columnsItemFileCached, _foreignKeysItemFileCached, _indicesItemFileCached);
        final s1.e_2 _existingItemFileCached = s1.e_2.a(_db, "item_file_cached");
        if (! _infoItemFileCached.equals(_existingItemFileCached)) {
          return new n0_2.c_2(false, "item_file_cached(com.cytetra.craftedmaps.repository.model.ItemFileCached).\n"
                  + " Expected:\n" + _infoItemFileCached + "\n"
                  + " Found:\n" + _existingItemFileCached);
        }
        return new n0_2.c_2(true, null);
      }
    }, "", "");
    final u1.j_2.b_2 _sqliteConfig = u1.j_2.b_2.a(configuration.a)
        .c(configuration.a_6)
        .b(_helper)
        .a();
    return configuration.a_7.a(_sqliteConfig);
  }

  @Override
  public List<r1.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
    return Arrays.asList(new r1.a_2[0]);
  }

  @Override
  public Set<Class<Object>> p() {
    final HashSet<Class<Object>> _autoMigrationSpecs = new HashSet<Class<Object>>();
    return _autoMigrationSpecs;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DataCacheDao.class, DataCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModItemDao.class, ModItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ItemFileCachedDao.class, ModItemDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DataCacheDao dataCacheDao() {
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
    if (itemFileCachedDao != null) {
      return itemFileCachedDao;
    } else {
      synchronized(this) {
        if(itemFileCachedDao == null) {
          itemFileCachedDao = new ModItemDaoImpl(this);
        }
        return itemFileCachedDao;
      }
    }
  }
}
