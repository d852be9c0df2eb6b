/*
 * Stores and reads transfer_record rows, one per transfer, for the coroutine DAO interface. Every
 * suspend method hands its work to CoroutinesRoom.execute. Writes run in a transaction on the
 * transaction executor. Reads convert each cursor row into a TransferRecordBean through its
 * constructor and release the query afterwards. Unlike the wallet table, the id is a nullable
 * Long, so a record built without an id is given one by SQLite on insert.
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

import com.ixletra.wallet.bean.db.TransferRecordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferRecordDao_Impl implements TransferRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransferRecordBean> __insertionAdapterOfTransferRecordBean;

  private final EntityDeletionOrUpdateAdapter<TransferRecordBean> __deletionAdapterOfTransferRecordBean;

  private final EntityDeletionOrUpdateAdapter<TransferRecordBean> __updateAdapterOfTransferRecordBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public TransferRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferRecordBean = new EntityInsertionAdapter<TransferRecordBean>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: the id is bound as given, so null gets a new rowid, while an id
        // already present makes OR ABORT throw.
        return "INSERT OR ABORT INTO `transfer_record` (`id`,`time`,`toAddress`,`fromAddress`,`fee`,`gas`,`amount`,`tokenName`,`hash`,`blockHigh`,`remark`,`contractAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferRecordBean value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfTransferRecordBean = new EntityDeletionOrUpdateAdapter<TransferRecordBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `transfer_record` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferRecordBean value) {
        // Only the id is bound; a record with a null id matches no row, so nothing is deleted.
        __bindLong(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfTransferRecordBean = new EntityDeletionOrUpdateAdapter<TransferRecordBean>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all 12 columns of the row whose id is the 13th parameter.
        return "UPDATE OR ABORT `transfer_record` SET `id` = ?,`time` = ?,`toAddress` = ?,`fromAddress` = ?,`fee` = ?,`gas` = ?,`amount` = ?,`tokenName` = ?,`hash` = ?,`blockHigh` = ?,`remark` = ?,`contractAddress` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferRecordBean value) {
        __bind(stmt, value);
        // A null id binds NULL here as well, so the WHERE matches nothing and the update changes
        // no row.
        __bindLong(stmt, 13, value.getId());
      }
    };
    // Shared compiled statement: acquire hands it out per call and release returns it, so
    // concurrent deletes don't share bindings.
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM transfer_record WHERE id = ?";
      }
    };
  }

  // Binds the 12 columns in the order of the INSERT and UPDATE statements above. A null id lets
  // SQLite assign the next one.
  private static void __bind(SupportSQLiteStatement stmt, TransferRecordBean value) {
    __bindLong(stmt, 1, value.getId());
    // time and the text fields through hash are bound without null checks, matching their NOT NULL
    // columns, so they must be non-null.
    stmt.bindLong(2, value.getTime());
    stmt.bindString(3, value.getToAddress());
    stmt.bindString(4, value.getFromAddress());
    stmt.bindString(5, value.getFee());
    stmt.bindString(6, value.getGas());
    stmt.bindString(7, value.getAmount());
    stmt.bindString(8, value.getTokenName());
    stmt.bindString(9, value.getHash());
    __bindString(stmt, 10, value.getBlockHigh());
    __bindString(stmt, 11, value.getRemark());
    __bindString(stmt, 12, value.getContractAddress());
  }

  private static void __bindLong(SupportSQLiteStatement stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static void __bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static TransferRecordBean __entityCursorConverter_comIxletraWalletBeanDbTransferRecordBean(Cursor cursor) {
    // id is the only nullable number and is read as null for a NULL column.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    return new TransferRecordBean(
        cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "time")),
        __getString(cursor, "toAddress"),
        __getString(cursor, "fromAddress"),
        __getString(cursor, "fee"),
        __getString(cursor, "gas"),
        __getString(cursor, "amount"),
        __getString(cursor, "tokenName"),
        __getString(cursor, "hash"),
        __getString(cursor, "blockHigh"),
        __getString(cursor, "remark"),
        __getString(cursor, "contractAddress"));
  }

  // Returns null for a NULL column; the NOT NULL columns never take that branch.
  private static String __getString(Cursor cursor, String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  @Override
  public Object insert(final TransferRecordBean model, Continuation<? super Long> continuation) {
    // true selects Room's transaction executor; the explicit transaction also rolls the insert
    // back if it throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id that SQLite assigned or the one supplied.
          long _result = __insertionAdapterOfTransferRecordBean.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TransferRecordBean[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Records with no matching row are skipped; the updates commit together.
          __updateAdapterOfTransferRecordBean.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TransferRecordBean[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All records are deleted by id in one transaction.
          __deletionAdapterOfTransferRecordBean.handleMultiple(model);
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
        // Taken before the transaction and released after it ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          // An id with no row deletes nothing and does not throw.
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
  public Object load(final String address, final String contractAddress,
      Continuation<? super List<TransferRecordBean>> continuation) {
    // The address may be the sender or the receiver; newest first.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transfer_record WHERE (fromAddress = ? OR toAddress = ?) AND contractAddress = ? ORDER BY time DESC", 3);
    // The same address is bound twice, once per side of the OR; contractAddress must be non-null,
    // since bindString takes no null.
    _statement.bindString(1, address);
    _statement.bindString(2, address);
    _statement.bindString(3, contractAddress);
    return __queryList(_statement, continuation);
  }

  @Override
  public Object getByHash(final String hash, Continuation<? super TransferRecordBean> continuation) {
    // hash is not unique in the schema, so with several matches only the first row is returned;
    // the result is null when there is none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transfer_record WHERE hash = ?", 1);
    _statement.bindString(1, hash);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransferRecordBean>() {
      @Override
      public TransferRecordBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_comIxletraWalletBeanDbTransferRecordBean(_cursor) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAll(Continuation<? super List<TransferRecordBean>> continuation) {
    // Every record, in no set order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM transfer_record", 0);
    return __queryList(_statement, continuation);
  }

  // Runs a list query off the caller's thread, converts rows in cursor order, and always closes
  // the cursor and releases the statement; no rows gives an empty list.
  private Object __queryList(final RoomSQLiteQuery _statement,
      Continuation<? super List<TransferRecordBean>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferRecordBean>>() {
      @Override
      public List<TransferRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized to the row count before reading.
          final List<TransferRecordBean> _result = new ArrayList<TransferRecordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comIxletraWalletBeanDbTransferRecordBean(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
