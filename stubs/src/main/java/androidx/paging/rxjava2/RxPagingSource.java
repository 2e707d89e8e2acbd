// Replacement for androidx.paging:paging-rxjava2 (not served by the registry): a PagingSource whose
// pages come from an RxJava 2 Single, awaited through kotlinx-coroutines-rx2.
package androidx.paging.rxjava2;

import androidx.paging.PagingSource;

import io.reactivex.Single;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.rx2.RxAwaitKt;

public abstract class RxPagingSource<Key, Value> extends PagingSource<Key, Value> {

    public abstract Single<LoadResult<Key, Value>> loadSingle(LoadParams<Key> params);

    @Override
    public final Object load(LoadParams<Key> params, Continuation<? super LoadResult<Key, Value>> continuation) {
        return RxAwaitKt.await(loadSingle(params), continuation);
    }
}
