/*
 * Reads and writes localWallet rows for the coroutine DAO interface: each suspend method takes a
 * Continuation and hands its work to CoroutinesRoom.execute, which runs it off the caller's
 * thread. The insert, update and delete adapters and the delete-by-id statement are built once in
 * the constructor and reused. Writes run inside a transaction on the transaction executor. Reads
 * run a query, turn each cursor row into a LocalWallet through one converter, and release the
 * query in a finally block. The privateKey property is stored in and read from the keystorePath
 * column.
 */
package com.ixletra.wallet.manager.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixletra.wallet.bean.db.LocalWallet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalWalletDao_Impl implements LocalWalletDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocalWallet> __insertionAdapterOfLocalWallet;

  private final EntityDeletionOrUpdateAdapter<LocalWallet> __deletionAdapterOfLocalWallet;

  private final EntityDeletionOrUpdateAdapter<LocalWallet> __updateAdapterOfLocalWallet;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public LocalWalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalWallet = new EntityInsertionAdapter<LocalWallet>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a new wallet whose id is 0 gets the next rowid; OR
        // ABORT makes a constraint failure throw.
        return "INSERT OR ABORT INTO `localWallet` (`id`,`address`,`name`,`password`,`keystorePath`,`mnemonic`,`walletType`,`walletFile`,`createTime`,`isHdWallet`,`isFake`,`isCurrent`,`isBackup`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalWallet value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfLocalWallet = new EntityDeletionOrUpdateAdapter<LocalWallet>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `localWallet` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalWallet value) {
        // Deletion matches on id only; the other fields of the passed wallet are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLocalWallet = new EntityDeletionOrUpdateAdapter<LocalWallet>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 13 columns of the row whose id is the 14th parameter; the id is set to its
        // own value.
        return "UPDATE OR ABORT `localWallet` SET `id` = ?,`address` = ?,`name` = ?,`password` = ?,`keystorePath` = ?,`mnemonic` = ?,`walletType` = ?,`walletFile` = ?,`createTime` = ?,`isHdWallet` = ?,`isFake` = ?,`isCurrent` = ?,`isBackup` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalWallet value) {
        __bind(stmt, value);
        stmt.bindLong(14, value.getId());
      }
    };
    // One compiled statement shared by callers, taken with acquire and given back with release.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM localWallet WHERE id = ?";
      }
    };
  }

  // Binds the 13 columns in the order of the INSERT and UPDATE statements above.
  private static void __bind(SupportSQLiteStatement stmt, LocalWallet value) {
    // The id goes in unchanged; only the INSERT turns 0 into NULL.
    stmt.bindLong(1, value.getId());
    __bindString(stmt, 2, value.getAddress());
    __bindString(stmt, 3, value.getName());
    __bindString(stmt, 4, value.getPassword());
    // Column 5 is keystorePath but holds privateKey; the converter reads it back into privateKey.
    __bindString(stmt, 5, value.getPrivateKey());
    __bindString(stmt, 6, value.getMnemonic());
    // There is no null check here: the type must be non-null, matching the NOT NULL walletType
    // column.
    stmt.bindString(7, value.getType());
    __bindString(stmt, 8, value.getWalletFile());
    // createTime is the only nullable number; the nullable texts go through __bindString.
    if (value.getCreateTime() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.getCreateTime());
    }
    // Booleans are stored as 1 or 0.
    stmt.bindLong(10, value.isHdWallet() ? 1 : 0);
    stmt.bindLong(11, value.isFake() ? 1 : 0);
    stmt.bindLong(12, value.isCurrent() ? 1 : 0);
    stmt.bindLong(13, value.isBackup() ? 1 : 0);
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Columns are looked up by name, so extra columns in a row are ignored and a missing one throws.
  private static LocalWallet __entityCursorConverter_comIxletraWalletBeanDbLocalWallet(Cursor cursor) {
    final LocalWallet _entity = new LocalWallet();
    _entity.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
    _entity.setAddress(__getString(cursor, "address"));
    _entity.setName(__getString(cursor, "name"));
    _entity.setPassword(__getString(cursor, "password"));
    _entity.setPrivateKey(__getString(cursor, "keystorePath"));
    _entity.setMnemonic(__getString(cursor, "mnemonic"));
    _entity.setType(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "walletType")));
    _entity.setWalletFile(__getString(cursor, "walletFile"));
    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
    _entity.setCreateTime(cursor.isNull(_cursorIndexOfCreateTime) ? null : cursor.getLong(_cursorIndexOfCreateTime));
    // Any nonzero value reads as true.
    _entity.setHdWallet(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isHdWallet")) != 0);
    _entity.setFake(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isFake")) != 0);
    _entity.setCurrent(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCurrent")) != 0);
    _entity.setBackup(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isBackup")) != 0);
    return _entity;
  }

  private static String __getString(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    // A NULL column comes back as null, not as an empty string.
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  @Override
  public Object insert(final LocalWallet model, Continuation<? super Long> continuation) {
    // true runs the work on Room's transaction executor; the explicit transaction also rolls the
    // insert back if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row's id, either assigned through nullif or given by the caller.
          long _result = __insertionAdapterOfLocalWallet.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final LocalWallet[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Wallets whose id has no row are skipped without error; all updates commit together.
          __updateAdapterOfLocalWallet.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocalWallet[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each wallet is deleted by id in the same transaction; unknown ids are skipped.
          __deletionAdapterOfLocalWallet.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final LocalWallet wallet, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLocalWallet.handle(wallet);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByKey(final long id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and released only after it ends,
        // even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // Deleting an id with no row changes nothing and does not throw.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(Continuation<? super List<LocalWallet>> continuation) {
    // There is no ORDER BY, so the list follows whatever order SQLite returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localWallet", 0);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object load(final long id, Continuation<? super LocalWallet> continuation) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localWallet WHERE id = ?", 1);
    _statement.bindLong(1, id);
    // The false passed below runs this read outside a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LocalWallet>() {
      @Override
      public LocalWallet call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Null when no row has this id.
          return _cursor.moveToFirst() ? __entityCursorConverter_comIxletraWalletBeanDbLocalWallet(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object selectWalletFromTypeAndCode(final String type, final String mnemonicCode,
      Continuation<? super List<LocalWallet>> continuation) {
    // Both the type and the mnemonic must match; createWallet treats any row found as a duplicate
    // and refuses to store the new wallet.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localWallet WHERE walletType = ? and mnemonic like ?", 2);
    _statement.bindString(1, type);
    _statement.bindString(2, mnemonicCode);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object selectWalletFromTypeAndKey(final String type, final String key,
      Continuation<? super List<LocalWallet>> continuation) {
    // The same check for key imports, matching the keystorePath column, which holds the private
    // key; '#' is the escape character for the pattern.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM localWallet WHERE walletType = ? and keystorePath like ? ESCAPE '#'", 2);
    _statement.bindString(1, type);
    _statement.bindString(2, key);
    return __queryList(_statement, continuation);
  }

  // Shared by every list query: it runs the statement, converts each row in cursor order, and
  // always closes the cursor and releases the statement.
  private Object __queryList(final RoomSQLiteQuery _statement,
      Continuation<? super List<LocalWallet>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LocalWallet>>() {
      @Override
      public List<LocalWallet> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count up front; an empty result gives an empty list, never null.
          final List<LocalWallet> _result = new ArrayList<LocalWallet>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comIxletraWalletBeanDbLocalWallet(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
