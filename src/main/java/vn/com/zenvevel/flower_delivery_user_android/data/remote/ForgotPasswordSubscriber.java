package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Each subscription reruns the request with the same captured value; the Single ends only through
 * the emitter handed over.
 */
final class ForgotPasswordSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  private final String value;

  private ForgotPasswordSubscriber(RemoteRepository repository, String value) {
    this.repository = repository;
    this.value = value;
  }

  @Override
  public void subscribe(SingleEmitter t1) {
    repository.doForgotPassword(value, t1);
  }

  public static SingleOnSubscribe create(RemoteRepository repository, String value) {
    return new ForgotPasswordSubscriber(repository, value);
  }
}
