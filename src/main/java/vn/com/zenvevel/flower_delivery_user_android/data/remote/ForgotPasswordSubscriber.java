package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Each subscription reruns the request with the same captured email; the Single ends only through
 * the emitter handed over.
 */
final class ForgotPasswordSubscriber implements SingleOnSubscribe {
  private final RemoteRepository repository;

  private final String email;

  private ForgotPasswordSubscriber(RemoteRepository repository, String email) {
    this.repository = repository;
    this.email = email;
  }

  @Override
  public void subscribe(SingleEmitter singleEmitter) {
    repository.doForgotPassword(email, singleEmitter);
  }

  public static SingleOnSubscribe create(RemoteRepository repository, String email) {
    return new ForgotPasswordSubscriber(repository, email);
  }
}
