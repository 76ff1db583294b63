// Stand-in for the krealmextensions library (com.vicpin:krealmextensions): the Kotlin extension functions the
// code calls, over the in-memory Realm stand-in. Reads hand out detached copies; writes run in a transaction.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey

typealias Query<T> = RealmQuery<T>.() -> Unit

/** Marks a numeric primary key that initPk fills with the next free value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

/** The Realm configuration registered for a model class, if any. */
object RealmConfigStore {
    private val configMap = HashMap<Class<out RealmModel>, RealmConfiguration>()

    fun <T : RealmModel> init(modelClass: Class<T>, realmCfg: RealmConfiguration) {
        configMap[modelClass] = realmCfg
    }

    fun <T : RealmModel> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configMap[modelClass]
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

fun <T : RealmModel> Class<T>.getRealm(): Realm =
    RealmConfigStore.fetchConfiguration(this)?.realm() ?: Realm.getDefaultInstance()

/** Runs the action in a write transaction (committed, or cancelled if it throws) and closes the Realm. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use {
        if (isInTransaction) {
            action(this)
        } else {
            beginTransaction()
            try {
                action(this)
                commitTransaction()
            } catch (e: Throwable) {
                if (isInTransaction) cancelTransaction()
                throw e
            }
        }
    }
}

fun <T : RealmModel> T.queryAll(): List<T> = javaClass.getRealm().use { it.copyFromRealm(it.where(javaClass).findAll()) }

fun <T : RealmModel> T.queryFirst(): T? = javaClass.getRealm().use { realm ->
    realm.where(javaClass).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.queryFirst(query: Query<T>): T? = javaClass.getRealm().use { realm ->
    realm.where(javaClass).apply(query).findFirst()?.let { realm.copyFromRealm(it) }
}

inline fun <reified T : RealmModel> queryAll(): List<T> = T::class.java.getRealm().use { it.copyFromRealm(it.where(T::class.java).findAll()) }

inline fun <reified T : RealmModel> queryFirst(noinline query: Query<T>): T? = T::class.java.getRealm().use { realm ->
    realm.where(T::class.java).apply(query).findFirst()?.let { realm.copyFromRealm(it) }
}

fun <T : RealmModel> T.save() {
    javaClass.getRealm().transaction { realm ->
        if (isAutoIncrementPK()) initPk(realm)
        if (hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(this) else realm.copyToRealm(this)
    }
}

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    first().javaClass.getRealm().transaction { realm ->
        if (first().isAutoIncrementPK()) initPk(realm)
        forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
    }
}

fun <T : RealmModel> T.deleteAll() {
    javaClass.getRealm().transaction { it.where(javaClass).findAll().deleteAllFromRealm() }
}

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean = primaryKeyField(javaClass) != null

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = autoIncrementField(javaClass) != null

/** Gives the object's @AutoIncrementPK field the stored maximum plus one. */
fun <T : RealmModel> T.initPk(realm: Realm) {
    val field = autoIncrementField(javaClass) ?: return
    setPk(field, this, nextPk(realm, javaClass, field))
}

/** Numbers the items' @AutoIncrementPK fields on from the stored maximum. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    if (isEmpty()) return
    val field = autoIncrementField(first().javaClass) ?: return
    var next = nextPk(realm, first().javaClass, field)
    forEach { setPk(field, it, next++) }
}

private fun primaryKeyField(clazz: Class<*>) = allFields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

private fun autoIncrementField(clazz: Class<*>) = allFields(clazz).firstOrNull { it.isAnnotationPresent(AutoIncrementPK::class.java) }

private fun allFields(clazz: Class<*>) =
    generateSequence<Class<*>>(clazz) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .onEach { it.isAccessible = true }

private fun <T : RealmModel> nextPk(realm: Realm, clazz: Class<T>, field: java.lang.reflect.Field): Long =
    (realm.where(clazz).findAll().mapNotNull { (field.get(it) as? Number)?.toLong() }.maxOrNull() ?: 0L) + 1

private fun setPk(field: java.lang.reflect.Field, target: Any, value: Long) {
    when (field.type) {
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> field.set(target, value.toInt())
        else -> field.set(target, value)
    }
}
