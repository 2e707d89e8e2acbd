// Replacement for androidx.paging:paging-rxjava2 (not served by the registry): a Pager's flow of
// PagingData as an RxJava 2 Flowable, through kotlinx-coroutines-reactive.
package androidx.paging.rxjava2;

import androidx.paging.Pager;
import androidx.paging.PagingData;

import io.reactivex.Flowable;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

public final class PagingRx {

    private PagingRx() {
    }

    public static <Key, Value> Flowable<PagingData<Value>> getFlowable(Pager<Key, Value> pager) {
        return Flowable.fromPublisher(ReactiveFlowKt.asPublisher(pager.getFlow()));
    }
}
