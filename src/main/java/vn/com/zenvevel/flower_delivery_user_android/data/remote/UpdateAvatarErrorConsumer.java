/*
 * Adapts the repository's avatar-update error handler to an RxJava Consumer, so a stream's error
 * callback reaches RemoteRepository.onUpdateAvatarError.
 */
package vn.com.zenvevel.flower_delivery_user_android.data.remote;

import io.reactivex.functions.Consumer;

final class UpdateAvatarErrorConsumer implements Consumer {
  private final RemoteRepository repository;

  private UpdateAvatarErrorConsumer(RemoteRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(Object error) {
    // The cast needs a Throwable; any other value throws ClassCastException.
    repository.onUpdateAvatarError((Throwable) error);
  }

  public static Consumer create(RemoteRepository repository) {
    return new UpdateAvatarErrorConsumer(repository);
  }
}
