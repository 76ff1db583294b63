package com.dalnovex.majorcineplex.helpers

import android.content.Context
import android.support.v7.app.AlertDialog
import android.util.Log
import com.dalnovex.majorcineplex.base.BaseActivity
import com.dalnovex.majorcineplex.listener.DialogButtonClickListener
import com.dalnovex.majorcineplex.model.BusMessage
import com.dalnovex.majorcineplex.model.response.BaseResponse
import com.dalnovex.majorcineplex.utils.Constant
import com.dalnovex.majorcineplex.utils.DialogUtils
import com.dalnovex.majorcineplex.utils.RxBus
import com.dalnovex.majorcineplex.utils.Utils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class RestHelper {
    companion object {
        /**
         * makeRequest under the parameter names some of the older generation's callers use: the success
         * consumer as consumer, success, onSuccess or onSuccessConsumer; the progress dialog as showDialog,
         * showLoadingDialog, isLoading, isShowProgressDialog, shouldShowProgress or hasProgress; the error as
         * onError, or switched off (showError, isShowError, isShowErrorDialog false: errors are dropped).
         */
        fun <T> makeRequest(context: Context?,
                            request: Single<T>?,
                            consumer: Consumer<T>? = null,
                            success: Consumer<T>? = null,
                            onSuccess: Consumer<T>? = null,
                            onSuccessConsumer: Consumer<T>? = null,
                            responseConsumer: Consumer<T>? = null,
                            showDialog: Boolean = true,
                            showLoadingDialog: Boolean = true,
                            isLoading: Boolean = true,
                            isShowProgressDialog: Boolean = true,
                            shouldShowProgress: Boolean = true,
                            hasProgress: Boolean = true,
                            showError: Boolean = true,
                            isShowError: Boolean = true,
                            isShowErrorDialog: Boolean = true,
                            onError: Consumer<ErrorEntity>? = null) {
            val response = consumer ?: success ?: onSuccess ?: onSuccessConsumer ?: responseConsumer ?: Consumer { }
            val progress = showDialog && showLoadingDialog && isLoading && isShowProgressDialog && shouldShowProgress && hasProgress
            val errors: Consumer<ErrorEntity>? = onError ?: if (showError && isShowError && isShowErrorDialog) null else Consumer<ErrorEntity> { }
            makeRequest(context, request, true, response, errors, null, progress)
        }

        /** With the error dialog switched on or off (isShowErrorDialog false drops the errors unless errorConsumer takes them). */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            errorConsumer: Consumer<ErrorEntity>? = null, isShowErrorDialog: Boolean, callForm: Unit = Unit) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer,
                errorConsumer ?: if (isShowErrorDialog) null else Consumer<ErrorEntity> { }, null, shouldUpdateUI)

        /** With the default error handling (the error dialog) switched on or off, under the names some callers use. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            shouldHandleFatalError: Boolean) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, isShowErrorDialog = shouldHandleFatalError)

        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            shouldUseDefaultHandler: Boolean, callForm: Unit = Unit) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, isShowErrorDialog = shouldUseDefaultHandler)

        /** With an error consumer and the progress switch, no no-network consumer. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            errorConsumer: Consumer<ErrorEntity>?, showProgress: Boolean) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, errorConsumer, null, showProgress)

        /** With a loading message that may be null (no message). */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            errorConsumer: Consumer<ErrorEntity>?, noNetWorkConsumer: Consumer<Unit>?, showProgress: Boolean,
                            messageLoading: String?, callForm: Nothing? = null) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, errorConsumer, noNetWorkConsumer, showProgress,
                messageLoading ?: "")

        /** With the loading message under the name message. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            message: String) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, messageLoading = message)

        /** With the progress dialog and its message under the names showLoadingDialog and loadingMessage. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, responseConsumer: Consumer<T>, showLoadingDialog: Boolean = true,
                            loadingMessage: String) =
            makeRequest(context, request, showLoadingDialog, responseConsumer, messageLoading = loadingMessage,
                showProgress = showLoadingDialog)

        /** retry false: without a network nothing happens (no retry dialog); otherwise as makeRequest. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>,
                            retry: Boolean, callForm: Nothing? = null) {
            if (!retry && context != null && !Utils.isNetworkConnected(context)) return
            makeRequest(context, request, shouldUpdateUI, responseConsumer, null, null, true, "")
        }

        /** makeRequest with the success consumer last, as a trailing lambda; no error consumer. */
        fun <T> makeRequest(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean, responseConsumer: Consumer<T>) =
            makeRequest(context, request, shouldUpdateUI, responseConsumer, null, null, true, "")

        /**
         * Init request with provided callback and listener-aware network check.
         *
         * @param request the request needed to be made
         * @param shouldUpdateUI set to true if you wish to show progress dialog and update UI accordingly
         * @param responseConsumer response consumer to be called when request success.
         * @param errorConsumer optional custom error consumer to be called when request failed.
         * @param noNetWorkConsumer optional callback to be triggered when user click "NO" (not retry) on "No network" dialog
         * @param showProgress set to true if you wish to show progress dialog
         * @param messageLoading set message of the progress dialog
         */
        fun <T> makeRequest(context: Context?,
                            request: Single<T>?,
                            shouldUpdateUI: Boolean = false,
                            responseConsumer: Consumer<T>,
                            errorConsumer: Consumer<ErrorEntity>? = null,
                            noNetWorkConsumer: Consumer<Unit>? = null,
                            showProgress: Boolean = true,
                            messageLoading: String = "") {
            // Exceptions thrown while checking the network or subscribing get the same code and
            // message handling as stream errors. Without an errorConsumer they are dropped.
            try {
                checkNetwork(context, request, shouldUpdateUI, responseConsumer, errorConsumer, noNetWorkConsumer, showProgress, messageLoading)
            } catch (throwable: Exception) {
                val errorCode = ResponseHelper.getErrorCode(throwable)
                val prettifiedErrorMessage = ResponseHelper.getPrettifiedErrorMessage(throwable)
                errorConsumer?.accept(ErrorEntity(prettifiedErrorMessage, errorCode))
            }
        }

        fun <T> checkNetwork(context: Context?, request: Single<T>?, shouldUpdateUI: Boolean = false,
                             responseConsumer: Consumer<T>,
                             errorConsumer: Consumer<ErrorEntity>? = null,
                             noNetWorkConsumer: Consumer<Unit>? = null,
                             showProgress: Boolean = true,
                             messageLoading: String = "") {
            // With a null context nothing happens: no request, no dialog, no callback.
            context?.let {
                if (!Utils.isNetworkConnected(context)) {
                    DialogUtils.showRetryDialog(context, null, object : DialogButtonClickListener {
                        override fun onPositiveButtonClicked(alertDialog: AlertDialog) {
                            // Retry re-runs the whole check with the same arguments, so the dialog
                            // can reappear until a connection exists or the user declines.
                            checkNetwork(context, request, shouldUpdateUI, responseConsumer, errorConsumer, noNetWorkConsumer, showProgress, messageLoading)
                        }

                        override fun onNegativeButtonClicked(alertDialog: AlertDialog) {
                            // On decline the request is never made. Only noNetWorkConsumer hears
                            // about it.
                            noNetWorkConsumer?.accept(Unit)
                        }
                    })
                } else {
                    createRequest(context, request, shouldUpdateUI, responseConsumer, errorConsumer, showProgress, messageLoading)
                }
            }
        }

        private fun <T> createRequest(context: Context, request: Single<T>?,
                                      shouldUpdateUI: Boolean = false,
                                      responseConsumer: Consumer<T>,
                                      errorConsumer: Consumer<ErrorEntity>? = null,
                                      showProgress: Boolean = true,
                                      messageLoading: String = ""): Disposable? {
            // A null request subscribes to nothing and returns null.
            request?.let {
                // If the context is not a BaseActivity, the progress dialog and the error toast
                // are skipped.
                val activity = context as? BaseActivity
                val request = it.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                val observable: Single<T>?
                if (shouldUpdateUI) {
                    if (showProgress) {
                        activity?.showProgressDialog(message = messageLoading)
                    }
                    // Only UI-updating requests deliver results on the main thread.
                    observable = request.observeOn(AndroidSchedulers.mainThread())
                } else {
                    // Callbacks run on an io thread here, so the consumers must not touch views.
                    observable = request.observeOn(Schedulers.io())
                }
                return observable
                        .subscribe(object : Consumer<T> {
                            override fun accept(t: T) {
                                Log.d("ERRORDEBUG", "response $t")
                                // A BaseResponse with code 501 never reaches responseConsumer.
                                // LoginExpired is published only while a login token is set.
                                if (t is BaseResponse && t.code == 501) {
                                    //Publish Login Expired
                                    if (Constant.logintToken != null) {
                                        RxBus.publish(BusMessage.LoginExpired(BusMessage.LoginState.EXPIRED))
                                    }
                                    if (showProgress) {
                                        activity?.hideProgressDialog()
                                    }
                                    return
                                }

                                if (showProgress) {
                                    activity?.hideProgressDialog()
                                }

                                responseConsumer.accept(t)
                            }
                        }, object : Consumer<Throwable> {
                            override fun accept(e: Throwable) {
                                if (showProgress) {
                                    activity?.hideProgressDialog()
                                }

                                val errorCode = ResponseHelper.getErrorCode(e)
                                Log.d("ERRORDEBUG", "throwable $e")
                                Log.d("ERRORDEBUG", "throwable localizedMessage ${e.localizedMessage}")
                                val prettifiedErrorMessage = ResponseHelper.getPrettifiedErrorMessage(e)
                                // A custom errorConsumer replaces the default handling. Without
                                // one, a toast is shown only for UI requests on a running
                                // activity. Otherwise the error is only logged.
                                if (errorConsumer != null) {
                                    errorConsumer.accept(ErrorEntity(prettifiedErrorMessage, errorCode))
                                } else {
                                    Log.d("ERRORDEBUG", "errorConsumer == null")
                                    if (shouldUpdateUI) {
                                        if (activity != null && activity.mIsActivityRunning) {
                                            DialogUtils.showToastDialog(activity, prettifiedErrorMessage)
                                        }
                                    }
                                }

                            }
                        })
            }
            return null
        }

        private fun isServerInternalError(code: Int): Boolean {
            return code in 500..599
        }
    }
}
