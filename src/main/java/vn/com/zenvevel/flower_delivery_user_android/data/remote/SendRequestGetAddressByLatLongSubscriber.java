/*
 * Wraps doSendRequestGetAddressByLatLong as a SingleOnSubscribe, binding the location string given
 * to create with the emitter each subscriber brings.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


final class SendRequestGetAddressByLatLongSubscriber implements SingleOnSubscribe {
    private final RemoteRepository repository;
    /**
     * Passed on with no check, so a null or badly formatted value surfaces only inside the
     * repository.
     */
    private final String latLong;

    private SendRequestGetAddressByLatLongSubscriber(RemoteRepository repository, String latLong) {
        this.repository = repository;
        this.latLong = latLong;
    }

    public static SingleOnSubscribe create(RemoteRepository repository, String latLong) {
        return new SendRequestGetAddressByLatLongSubscriber(repository, latLong);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            this.repository.doSendRequestGetAddressByLatLong(this.latLong, singleEmitter);
        } catch (Throwable thrown) {
            // The throw only marks the block as ending for the compiler; the original throwable,
            // checked or not, leaves subscribe unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
