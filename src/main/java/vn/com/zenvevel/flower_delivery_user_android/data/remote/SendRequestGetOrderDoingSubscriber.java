/*
 * Wraps doSendRequestGetOrderDoing as a SingleOnSubscribe.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


final class SendRequestGetOrderDoingSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;

    private SendRequestGetOrderDoingSubscriber(RemoteRepository repository) {
        this.repository = repository;
    }

    public static SingleOnSubscribe create(RemoteRepository repository) {
        return new SendRequestGetOrderDoingSubscriber(repository);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // This request takes no parameters, so each subscription hands the repository only its
            // own emitter.
            this.repository.doSendRequestGetOrderDoing(singleEmitter);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw lets the compiler see the block end while the
            // original throwable passes through.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
