/*
 * Adapts the repository's check-login error handler to an RxJava Consumer, so a stream's error
 * callback reaches RemoteRepository.onCheckLoginError.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;

final class CheckLoginErrorConsumer implements Consumer {
  private final RemoteRepository repository;

  private CheckLoginErrorConsumer(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(Object error) {
    // The cast needs a Throwable; any other value throws ClassCastException.
    repository.onCheckLoginError((Throwable) error);
  }

  public static Consumer create(RemoteRepository repository) {
    return new CheckLoginErrorConsumer(repository);
  }
}
