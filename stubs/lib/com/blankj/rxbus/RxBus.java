// Stand-in for com.blankj.rxbus.RxBus: tagged events on an RxJava 2 subject, handed to callbacks on the main thread.
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
    private static final RxBus DEFAULT = new RxBus();

    // Each item is {event, tag}; an array, since RxJava carries no null and an event may be null.
    private final Subject<Object[]> bus = PublishSubject.<Object[]>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    /** The callback gets the events posted with this tag whose type is the callback's T. */
    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        Type t = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<?> type = t instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) t).getRawType() : (Class<?>) t;
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(subscriber, disposables);
            }
        }
        disposables.add(bus
                .filter(e -> tag.equals(e[1]) && (e[0] == null || type.isInstance(e[0])))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> callback.onEvent((T) e[0])));
    }

    public void post(Object event, String tag) {
        bus.onNext(new Object[]{event, tag});
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
