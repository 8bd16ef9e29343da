/*
 * Dagger members injector for MyFirebaseMessagingService. It holds a provider of
 * AntrianMessagingPointer and writes that provider's get() result into the service's
 * package-visible notifAntrianService field. That is why the field cannot be private.
 */
package com.braronia.braronia.pushnotif;

import com.braronia.braronia.pushnotif.antrian.AntrianMessagingPointer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<AntrianMessagingPointer> notifAntrianServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    this.notifAntrianServiceProvider = notifAntrianServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(notifAntrianServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // A null service is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notifAntrianService = notifAntrianServiceProvider.get();
  }

  /**
   * Static variant for callers that already hold the instance; it skips the null check.
   */
  public static void injectNotifAntrianService(MyFirebaseMessagingService instance,
      Provider<AntrianMessagingPointer> notifAntrianServiceProvider) {
    instance.notifAntrianService = notifAntrianServiceProvider.get();
  }
}
