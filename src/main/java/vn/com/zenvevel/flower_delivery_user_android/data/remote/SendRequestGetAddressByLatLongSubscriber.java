package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;


/**
 * Subscribe action for the address-lookup Single. The string is fixed at creation, and every
 * subscriber reuses that same value.
 */
final class SendRequestGetAddressByLatLongSubscriber implements SingleOnSubscribe {
    private final RemoteRepository arg$1;
    private final String arg$2;

    private SendRequestGetAddressByLatLongSubscriber(RemoteRepository repository, String str) {
        this.arg$1 = repository;
        this.arg$2 = str;
    }

    public static SingleOnSubscribe create(RemoteRepository repository, String str) {
        return new SendRequestGetAddressByLatLongSubscriber(repository, str);
    }

    @Override
    public void subscribe(SingleEmitter singleEmitter) {
        try {
            // This runs once per subscriber, so resubscribing repeats the lookup with the captured
            // string, even if it is null.
            this.arg$1.doSendRequestGetAddressByLatLong(this.arg$2, singleEmitter);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable unchecked, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
