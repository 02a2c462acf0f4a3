package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Calls doSendRequestReadNotification with the emitter on every subscription, so each
 * subscriber triggers its own call.
 */
final class SendRequestReadNotificationSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;

    private SendRequestReadNotificationSubscriber(RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    public static SingleOnSubscribe create(RemoteRepository remoteRepository) {
        return new SendRequestReadNotificationSubscriber(remoteRepository);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository.doSendRequestReadNotification(singleEmitter);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so a checked throwable from the call escapes unchanged; nothing is ever
        // returned.
        throw (T) thrown;
    }
}
