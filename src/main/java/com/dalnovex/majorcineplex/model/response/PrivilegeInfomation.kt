/*
 * Holds the "student" privilege entry from JSON; instances built in Kotlin start with an empty
 * Student, not null.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PrivilegeInfomation(
        @Expose
        @SerializedName("student")
        var student: Student? = Student()
)
