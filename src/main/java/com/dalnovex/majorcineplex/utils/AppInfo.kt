package com.dalnovex.majorcineplex.utils

import android.util.Log
import java.util.regex.Pattern

object AppInfo {
    var TAG = "AppInfo"
        private set
    
    /**
     * Check if it should be updated [1 < 2] [1.1 < 2] [1.2.3 < 2.1.3] [5.8.7 < 5.10.3] [5.8.7 < 6.0.1]
     *
     * @param targetVer  [0] for example
     * @param nowVer  [1] for example
     * @return isUpdate true : need to update , false : no need to update
     */
    fun needUpdate(nowVer: String, targetVer: String): Boolean {
        Log.i(TAG, "$targetVer , $nowVer")
        // Returns true only when targetVer is higher at the first differing segment; equal
        // versions give false.
        var v2 = nowVer
        var v1 = targetVer

        // Incoming parameter may be empty
        if (v1.isEmpty() || v2.isEmpty()) return false

        // Trailing empty pieces are dropped, so "1.2." splits to [1, 2] and "." to an empty array.
        var v1s = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var v2s = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Version string length may be incorrect
        if (v1s.isEmpty() || v2s.isEmpty()) return false

        // Fill in the length of one too short to keep the same length
        if (v1s.size < v2s.size) {
            // Padding the shorter one with zeros makes "1.1" against "2" compare as 1.1 against
            // 2.0.
            val diff = v2s.size - v1s.size
            for (i in 0 until diff) {
                v1 = v1 + ".0"
            }
        } else if (v1s.size > v2s.size) {
            val diff = v1s.size - v2s.size
            for (i in 0 until diff) {
                v2 = v2 + ".0"
            }
        }

        // Re-get version
        v1s = v1.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        v2s = v2.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // loging for check size
        Log.i(TAG, "v1 ${v1s.size}, v2 ${v2s.size}")
        var isUpdate = false
        // matches() needs the whole segment to be one to nine digits; "3b" counts as 0.
        val numberRegex = Pattern.compile("^([0-9]{1,9})")
        for (i in v2s.indices) {
            val over = if (numberRegex.matcher(v1s[i]).matches()) v1s[i].toInt() else 0
            val old = if (numberRegex.matcher(v2s[i]).matches()) v2s[i].toInt() else 0
            Log.i(TAG, "$over, $old")
            // First differing segment decides: target 5.10.3 against now 5.8.7 stops at 10 > 8.
            if (over < old) break
            if (over > old) {
                isUpdate = true
                break
            }
        }
        Log.i(TAG, "isUpdate:" + isUpdate)
        return isUpdate
    }
}
