/*
 * Adapts the repository's change-password error handler to an RxJava Consumer, so a stream's error
 * callback reaches RemoteRepository.onChangePasswordError.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;

final class ChangePasswordErrorConsumer implements Consumer {
  private final RemoteRepository repository;

  private ChangePasswordErrorConsumer(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(Object error) {
    // The raw Consumer receives Object, so a non-Throwable value fails here with
    // ClassCastException.
    repository.onChangePasswordError((Throwable) error);
  }

  public static Consumer create(RemoteRepository repository) {
    return new ChangePasswordErrorConsumer(repository);
  }
}
