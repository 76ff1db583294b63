/*
 * Reads every device contact on a background thread and hands the list to an RxJava Consumer on
 * the main thread. A progress dialog on the weakly held activity is shown before the work starts
 * and hidden on cancel or after delivery. For each contact row, two more queries by contact id
 * fetch the first phone number and the first email. A missing value becomes an empty string. If
 * the activity is gone, the resolver is null and an empty list is delivered.
 */
package com.dalnovex.majorcineplex.utils.asynctask

import android.os.AsyncTask
import android.provider.ContactsContract
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.model.ContactModel
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference

class GetContactsAsyncTask(activity: BaseActivity?, val consumer: Consumer<ArrayList<ContactModel>>) :
    AsyncTask<Void, Int, ArrayList<ContactModel>>() {

    var mActivity: WeakReference<BaseActivity>? = null

    init {
        activity?.let {
            mActivity = WeakReference(activity)
        }
    }

    override fun doInBackground(vararg params: Void?): ArrayList<ContactModel> {

        val contactArr = arrayListOf<ContactModel>()

        val resolver = mActivity?.get()?.contentResolver

        val cursor = resolver?.query(
            ContactsContract.Contacts.CONTENT_URI, null, null, null, null
        )

        var name = ""
        // The finally block closes the main cursor even when a per-contact query or read throws.
        try {
        if (cursor != null && cursor.moveToFirst()) {
            do {

                val id = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.Contacts._ID)
                )

                try {
                    // getColumnIndex returns -1 for an absent column, so the name is read only
                    // when the column exists.
                    if (cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) > -1)
                        name = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                        )
                } catch (ex: IllegalStateException) {
                    //Ignore a cursor that can't be read
                }


                // The contact id is bound to the "?" placeholder. With N contacts this loop issues
                // 2N extra queries, one for phones and one for emails per contact.
                val cursorPhone = resolver?.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                    arrayOf(id),
                    null
                )

                var number = ""
                if (cursorPhone != null && cursorPhone.moveToFirst()) {
                    // The break makes this loop run at most once, so only the first phone row is
                    // used.
                    while (!cursorPhone.isAfterLast) {
                        val phoneNo = cursorPhone.getString(
                            cursorPhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        )
                        number = phoneNo
                        break
                    }
                }
                // Each per-contact cursor is closed before the next contact is read, so cursors do
                // not pile up across the loop.
                cursorPhone?.close()

                val cursorEmail = resolver?.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                    arrayOf(id),
                    null
                )

                var email = ""
                if (cursorEmail != null && cursorEmail.moveToFirst()) {
                    // As with phones, only the first email row is taken.
                    while (!cursorEmail.isAfterLast) {
                        val emailId = cursorEmail.getString(
                            cursorEmail.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
                        )
                        email = emailId
                        break
                    }
                }
                cursorEmail?.close()

                val contactModel = ContactModel(id, name, number, email, "")
                contactArr.add(contactModel)

            } while (cursor.moveToNext())

        }
        } finally {
            cursor?.close()
        }
        return contactArr
    }

    /**
     * This runs on the main thread before doInBackground starts.
     */
    override fun onPreExecute() {
        super.onPreExecute()
        mActivity?.get()?.showProgressDialog()
    }

    /**
     * When the task is cancelled, only the dialog is hidden and the consumer never receives a
     * list.
     */
    override fun onCancelled() {
        super.onCancelled()
        mActivity?.get()?.hideProgressDialog()
    }

    /**
     * The consumer gets the list before the dialog is hidden. If the activity was collected, the
     * hide call is skipped.
     */
    override fun onPostExecute(result: ArrayList<ContactModel>) {
        super.onPostExecute(result)
        consumer.accept(result)
        mActivity?.get()?.hideProgressDialog()
    }


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMActivityCall") fun getMActivity(): WeakReference<BaseActivity>? = mActivity
}
