/*
 * Stores and reads rows of the `RelatedTitle` link table through Room, where each row pairs a
 * `titleId` with a `relationTitleId` plus a `relationship` label and an `order`. The three
 * statement adapters are built once in the constructor and reused by the suspending insert, delete
 * and update methods, which each run inside their own transaction. The two Flow queries read link
 * rows first, collect the distinct related ids into a map, fill that map from the `Title` table in
 * one batched query, and then pair each link row with its loaded title. The raw-query methods run
 * a caller-built query and return its first column.
 */
package com.weldaren.inkr.reader.data.infrastructure.storage.daos;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RelatedTitleCrossRef;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ListTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.converters.ObjectTypeConverter;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.query_models.RelatedRefWithRelationship;
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.target_entities.EssentialTitleEntity;
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig;
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedTitleCrossRefDao_Impl extends RelatedTitleCrossRefDao {
  // Shared by every method; all transactions, compiled statements and cursors come from this
  // database.
  private final RoomDatabase __db;

  // Reused for single and bulk inserts; the row-level conflict rule lives in its SQL, not in the
  // calling methods.
  private final EntityInsertionAdapter<RelatedTitleCrossRef> __insertionAdapterOfRelatedTitleCrossRef;

  // Deletes and updates both locate a row by the (`titleId`, `relationTitleId`) pair, so two
  // objects with equal ids address the same row.
  private final EntityDeletionOrUpdateAdapter<RelatedTitleCrossRef> __deletionAdapterOfRelatedTitleCrossRef;

  private final EntityDeletionOrUpdateAdapter<RelatedTitleCrossRef> __updateAdapterOfRelatedTitleCrossRef;

  // Used only when title rows are decoded, to turn the stored audience string back into a list.
  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  // Used only when title rows are decoded, to rebuild the two scheduled monetization config
  // objects from their stored strings.
  private final ObjectTypeConverter __objectTypeConverter = new ObjectTypeConverter();

  public RelatedTitleCrossRefDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedTitleCrossRef = new EntityInsertionAdapter<RelatedTitleCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // A row that breaks a uniqueness or key constraint is skipped silently rather than raising
        // an error, so inserting an existing pair leaves the stored `relationship` and `order`
        // unchanged.
        return "INSERT OR IGNORE INTO `RelatedTitle` (`titleId`,`relationTitleId`,`relationship`,`order`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelatedTitleCrossRef value) {
        // Slots 1 to 4 follow the column list in the SQL above; a null field is bound as SQL NULL
        // instead of calling bindString with null.
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        if (value.getRelationTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelationTitleId());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelationship());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          // The boxed Integer order is widened to a long, the only integer type the statement
          // binds.
          stmt.bindLong(4, value.getOrder());
        }
      }
    };
    this.__deletionAdapterOfRelatedTitleCrossRef = new EntityDeletionOrUpdateAdapter<RelatedTitleCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // Only the two id fields are bound, so `relationship` and `order` on the passed object
        // play no part in which row is removed.
        return "DELETE FROM `RelatedTitle` WHERE `titleId` = ? AND `relationTitleId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelatedTitleCrossRef value) {
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        if (value.getRelationTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelationTitleId());
        }
      }
    };
    this.__updateAdapterOfRelatedTitleCrossRef = new EntityDeletionOrUpdateAdapter<RelatedTitleCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // Slots 1 to 4 are the new values and slots 5 and 6 pick the row; OR ABORT makes a
        // constraint failure throw and undo this statement.
        return "UPDATE OR ABORT `RelatedTitle` SET `titleId` = ?,`relationTitleId` = ?,`relationship` = ?,`order` = ? WHERE `titleId` = ? AND `relationTitleId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RelatedTitleCrossRef value) {
        if (value.getTitleId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitleId());
        }
        if (value.getRelationTitleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelationTitleId());
        }
        if (value.getRelationship() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelationship());
        }
        if (value.getOrder() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOrder());
        }
        // The WHERE slots take the same ids as slots 1 and 2, so an update rewrites `relationship`
        // and `order` but can never move a row to a different id pair.
        if (value.getTitleId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitleId());
        }
        if (value.getRelationTitleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelationTitleId());
        }
      }
    };
  }

  @Override
  public Object insert(final RelatedTitleCrossRef crossRef, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Runs on Room's write path; the transaction is committed only if setTransactionSuccessful
        // is reached before endTransaction.
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfRelatedTitleCrossRef.insertAndReturnId(crossRef);
          // If the insert throws, this line is skipped and endTransaction in finally rolls the
          // write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All rows go in one transaction, so a thrown error rolls back every row; the returned array
  // holds one id per input row in list order, with -1 for rows that were skipped.
  @Override
  public Object insertAll(final List<? extends RelatedTitleCrossRef> crossRefs,
      final Continuation<? super Long[]> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long[]>() {
      @Override
      public Long[] call() throws Exception {
        __db.beginTransaction();
        try {
          Long[] _result = __insertionAdapterOfRelatedTitleCrossRef.insertAndReturnIdsArrayBox(crossRefs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Yields the number of rows removed, which is 0 when no row has the given id pair.
  @Override
  public Object delete(final RelatedTitleCrossRef crossRef, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __deletionAdapterOfRelatedTitleCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Yields the count of rows changed; 0 means no stored row matched the id pair.
  @Override
  public Object update(final RelatedTitleCrossRef crossRef, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfRelatedTitleCrossRef.handle(crossRef);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds up the rows changed across the whole list inside one transaction, so a failing element
  // undoes the updates made for earlier elements.
  @Override
  public Object updateAll(final List<? extends RelatedTitleCrossRef> crossRefs,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfRelatedTitleCrossRef.handleMultiple(crossRefs);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<String> getTitleRelatedTitleId(final String titleId) {
    final String _sql = "SELECT relationTitleId FROM RelatedTitle WHERE titleId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and `titleId = NULL` is never true in SQL, so a null argument
    // always yields an empty list.
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    // Fails fast when called on a thread that is inside a suspending Room transaction, where a
    // blocking read like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The cursor count only sizes the list up front; rows are still added one at a time.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL column value is kept as a null entry, so the list can hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool; the statement must not
      // be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<RelatedRefWithRelationship>> getByTitleId(final String titleId) {
    final String _sql = "SELECT * FROM RelatedTitle WHERE titleId = ?";
    // The statement is bound once here and reused by every re-run of the query below, so it is
    // released only in finalize, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (titleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, titleId);
    }
    // Listing both tables means an edit to a related title's data refreshes the list even when no
    // link row changed.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Title",
        "RelatedTitle"}, new Callable<List<RelatedRefWithRelationship>>() {
      @Override
      public List<RelatedRefWithRelationship> call() throws Exception {
        // Both the link query and the title lookup run in one transaction, so they read the same
        // state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfRelationTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationTitleId");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // Collect the related title ids first so their entities can be loaded in one pass.
            final ArrayMap<String, EssentialTitleEntity> _collectionRelation = new ArrayMap<String, EssentialTitleEntity>();
            // First pass over the cursor only gathers keys; the map values stay null until the
            // title lookup fills them.
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              if (_tmpKey != null) {
                // Several rows can point at the same related title; the key is stored once, so for
                // example three rows linking to one id cause a single lookup and share one entity
                // object.
                if (!_collectionRelation.containsKey(_tmpKey)) {
                  _collectionRelation.put(_tmpKey, null);
                }
              }
            }
            // Rewinds to before the first row so the second loop reads every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // Must run after the key pass and before the build pass, because the build pass reads
            // titles from the filled map.
            __fetchRelationshipTitle(_collectionRelation);
            final List<RelatedRefWithRelationship> _result = new ArrayList<RelatedRefWithRelationship>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelatedRefWithRelationship _item_1;
              final RelatedTitleCrossRef _tmpRef;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpRelationTitleId;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpRelationTitleId = null;
              } else {
                _tmpRelationTitleId = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              final String _tmpRelationship;
              if (_cursor.isNull(_cursorIndexOfRelationship)) {
                _tmpRelationship = null;
              } else {
                _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
              }
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              // Rebuilds the link row from its four columns; a NULL order stays null rather than
              // becoming 0.
              _tmpRef = new RelatedTitleCrossRef(_tmpTitleId,_tmpRelationTitleId,_tmpRelationship,_tmpOrder);
              final EssentialTitleEntity _tmpTitle;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              // A null related id gives no title, and a related id with no matching `Title` row
              // keeps the null the map started with, so callers must allow a null title.
              if (_tmpKey_1 != null) {
                _tmpTitle = _collectionRelation.get(_tmpKey_1);
              } else {
                _tmpTitle = null;
              }
              _item_1 = new RelatedRefWithRelationship(_tmpRef,_tmpTitle);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the shared statement to Room's pool only when this callable is garbage collected,
      // since every emission of the Flow reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<RelatedRefWithRelationship>> getByTitleIds(final List<String> titleIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM RelatedTitle WHERE titleId IN (");
    final int _inputSize = titleIds.size();
    // Writes one `?` per id, for example three ids give `IN (?,?,?)` and three bind slots.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at slot 1; a null id binds NULL, which matches no row.
    for (String _item : titleIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Title",
        "RelatedTitle"}, new Callable<List<RelatedRefWithRelationship>>() {
      @Override
      public List<RelatedRefWithRelationship> call() throws Exception {
        // Key pass, title lookup and build pass follow the same order and rules as in the
        // single-title query above.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "titleId");
            final int _cursorIndexOfRelationTitleId = CursorUtil.getColumnIndexOrThrow(_cursor, "relationTitleId");
            final int _cursorIndexOfRelationship = CursorUtil.getColumnIndexOrThrow(_cursor, "relationship");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            // Collect the related title ids first so their entities can be loaded in one pass.
            final ArrayMap<String, EssentialTitleEntity> _collectionRelation = new ArrayMap<String, EssentialTitleEntity>();
            while (_cursor.moveToNext()) {
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              if (_tmpKey != null) {
                if (!_collectionRelation.containsKey(_tmpKey)) {
                  _collectionRelation.put(_tmpKey, null);
                }
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTitle(_collectionRelation);
            final List<RelatedRefWithRelationship> _result = new ArrayList<RelatedRefWithRelationship>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelatedRefWithRelationship _item_1;
              final RelatedTitleCrossRef _tmpRef;
              final String _tmpTitleId;
              if (_cursor.isNull(_cursorIndexOfTitleId)) {
                _tmpTitleId = null;
              } else {
                _tmpTitleId = _cursor.getString(_cursorIndexOfTitleId);
              }
              final String _tmpRelationTitleId;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpRelationTitleId = null;
              } else {
                _tmpRelationTitleId = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              final String _tmpRelationship;
              if (_cursor.isNull(_cursorIndexOfRelationship)) {
                _tmpRelationship = null;
              } else {
                _tmpRelationship = _cursor.getString(_cursorIndexOfRelationship);
              }
              final Integer _tmpOrder;
              if (_cursor.isNull(_cursorIndexOfOrder)) {
                _tmpOrder = null;
              } else {
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              }
              _tmpRef = new RelatedTitleCrossRef(_tmpTitleId,_tmpRelationTitleId,_tmpRelationship,_tmpOrder);
              final EssentialTitleEntity _tmpTitle;
              final String _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfRelationTitleId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfRelationTitleId);
              }
              if (_tmpKey_1 != null) {
                _tmpTitle = _collectionRelation.get(_tmpKey_1);
              } else {
                _tmpTitle = null;
              }
              _item_1 = new RelatedRefWithRelationship(_tmpRef,_tmpTitle);
              _result.add(_item_1);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteRelatedTitles(final List<String> relatedTitles,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The IN list is built inside the callable, so its placeholder count matches the list size
        // at the time the write runs.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM RelatedTitle WHERE relationTitleId in (");
        final int _inputSize = relatedTitles.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on each call because the SQL text changes with the list
        // size.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : relatedTitles) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Runs inside the transaction so the delete of all matching rows commits or rolls back
          // as one step.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRawQuery(final SupportSQLiteQuery query, final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs it without a transaction, and the cancellation signal lets a cancelled
    // coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          final Long _result;
          // Only the first row is read; further rows and columns are ignored, so for example a
          // result of rows (42) and (43) yields 42.
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateRawQuery(final SupportSQLiteQuery query, final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, _cancellationSignal);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Reports no converter classes; the two converters this class uses are created directly as its
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in the map with the `Title` row whose `id` equals its key, and leaves
  // keys without a matching row mapped to null.
  private void __fetchRelationshipTitle(final ArrayMap<String, EssentialTitleEntity> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty key set would build `IN ()`, so the method returns before building any SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks to stay under SQLite's bind-variable limit.
    if (_map.size() > 999) {
      // Room's helper walks the oversized map in smaller pieces and calls this method on each
      // piece, then writes the loaded values back into the full map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipTitle(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Columns are read below by fixed position, so this list's order must match the indexes used
    // in the row loop, from `id` at 0 to `newReaderOfferEndDate` at 35.
    _stringBuilder.append("SELECT `id`,`name`,`thumbnailImageId`,`status`,`numOfChapters`,`lastUpdated`,`latestChapterPublished`,`commentThread`,`commentCount`,`commentTotalCount`,`audienceList`,`dailyRank`,`ageRating`,`bulkDiscountEnable`,`enableSmartZoom`,`monetizationModel`,`firstChapterFirstPublished`,`allTimeRank`,`read`,`pageReadCount`,`coinOnlyListedCoinPrice`,`listedCoinPrice`,`totalCoinOnlyChapters`,`totalSubscriptionChapters`,`isRemovedFromSale`,`releaseFrequency`,`isExplicit`,`titleScheduledMonetizationConfig`,`chapterScheduledMonetizationConfig`,`monetizationType`,`subscriberAccessTimeInSecs`,`shareLink`,`subscriberBundleEnabled`,`newReaderOfferEnable`,`newReaderOfferStartDate`,`newReaderOfferEndDate` FROM `Title` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each key fills one slot in the map's iteration order; the slot count always equals the key
    // count used for the placeholders.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // If the result lacks an `id` column no row can be matched, so every value in the map stays
      // null.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // Only rows whose id is one of the requested keys are decoded; a NULL id row is skipped.
        if (_tmpKey != null && _map.containsKey(_tmpKey)) {
          final EssentialTitleEntity _item_1;
          final String _tmpId;
          if (_cursor.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(0);
          }
          final String _tmpName;
          if (_cursor.isNull(1)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(1);
          }
          final String _tmpThumbnailImageId;
          if (_cursor.isNull(2)) {
            _tmpThumbnailImageId = null;
          } else {
            _tmpThumbnailImageId = _cursor.getString(2);
          }
          final String _tmpStatus;
          if (_cursor.isNull(3)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getString(3);
          }
          final int _tmpNumOfChapters;
          // Read as a primitive int, so this field cannot carry null the way the boxed fields
          // below can.
          _tmpNumOfChapters = _cursor.getInt(4);
          final long _tmpLastUpdated;
          _tmpLastUpdated = _cursor.getLong(5);
          final Long _tmpLatestChapterPublished;
          if (_cursor.isNull(6)) {
            _tmpLatestChapterPublished = null;
          } else {
            _tmpLatestChapterPublished = _cursor.getLong(6);
          }
          final String _tmpCommentThread;
          if (_cursor.isNull(7)) {
            _tmpCommentThread = null;
          } else {
            _tmpCommentThread = _cursor.getString(7);
          }
          final Integer _tmpCommentCount;
          if (_cursor.isNull(8)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = _cursor.getInt(8);
          }
          final Integer _tmpCommentTotalCount;
          if (_cursor.isNull(9)) {
            _tmpCommentTotalCount = null;
          } else {
            _tmpCommentTotalCount = _cursor.getInt(9);
          }
          final String _tmp;
          if (_cursor.isNull(10)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(10);
          }
          // The raw string, which may be null, is handed to the converter; the result can be null,
          // depending on that converter.
          final List<String> _tmpAudienceList = __listTypeConverter.fromStringToListString(_tmp);
          final Long _tmpDailyRank;
          if (_cursor.isNull(11)) {
            _tmpDailyRank = null;
          } else {
            _tmpDailyRank = _cursor.getLong(11);
          }
          final String _tmpAgeRating;
          if (_cursor.isNull(12)) {
            _tmpAgeRating = null;
          } else {
            _tmpAgeRating = _cursor.getString(12);
          }
          final Integer _tmp_1;
          if (_cursor.isNull(13)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(13);
          }
          // Booleans are stored as integers: NULL stays null, 0 becomes false and any other value,
          // for example 2, becomes true.
          final Boolean _tmpBulkDiscountEnable;
          if (_tmp_1 == null) {
            _tmpBulkDiscountEnable = null;
          } else {
            _tmpBulkDiscountEnable = _tmp_1 != 0;
          }
          final Integer _tmp_2;
          if (_cursor.isNull(14)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(14);
          }
          final Boolean _tmpEnableSmartZoom;
          if (_tmp_2 == null) {
            _tmpEnableSmartZoom = null;
          } else {
            _tmpEnableSmartZoom = _tmp_2 != 0;
          }
          final String _tmpMonetizationModel;
          if (_cursor.isNull(15)) {
            _tmpMonetizationModel = null;
          } else {
            _tmpMonetizationModel = _cursor.getString(15);
          }
          final Long _tmpFirstChapterFirstPublished;
          if (_cursor.isNull(16)) {
            _tmpFirstChapterFirstPublished = null;
          } else {
            _tmpFirstChapterFirstPublished = _cursor.getLong(16);
          }
          final Long _tmpAllTimeRank;
          if (_cursor.isNull(17)) {
            _tmpAllTimeRank = null;
          } else {
            _tmpAllTimeRank = _cursor.getLong(17);
          }
          final Long _tmpRead;
          if (_cursor.isNull(18)) {
            _tmpRead = null;
          } else {
            _tmpRead = _cursor.getLong(18);
          }
          final Long _tmpPageReadCount;
          if (_cursor.isNull(19)) {
            _tmpPageReadCount = null;
          } else {
            _tmpPageReadCount = _cursor.getLong(19);
          }
          final Integer _tmpCoinOnlyListedCoinPrice;
          if (_cursor.isNull(20)) {
            _tmpCoinOnlyListedCoinPrice = null;
          } else {
            _tmpCoinOnlyListedCoinPrice = _cursor.getInt(20);
          }
          final Integer _tmpListedCoinPrice;
          if (_cursor.isNull(21)) {
            _tmpListedCoinPrice = null;
          } else {
            _tmpListedCoinPrice = _cursor.getInt(21);
          }
          final Integer _tmpTotalCoinOnlyChapters;
          if (_cursor.isNull(22)) {
            _tmpTotalCoinOnlyChapters = null;
          } else {
            _tmpTotalCoinOnlyChapters = _cursor.getInt(22);
          }
          final Integer _tmpTotalSubscriptionChapters;
          if (_cursor.isNull(23)) {
            _tmpTotalSubscriptionChapters = null;
          } else {
            _tmpTotalSubscriptionChapters = _cursor.getInt(23);
          }
          final Integer _tmp_3;
          if (_cursor.isNull(24)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getInt(24);
          }
          final Boolean _tmpIsRemovedFromSale;
          if (_tmp_3 == null) {
            _tmpIsRemovedFromSale = null;
          } else {
            _tmpIsRemovedFromSale = _tmp_3 != 0;
          }
          final Integer _tmpReleaseFrequency;
          if (_cursor.isNull(25)) {
            _tmpReleaseFrequency = null;
          } else {
            _tmpReleaseFrequency = _cursor.getInt(25);
          }
          final Integer _tmp_4;
          if (_cursor.isNull(26)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getInt(26);
          }
          final Boolean _tmpIsExplicit;
          if (_tmp_4 == null) {
            _tmpIsExplicit = null;
          } else {
            _tmpIsExplicit = _tmp_4 != 0;
          }
          final TitleScheduledMonetizationConfig _tmpTitleScheduledMonetizationConfig;
          final String _tmp_5;
          if (_cursor.isNull(27)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(27);
          }
          // The stored string is turned back into a config object by the shared converter; a NULL
          // column passes null to it.
          _tmpTitleScheduledMonetizationConfig = __objectTypeConverter.fromStringTitleScheduledMonetizationConfig(_tmp_5);
          final ChapterScheduledMonetizationConfig _tmpChapterScheduledMonetizationConfig;
          final String _tmp_6;
          if (_cursor.isNull(28)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(28);
          }
          _tmpChapterScheduledMonetizationConfig = __objectTypeConverter.fromStringChapterScheduledMonetizationConfig(_tmp_6);
          final String _tmpMonetizationType;
          if (_cursor.isNull(29)) {
            _tmpMonetizationType = null;
          } else {
            _tmpMonetizationType = _cursor.getString(29);
          }
          final Long _tmpSubscriberAccessTimeInSecs;
          if (_cursor.isNull(30)) {
            _tmpSubscriberAccessTimeInSecs = null;
          } else {
            _tmpSubscriberAccessTimeInSecs = _cursor.getLong(30);
          }
          final String _tmpShareLink;
          if (_cursor.isNull(31)) {
            _tmpShareLink = null;
          } else {
            _tmpShareLink = _cursor.getString(31);
          }
          final Integer _tmp_7;
          if (_cursor.isNull(32)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getInt(32);
          }
          final Boolean _tmpSubscriberBundleEnabled;
          if (_tmp_7 == null) {
            _tmpSubscriberBundleEnabled = null;
          } else {
            _tmpSubscriberBundleEnabled = _tmp_7 != 0;
          }
          final Integer _tmp_8;
          if (_cursor.isNull(33)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getInt(33);
          }
          final Boolean _tmpNewReaderOfferEnable;
          if (_tmp_8 == null) {
            _tmpNewReaderOfferEnable = null;
          } else {
            _tmpNewReaderOfferEnable = _tmp_8 != 0;
          }
          final Long _tmpNewReaderOfferStartDate;
          if (_cursor.isNull(34)) {
            _tmpNewReaderOfferStartDate = null;
          } else {
            _tmpNewReaderOfferStartDate = _cursor.getLong(34);
          }
          final Long _tmpNewReaderOfferEndDate;
          if (_cursor.isNull(35)) {
            _tmpNewReaderOfferEndDate = null;
          } else {
            _tmpNewReaderOfferEndDate = _cursor.getLong(35);
          }
          // Arguments follow the column order of the SELECT, so adding a column means changing the
          // SQL, the index reads and this call together.
          _item_1 = new EssentialTitleEntity(_tmpId,_tmpName,_tmpThumbnailImageId,_tmpStatus,_tmpNumOfChapters,_tmpLastUpdated,_tmpLatestChapterPublished,_tmpCommentThread,_tmpCommentCount,_tmpCommentTotalCount,_tmpAudienceList,_tmpDailyRank,_tmpAgeRating,_tmpBulkDiscountEnable,_tmpEnableSmartZoom,_tmpMonetizationModel,_tmpFirstChapterFirstPublished,_tmpAllTimeRank,_tmpRead,_tmpPageReadCount,_tmpCoinOnlyListedCoinPrice,_tmpListedCoinPrice,_tmpTotalCoinOnlyChapters,_tmpTotalSubscriptionChapters,_tmpIsRemovedFromSale,_tmpReleaseFrequency,_tmpIsExplicit,_tmpTitleScheduledMonetizationConfig,_tmpChapterScheduledMonetizationConfig,_tmpMonetizationType,_tmpSubscriberAccessTimeInSecs,_tmpShareLink,_tmpSubscriberBundleEnabled,_tmpNewReaderOfferEnable,_tmpNewReaderOfferStartDate,_tmpNewReaderOfferEndDate);
          // Overwrites the null placeholder that the caller put under this key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
