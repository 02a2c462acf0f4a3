/*
 * Supplies the subscribe callback for fetching one executor's geolocation: create binds the
 * repository and executorId, and every subscription calls doSendRequestGetExecutorGeolocation with
 * that id and its own emitter.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls doSendRequestGetExecutorGeolocation with the captured executorId and the emitter
 * on every subscription.
 */
final class SendRequestGetExecutorGeolocationSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    private final String executorId;

    private SendRequestGetExecutorGeolocationSubscriber(RemoteRepository remoteRepository, String executorId) {
        this.repository = remoteRepository;
        this.executorId = executorId;
    }

    public static SingleOnSubscribe create(RemoteRepository remoteRepository, String executorId) {
        return new SendRequestGetExecutorGeolocationSubscriber(remoteRepository, executorId);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // The same executorId is used for each subscription, so resubscribing repeats the
            // request for the same executor rather than a new one; the id is passed without any
            // null check.
            this.repository.doSendRequestGetExecutorGeolocation(this.executorId, singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
