package com.jalvinor.bangfu.utils;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Event bus: post hands an event to every current subscriber of its type.
 */
public class RxBusUtil {

    private static final RxBusUtil instance = new RxBusUtil();

    /**
     * toSerialized lets post be called from several threads at once; a PublishProcessor keeps no
     * past events, so later subscribers miss earlier posts.
     */
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBusUtil getInstance() {
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> toFlowable(Class<T> type) {
        return bus.ofType(type);
    }
}
