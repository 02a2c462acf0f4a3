/*
 * Adapts a raw RxJava Consumer so that an error delivered to it is handed on to the repository's
 * onGetRecordListError handler; create captures the repository, and accept forwards the argument
 * after casting it to Throwable.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;


/**
 * Passes each error it receives to onGetRecordListError on the captured repository.
 */
final class GetRecordListErrorConsumer implements Consumer {
    private final RemoteRepository repository;

    private GetRecordListErrorConsumer(RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    public static Consumer create(RemoteRepository remoteRepository) {
        return new GetRecordListErrorConsumer(remoteRepository);
    }

    @Override
    public void accept(Object error) {
        try {
            // The argument is cast to Throwable, so passing any other object fails with
            // ClassCastException before the handler runs.
            this.repository.onGetRecordListError((Throwable) error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
