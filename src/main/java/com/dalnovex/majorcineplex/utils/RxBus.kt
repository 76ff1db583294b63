package com.dalnovex.majorcineplex.utils

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/** App-wide event bus: published messages reach every listener of their class. */
object RxBus {
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    /** Calls consumer, on the publishing thread, for every later message of eventType. */
    fun <T : Any> listen(eventType: Class<T>, consumer: Consumer<T>): Disposable =
        publisher.ofType(eventType).subscribe(consumer)
}
