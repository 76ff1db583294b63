@file:JvmName("VersionNumbers")

package version

/** "7.18.4" as 7018004: each part up to three digits, missing parts count as 0. */
fun versionToNumber(version: String): Long =
    version.split('.').take(3).map { it.takeWhile(Char::isDigit).toLongOrNull() ?: 0L }
        .let { parts -> parts + List(3 - parts.size) { 0L } }
        .fold(0L) { acc, part -> acc * 1000 + part }
