/*
 * Attaches TextWatchers to EditText fields and passes the text to a Consumer after every change.
 * The credit card variant also inserts or removes a dash, using a delete flag that onTextChanged
 * sets before afterTextChanged runs.
 */
package com.dalnovex.majorcineplex.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.functions.Consumer

class ViewUtils {

    companion object {
        /**
         * Reports the full text after each edit; the before and on-change hooks are left empty.
         */
        fun addTextWatcher(editText: EditText, onTextChanged: Consumer<String>) {
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onTextChanged.accept(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { }
            })
        }

        /**
         * isDelete is shared by the two callbacks and records whether the latest edit removed
         * characters.
         */
        fun addCreditCardNoTextWatcher(editText: EditText, onTextChanged: Consumer<String>) {
            var isDelete = false
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The consumer sees the text before the dash is added or removed, and sees it
                    // again when setText below fires this watcher a second time.
                    onTextChanged.accept(s.toString())

                    // Every fifth character is a dash: add it while typing, drop it while deleting
                    val source = s.toString()
                    val builder = StringBuilder(source)
                    // A length that is a multiple of 5 marks a dash position. While typing,
                    // "12345" becomes "1234-5". While deleting, "1234-" becomes "1234".
                    if (builder.isNotEmpty() && builder.length % 5 == 0) {
                        if (isDelete) {
                            builder.deleteCharAt(builder.length - 1)
                        } else {
                            builder.insert(builder.length - 1, "-")
                        }
                        editText.setText(builder)
                        // Puts the cursor back at the end, since setText otherwise leaves it at
                        // the start.
                        editText.setSelection(builder.length)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Any edit that replaced or removed characters counts as a delete.
                    isDelete = before != 0
                }

            })
        }
    }
}
