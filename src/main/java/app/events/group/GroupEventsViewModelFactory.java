/*
 * ViewModelProvider factory that builds view models by reflection, passing a fixed six-argument
 * list to the requested class's constructor. The router, use case and resource source are fixed at
 * construction, while the account type, id and title are mutable state that create reads at call
 * time. They therefore have to be set before create runs; otherwise id 0 and an empty title are
 * passed. Any reflection failure is rethrown as is.
 */
package app.events.group;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.contacts.domain.ContactListUseCase;
import app.resources.ResourceSource;
import app.screen.DelegatingRouter;

import kotlin.reflect.KProperty;

import o.chappme.chapp.android.data.entity.accounts.AccountType;

import util.j_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import app.property.LateInitProperty;

public final class GroupEventsViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Holds the accountType property reference that is passed as the key to
   * LateInitProperty.getValue.
   */
  public static final KProperty<Object>[] propertyReferences;
  public final ContactListUseCase interactor;
  public final DelegatingRouter router;
  public final ResourceSource resourceProvider;
  public final LateInitProperty accountTypeState;
  public String accountTitle;
  /**
   * accountId starts at 0 and accountTitle at an empty string until they are assigned.
   */
  public long accountId;

  static {
    KProperty[] properties = new KProperty[1];
    properties[0] = new MutablePropertyReference1Impl(GroupEventsViewModelFactory.class, "accountType", "getAccountType()Lo/chappme/chapp/android/data/entity/accounts/AccountType;", 0);
    propertyReferences = properties;
  }

  public GroupEventsViewModelFactory(DelegatingRouter router, ContactListUseCase interactor, ResourceSource resourceProvider) {
    j_2.f(router, "router");
    j_2.f(resourceProvider, "resourceProvider");
    this.router = router;
    this.interactor = interactor;
    this.resourceProvider = resourceProvider;
    this.accountTypeState = new LateInitProperty<>();
    this.accountTitle = "";
  }

  @Override // androidx.lifecycle.ViewModelProvider.Factory
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    try {
      j_2.f(modelClass, "modelClass");
      // modelClass must declare a public constructor taking exactly these six types in this order;
      // Long.TYPE matches a primitive long parameter, which receives the boxed accountId unboxed.
      Object newInstance = modelClass.getConstructor(AccountType.class, Long.TYPE, String.class, DelegatingRouter.class, ContactListUseCase.class, ResourceSource.class).newInstance((AccountType) this.accountTypeState.getValue(propertyReferences[0]), Long.valueOf(this.accountId), this.accountTitle, this.router, this.interactor, this.resourceProvider);
      j_2.e(newInstance, "modelClass\n            .\u2026rceProvider\n            )");
      return (T) newInstance;
    } catch (Throwable throwable) {
      // Checked reflection exceptions such as NoSuchMethodException reach the caller unwrapped.
      throw rethrow(throwable);
    }
  }

  // Rethrows the reflection exceptions unchanged without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
