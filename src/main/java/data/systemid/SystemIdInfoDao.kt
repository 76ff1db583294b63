/*
 * Stores and looks up SystemIdInfo rows through a Room database. Inserts go through the insert
 * adapter, and deletes go through a shared statement; both run inside a transaction that is
 * committed only on success. Lookups bind work spec id and generation into a two-parameter query
 * and map at most one row. The constructor's mode only decides which adapter argument and
 * statement classes get built; the methods use whichever was chosen.
 */
package data.systemid

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

class SystemIdInfoDao(val db: RoomDatabase, mode: Int) : SystemIdDao {
    val insertAdapter: SystemIdInfoInsertAdapter
    val deleteStatement: SharedSQLiteStatement
    val removeAllStatement: SharedSQLiteStatement

    init {
        // Mode 1 selects the alternative adapter and statement set
        if (mode != 1) {
            // Any mode other than 1, such as 0 or 5, lands here with adapter argument 4 and the V2
            // statements; only exactly 1 takes the other branch.
            insertAdapter = SystemIdInfoInsertAdapter(this, db, 4)
            deleteStatement = SharedSqlStatementV2(db, 0)
            removeAllStatement = SharedSqlStatementV2(db, 1)
        } else {
            insertAdapter = SystemIdInfoInsertAdapter(this, db, 2)
            deleteStatement = SharedSqlStatementV1(db, 0)
            removeAllStatement = SharedSqlStatementV1(db, 1)
        }
    }

    override fun insert(systemIdInfo: SystemIdInfo) {
        // Each method checks this before touching the database, so a call from inside a suspending
        // transaction fails before any write starts.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertAdapter.insert(systemIdInfo)
            // setTransactionSuccessful is reached only when insert returns without throwing, while
            // endTransaction in the finally runs either way.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun deleteByWorkSpecId(workSpecId: String?) {
        db.assertNotSuspendingTransaction()
        val stmt = deleteStatement.acquire()
        // A null id is bound through bindNull(1) instead of being passed to bindString.
        if (workSpecId == null) {
            stmt.bindNull(1)
        } else {
            stmt.bindString(1, workSpecId)
        }
        db.beginTransaction()
        try {
            stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // The statement taken from acquire() is handed back through release even when
            // executeUpdateDelete() throws.
            deleteStatement.release(stmt)
        }
    }

    override fun getSystemIdInfo(id: SystemIdInfoId): SystemIdInfo? {
        // The argument 2 matches the two placeholders bound below; the query object is released in
        // the finally once the cursor is read.
        val sql = RoomSQLiteQuery.acquire("SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2)
        val workSpecId = id.workSpecId
        // A null work spec id is bound as SQL NULL, the same way deleteByWorkSpecId handles it.
        if (workSpecId == null) {
            sql.bindNull(1)
        } else {
            sql.bindString(1, workSpecId)
        }
        sql.bindLong(2, id.generation.toLong())
        db.assertNotSuspendingTransaction()
        val _cursor = androidx.room.util.query(db, sql, false, null)
        return try {
            // All three lookups throw if the result lacks the named column, before any row is
            // read.
            val _cursorIndexOfWorkSpecId = getColumnIndexOrThrow(_cursor, "work_spec_id")
            val _cursorIndexOfGeneration = getColumnIndexOrThrow(_cursor, "generation")
            val _cursorIndexOfSystemId = getColumnIndexOrThrow(_cursor, "system_id")
            // Only the first matching row is mapped and any further rows are ignored; no match
            // returns null.
            if (_cursor.moveToFirst()) {
                // work_spec_id can come back null and is kept as null, while generation and
                // system_id are read as plain ints.
                val _tmpWorkSpecId: String? = if (_cursor.isNull(_cursorIndexOfWorkSpecId)) null else _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration)
                val _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                SystemIdInfo(_tmpWorkSpecId, _tmpGeneration, _tmpSystemId)
            } else null
        } finally {
            _cursor.close()
            sql.release()
        }
    }
}
