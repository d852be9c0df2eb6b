/*
 * Data access for the localToken table, mapping each row to a TokenInfoBean and back. The
 * constructor prepares four statements over one RoomDatabase: an insert-or-replace, a delete by
 * id, an update by id and a reusable raw delete by key. Every public method hands its work to
 * CoroutinesRoom.execute, so the caller sees a suspending call whose result arrives through the
 * Continuation. Writes run inside a begin, mark-successful, end transaction. Reads bind their
 * arguments before execution, then copy each cursor row column by column into a new TokenInfoBean
 * and release the pooled query afterwards.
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

import com.ixletra.wallet.bean.db.TokenInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements LocalTokenDao with hand-bound SQL. Column names in every statement and cursor lookup
 * must match the localToken schema exactly, since a mismatch only fails at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalTokenDao_Impl implements LocalTokenDao {
  // The database that every adapter, statement and transaction here is tied to.
  private final RoomDatabase __db;

  // Produces the insert statement and binds all nine TokenInfoBean fields to it.
  private final EntityInsertionAdapter<TokenInfoBean> __insertionAdapterOfTokenInfoBean;

  // Deletes rows by matching only the bean's id, ignoring its other fields.
  private final EntityDeletionOrUpdateAdapter<TokenInfoBean> __deletionAdapterOfTokenInfoBean;

  // Rewrites every column of the row whose id matches the bean.
  private final EntityDeletionOrUpdateAdapter<TokenInfoBean> __updateAdapterOfTokenInfoBean;

  // One compiled statement shared across calls. Each use must acquire it and later release it so
  // the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByKey;

  public LocalTokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTokenInfoBean = new EntityInsertionAdapter<TokenInfoBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on the key overwrite the stored row instead of
        // failing. nullif(?, 0) turns an id of 0 into NULL, which leaves the key for the database
        // to assign. A bean with id 0 is therefore added as a new row, while a bean with id 7
        // replaces row 7.
        return "INSERT OR REPLACE INTO `localToken` (`id`,`walletId`,`name`,`icon`,`address`,`decimal`,`create_time`,`balance`,`tokenType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfoBean value) {
        // Bind indexes are 1-based and follow the column order of the query. id, create_time and
        // tokenType come from primitives and are always bound, while each nullable field binds SQL
        // NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getWalletId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWalletId());
        }
        if (value.getTokenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getContractAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContractAddress());
        }
        if (value.getDecimal() == null) {
          stmt.bindNull(6);
        } else {
          // decimal is stored and read back as text, not as a number, so its string form is
          // preserved exactly.
          stmt.bindString(6, value.getDecimal());
        }
        stmt.bindLong(7, value.getCreateTime());
        if (value.getBalance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBalance());
        }
        stmt.bindLong(9, value.getTokenType());
      }
    };
    this.__deletionAdapterOfTokenInfoBean = new EntityDeletionOrUpdateAdapter<TokenInfoBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `localToken` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfoBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTokenInfoBean = new EntityDeletionOrUpdateAdapter<TokenInfoBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id with the same value used in WHERE, so the key itself does not
        // change. OR ABORT makes a constraint violation fail this statement. A bean whose id
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `localToken` SET `id` = ?,`walletId` = ?,`name` = ?,`icon` = ?,`address` = ?,`decimal` = ?,`create_time` = ?,`balance` = ?,`tokenType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TokenInfoBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getWalletId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getWalletId());
        }
        if (value.getTokenName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
        if (value.getContractAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContractAddress());
        }
        if (value.getDecimal() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDecimal());
        }
        stmt.bindLong(7, value.getCreateTime());
        if (value.getBalance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBalance());
        }
        stmt.bindLong(9, value.getTokenType());
        // Parameter 10 is the WHERE key. It must be the same id as parameter 1, or the update
        // would move the row to a new key.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Does the same work as the deletion adapter but takes a bare id, so callers need no
        // TokenInfoBean.
        return "DELETE FROM localToken WHERE id=?";
      }
    };
  }

  @Override
  public Object insert(final TokenInfoBean model, Continuation<? super Long> continuation) {
    // The true flag asks Room to run the callable in a transaction context. The Object return is
    // how a suspend function looks from Java: the value is either the result or a suspension
    // marker, with the real result delivered through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // change back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the written row, so a caller passing id 0 learns the key that was
          // assigned.
          long _result = __insertionAdapterOfTokenInfoBean.insertAndReturnId(model);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TokenInfoBean[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the DELETE once per array element inside one transaction. An exception part way
          // through rolls back every delete already done, and an empty array deletes nothing.
          __deletionAdapterOfTokenInfoBean.handleMultiple(model);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final TokenInfoBean token, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Deletes the single row whose id equals token's id. No match is not an error.
          __deletionAdapterOfTokenInfoBean.handle(token);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TokenInfoBean[] model, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element is updated by its own id within one transaction, so one failure undoes
          // the whole batch.
          __updateAdapterOfTokenInfoBean.handleMultiple(model);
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
        // Acquiring hands this call exclusive use of the shared statement. The argument is bound
        // before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKey.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so deleting an id that does not exist completes
          // silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released only after the transaction ends, and it is released even on
          // failure so later calls are not blocked from reusing it.
          __preparedStmtOfDeleteByKey.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object load(final long walletId, Continuation<? super List<TokenInfoBean>> continuation) {
    // Read queries are built and bound on the calling thread before execution. The false flag
    // means no transaction is opened for them.
    final String _sql = "SELECT * FROM localToken WHERE walletId = ?";
    // Takes a pooled query sized for one argument. It must be released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, walletId);
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoBean>>() {
      @Override
      public List<TokenInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name because SELECT * does not fix their order. A missing column
          // throws IllegalArgumentException instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          // Sizing the list from the row count avoids regrowing it while rows are copied.
          final List<TokenInfoBean> _result = new ArrayList<TokenInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpWalletId;
            // A nullable column is checked with isNull first so that NULL reaches the bean as null
            // instead of a cursor default such as 0.
            if (_cursor.isNull(_cursorIndexOfWalletId)) {
              _tmpWalletId = null;
            } else {
              _tmpWalletId = _cursor.getLong(_cursorIndexOfWalletId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpContractAddress;
            if (_cursor.isNull(_cursorIndexOfContractAddress)) {
              _tmpContractAddress = null;
            } else {
              _tmpContractAddress = _cursor.getString(_cursorIndexOfContractAddress);
            }
            final String _tmpDecimal;
            if (_cursor.isNull(_cursorIndexOfDecimal)) {
              _tmpDecimal = null;
            } else {
              _tmpDecimal = _cursor.getString(_cursorIndexOfDecimal);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            final int _tmpTokenType;
            _tmpTokenType = _cursor.getInt(_cursorIndexOfTokenType);
            // The constructor arguments must stay in this exact field order. Swapping two String
            // columns, for example, would compile but silently misassign them.
            _item = new TokenInfoBean(_tmpId,_tmpWalletId,_tmpTokenName,_tmpIcon,_tmpContractAddress,_tmpDecimal,_tmpCreateTime,_tmpBalance,_tmpTokenType);
            _result.add(_item);
          }
          // With no matching rows the result is an empty list, never null.
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally frees both even when a read
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object loadAllByType(final long walletId, final int type,
      Continuation<? super List<TokenInfoBean>> continuation) {
    // Filters on both wallet and token type. The int type widens to long for bindLong, so type 1
    // matches rows whose tokenType is 1.
    final String _sql = "SELECT * FROM localToken WHERE walletId = ? and tokenType=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, walletId);
    _argIndex = 2;
    // Argument slots are filled in the order their ? marks appear in the SQL.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoBean>>() {
      @Override
      public List<TokenInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final List<TokenInfoBean> _result = new ArrayList<TokenInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpWalletId;
            if (_cursor.isNull(_cursorIndexOfWalletId)) {
              _tmpWalletId = null;
            } else {
              _tmpWalletId = _cursor.getLong(_cursorIndexOfWalletId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpContractAddress;
            if (_cursor.isNull(_cursorIndexOfContractAddress)) {
              _tmpContractAddress = null;
            } else {
              _tmpContractAddress = _cursor.getString(_cursorIndexOfContractAddress);
            }
            final String _tmpDecimal;
            if (_cursor.isNull(_cursorIndexOfDecimal)) {
              _tmpDecimal = null;
            } else {
              _tmpDecimal = _cursor.getString(_cursorIndexOfDecimal);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            final int _tmpTokenType;
            _tmpTokenType = _cursor.getInt(_cursorIndexOfTokenType);
            _item = new TokenInfoBean(_tmpId,_tmpWalletId,_tmpTokenName,_tmpIcon,_tmpContractAddress,_tmpDecimal,_tmpCreateTime,_tmpBalance,_tmpTokenType);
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
  public Object loadFakeToken(final long walletId, final String tokenName,
      Continuation<? super TokenInfoBean> continuation) {
    // The type is fixed at 0 in the SQL text, so only rows of that type are searched for by wallet
    // and name.
    final String _sql = "SELECT * FROM localToken WHERE walletId = ? and name=? and tokenType=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, walletId);
    _argIndex = 2;
    // A null tokenName binds NULL. In SQL, name = NULL is never true, so such a call always
    // returns null.
    if (tokenName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenName);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TokenInfoBean>() {
      @Override
      public TokenInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWalletId = CursorUtil.getColumnIndexOrThrow(_cursor, "walletId");
          final int _cursorIndexOfTokenName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfContractAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDecimal = CursorUtil.getColumnIndexOrThrow(_cursor, "decimal");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
          final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenType");
          final TokenInfoBean _result;
          // Only the first matching row is used. Without ORDER BY, which row comes first among
          // several matches is up to SQLite.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpWalletId;
            if (_cursor.isNull(_cursorIndexOfWalletId)) {
              _tmpWalletId = null;
            } else {
              _tmpWalletId = _cursor.getLong(_cursorIndexOfWalletId);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(_cursorIndexOfTokenName)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(_cursorIndexOfTokenName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final String _tmpContractAddress;
            if (_cursor.isNull(_cursorIndexOfContractAddress)) {
              _tmpContractAddress = null;
            } else {
              _tmpContractAddress = _cursor.getString(_cursorIndexOfContractAddress);
            }
            final String _tmpDecimal;
            if (_cursor.isNull(_cursorIndexOfDecimal)) {
              _tmpDecimal = null;
            } else {
              _tmpDecimal = _cursor.getString(_cursorIndexOfDecimal);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            final String _tmpBalance;
            if (_cursor.isNull(_cursorIndexOfBalance)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
            }
            final int _tmpTokenType;
            _tmpTokenType = _cursor.getInt(_cursorIndexOfTokenType);
            _result = new TokenInfoBean(_tmpId,_tmpWalletId,_tmpTokenName,_tmpIcon,_tmpContractAddress,_tmpDecimal,_tmpCreateTime,_tmpBalance,_tmpTokenType);
          } else {
            // A null result signals that no row matched.
            _result = null;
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
  public Object loadAll(Continuation<? super List<TokenInfoBean>> continuation) {
    // The explicit aliased column list fixes the result positions at 0 to 8, so the loop can read
    // by index without name lookups. Reordering this list requires changing every index below.
    final String _sql = "SELECT `localToken`.`id` AS `id`, `localToken`.`walletId` AS `walletId`, `localToken`.`name` AS `name`, `localToken`.`icon` AS `icon`, `localToken`.`address` AS `address`, `localToken`.`decimal` AS `decimal`, `localToken`.`create_time` AS `create_time`, `localToken`.`balance` AS `balance`, `localToken`.`tokenType` AS `tokenType` FROM localToken";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TokenInfoBean>>() {
      @Override
      public List<TokenInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TokenInfoBean> _result = new ArrayList<TokenInfoBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TokenInfoBean _item;
            final long _tmpId;
            // Position 0 is id, 1 walletId, 2 name, 3 icon, 4 address, 5 decimal, 6 create_time, 7
            // balance and 8 tokenType.
            _tmpId = _cursor.getLong(0);
            final Long _tmpWalletId;
            if (_cursor.isNull(1)) {
              _tmpWalletId = null;
            } else {
              _tmpWalletId = _cursor.getLong(1);
            }
            final String _tmpTokenName;
            if (_cursor.isNull(2)) {
              _tmpTokenName = null;
            } else {
              _tmpTokenName = _cursor.getString(2);
            }
            final String _tmpIcon;
            if (_cursor.isNull(3)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(3);
            }
            final String _tmpContractAddress;
            if (_cursor.isNull(4)) {
              _tmpContractAddress = null;
            } else {
              _tmpContractAddress = _cursor.getString(4);
            }
            final String _tmpDecimal;
            if (_cursor.isNull(5)) {
              _tmpDecimal = null;
            } else {
              _tmpDecimal = _cursor.getString(5);
            }
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(6);
            final String _tmpBalance;
            if (_cursor.isNull(7)) {
              _tmpBalance = null;
            } else {
              _tmpBalance = _cursor.getString(7);
            }
            final int _tmpTokenType;
            // tokenType is read as an int, matching the bean's int field. A stored value outside
            // the int range would not be preserved.
            _tmpTokenType = _cursor.getInt(8);
            _item = new TokenInfoBean(_tmpId,_tmpWalletId,_tmpTokenName,_tmpIcon,_tmpContractAddress,_tmpDecimal,_tmpCreateTime,_tmpBalance,_tmpTokenType);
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

  // Returns an empty list because every column maps straight to a primitive, boxed long or String,
  // so no type converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
