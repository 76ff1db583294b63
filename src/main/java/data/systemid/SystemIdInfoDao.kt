package data.systemid

import k5.i0
import k5.n0_2
import kotlin.jvm.internal.k_2
import l.d_2
import zu.e0_2

class SystemIdInfoDao(val db: i0, mode: Int) : SystemIdDao {
    val insertAdapter: SystemIdInfoInsertAdapter
    val deleteStatement: d_2
    val removeAllStatement: d_2

    init {
        // Mode 1 selects the alternative adapter and statement set
        if (mode != 1) {
            // Any mode other than 1, not only 0, takes this branch.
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
        db.b()
        db.c()
        try {
            insertAdapter.p(systemIdInfo)
            // o() is reached only when p() returns without throwing, while j() in the finally runs
            // either way.
            db.o()
        } finally {
            db.j()
        }
    }

    override fun deleteByWorkSpecId(workSpecId: String?) {
        db.b()
        val stmt = deleteStatement.c()
        // A null id is bound through S(1) instead of being passed to l.
        if (workSpecId == null) {
            stmt.S(1)
        } else {
            stmt.l(1, workSpecId)
        }
        db.c()
        try {
            stmt.p()
            db.o()
        } finally {
            db.j()
            // The statement taken from c() is handed back through m even when p() throws.
            deleteStatement.m(stmt)
        }
    }

    override fun getSystemIdInfo(id: SystemIdInfoId): SystemIdInfo? {
        // The leading 2 matches the two placeholders. The generation is bound as a long at index
        // 2.
        val sql = n0_2.a(2, "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?")
        val workSpecId = id.workSpecId
        if (workSpecId == null) {
            sql.S(1)
        } else {
            sql.l(1, workSpecId)
        }
        sql.B(2, id.generation.toLong())
        db.b()
        val _cursor = e0_2.s(db, sql)
        return try {
            val _cursorIndexOfWorkSpecId = k_2.j(_cursor, "work_spec_id")
            val _cursorIndexOfGeneration = k_2.j(_cursor, "generation")
            val _cursorIndexOfSystemId = k_2.j(_cursor, "system_id")
            // Only the first matching row is read, and no row returns null.
            if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String? = if (_cursor.isNull(_cursorIndexOfWorkSpecId)) null else _cursor.getString(_cursorIndexOfWorkSpecId)
                val _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration)
                val _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                SystemIdInfo(_tmpWorkSpecId, _tmpGeneration, _tmpSystemId)
            } else null
        } finally {
            // The cursor and the query are released on every path, including a throw while
            // reading.
            _cursor.close()
            sql.release()
        }
    }
}
