/*
 * Adapts the repository's login error handler to an RxJava Consumer, so a stream's error callback
 * reaches RemoteRepository.onLoginError.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;

final class LoginErrorConsumer implements Consumer {
  private final RemoteRepository repository;

  private LoginErrorConsumer(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(Object error) {
    // The cast needs a Throwable; any other value throws ClassCastException.
    repository.onLoginError((Throwable) error);
  }

  public static Consumer create(RemoteRepository repository) {
    return new LoginErrorConsumer(repository);
  }
}
