package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;


/**
 * Passes each error it receives to _lambda$getRecordList$30 on the captured repository.
 */
final class RemoteRepository$$Lambda$33 implements Consumer {
    private final RemoteRepository repository;

    private RemoteRepository$$Lambda$33(RemoteRepository remoteRepository) {
        this.repository = remoteRepository;
    }

    private static Consumer get$Lambda(RemoteRepository remoteRepository) {
        return new RemoteRepository$$Lambda$33(remoteRepository);
    }

    public static Consumer lambdaFactory$(RemoteRepository remoteRepository) {
        return new RemoteRepository$$Lambda$33(remoteRepository);
    }

    @Override
    public void accept(Object obj) {
        try {
            // An argument that is not a Throwable fails this cast with ClassCastException before
            // the handler runs.
            this.repository._lambda$getRecordList$30((Throwable) obj);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable escapes unchanged, checked or not; nothing is
        // ever returned.
        throw (T) thrown;
    }
}
