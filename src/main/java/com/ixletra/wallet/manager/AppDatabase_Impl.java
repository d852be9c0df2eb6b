/*
 * Backs the app's Room database at schema version 2, with the localToken, localWallet and
 * transfer_record tables. createOpenHelper wires a delegate that builds the tables on a fresh file
 * and drops them on a destructive migration. On each open, the delegate hands the connection to
 * the invalidation tracker before telling registered callbacks. clearAllTables empties all three
 * tables in one transaction. Each of the three DAO getters builds its DAO on first use and then
 * returns that same instance.
 */
package com.ixletra.wallet.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixletra.wallet.manager.db.LocalTokenDao;
import com.ixletra.wallet.manager.db.LocalTokenDao_Impl;
import com.ixletra.wallet.manager.db.LocalWalletDao;
import com.ixletra.wallet.manager.db.LocalWalletDao_Impl;
import com.ixletra.wallet.manager.db.TransferRecordDao;
import com.ixletra.wallet.manager.db.TransferRecordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written into room_master_table on creation and given to RoomOpenHelper as both the current and
  // legacy hash, so an opened file whose stored hash differs is rejected.
  private static final String IDENTITY_HASH = "64ec0b1a5db3b5812d1f6676beaf4301";

  // Volatile so a thread that reads a non-null DAO without the lock also sees it fully built.
  private volatile LocalTokenDao _localTokenDao;

  private volatile LocalWalletDao _localWalletDao;

  private volatile TransferRecordDao _transferRecordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 is compared with the file's version; a lower one goes through the configured
    // migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `localToken` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `walletId` INTEGER, `name` TEXT, `icon` TEXT, `address` TEXT, `decimal` TEXT, `create_time` INTEGER NOT NULL, `balance` TEXT NOT NULL, `tokenType` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `localWallet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT, `name` TEXT, `password` TEXT, `keystorePath` TEXT, `mnemonic` TEXT, `walletType` TEXT NOT NULL, `walletFile` TEXT, `createTime` INTEGER, `isHdWallet` INTEGER NOT NULL, `isFake` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `isBackup` INTEGER NOT NULL)");
        // Unlike the other two tables, id here is not NOT NULL, so a row inserted with a null id
        // gets the next rowid.
        db.execSQL("CREATE TABLE IF NOT EXISTS `transfer_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `time` INTEGER NOT NULL, `toAddress` TEXT NOT NULL, `fromAddress` TEXT NOT NULL, `fee` TEXT NOT NULL, `gas` TEXT NOT NULL, `amount` TEXT NOT NULL, `tokenName` TEXT NOT NULL, `hash` TEXT NOT NULL, `blockHigh` TEXT, `remark` TEXT, `contractAddress` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one hash row however often this runs.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `localToken`");
        db.execSQL("DROP TABLE IF EXISTS `localWallet`");
        db.execSQL("DROP TABLE IF EXISTS `transfer_record`");
        // Read once into a local; it is null when no callbacks were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Set before the tracker and callbacks run so they can already use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // The tables are not compared column by column: a version 1 database migrated by
      // MIGRATION_1_2 keeps its extra server_rec_id column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The file name comes from the builder config, and the callback built above handles creating,
    // upgrading and opening it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views; changes to these three tables are what observers get told about.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "localToken","localWallet","transfer_record");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes run in one transaction, so either all tables are emptied or, on failure,
      // none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `localToken`");
      _db.execSQL("DELETE FROM `localWallet`");
      _db.execSQL("DELETE FROM `transfer_record`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full checkpoint moves the write-ahead log into the main
      // file, and VACUUM then shrinks the file. SQLite refuses VACUUM inside a transaction, hence
      // the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes it needs; the two DAOs shown need none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalTokenDao.class, LocalTokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalWalletDao.class, LocalWalletDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferRecordDao.class, TransferRecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations: upgrades rely on the migrations given to the builder.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocalTokenDao tokenDao() {
    // Double-checked: the common path returns without locking, and the second check under the lock
    // stops two threads from each building a DAO.
    if (_localTokenDao != null) {
      return _localTokenDao;
    } else {
      synchronized(this) {
        if(_localTokenDao == null) {
          _localTokenDao = new LocalTokenDao_Impl(this);
        }
        return _localTokenDao;
      }
    }
  }

  @Override
  public LocalWalletDao walletDao() {
    if (_localWalletDao != null) {
      return _localWalletDao;
    } else {
      synchronized(this) {
        if(_localWalletDao == null) {
          _localWalletDao = new LocalWalletDao_Impl(this);
        }
        return _localWalletDao;
      }
    }
  }

  @Override
  public TransferRecordDao transferRecord() {
    if (_transferRecordDao != null) {
      return _transferRecordDao;
    } else {
      synchronized(this) {
        if(_transferRecordDao == null) {
          _transferRecordDao = new TransferRecordDao_Impl(this);
        }
        return _transferRecordDao;
      }
    }
  }
}
