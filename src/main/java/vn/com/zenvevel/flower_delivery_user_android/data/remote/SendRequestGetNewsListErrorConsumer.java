/*
 * Relays an error handed to this Consumer to the repository's onSendRequestGetNewsListError;
 * create is the only way to build one, as the constructor is private.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;


/**
 * Passes each error it receives to onSendRequestGetNewsListError on the captured repository.
 */
final class SendRequestGetNewsListErrorConsumer implements Consumer {
    private final RemoteRepository repository;

    private SendRequestGetNewsListErrorConsumer(RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    public static Consumer create(RemoteRepository remoteRepository) {
        return new SendRequestGetNewsListErrorConsumer(remoteRepository);
    }

    @Override
    public void accept(Object error) {
        try {
            // An argument that is not a Throwable fails the cast with ClassCastException, which is
            // rethrown like any handler failure.
            this.repository.onSendRequestGetNewsListError((Throwable) error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
