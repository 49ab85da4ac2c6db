/*
 * Builds UserAuthViewModel objects for dependency injection from nine providers. Seven of them
 * supply use cases for login, FCM registration, user info, password reset, the Hipa about content,
 * mobile info and trustee details. The last two supply the shared preferences wrapper and an
 * OkHttpClient, which the view model receives directly rather than through a use case. get()
 * collects one value from each provider and forwards them through newInstance to the constructor.
 */
package ae.raldara.app.ui.viewmodels;

import ae.raldara.app.data.di.AppSharedPrefs;
import ae.raldara.app.domain.useCase.ForgetPasswordUseCase;
import ae.raldara.app.domain.useCase.GetAboutHipaUseCase;
import ae.raldara.app.domain.useCase.GetMobileInfo;
import ae.raldara.app.domain.useCase.GetTrusteeDetailsUseCase;
import ae.raldara.app.domain.useCase.SetFCMUseCase;
import ae.raldara.app.domain.useCase.UserInfoUseCase;
import ae.raldara.app.domain.useCase.UserLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class UserAuthViewModel_Factory implements Factory<UserAuthViewModel> {
  private final Provider<UserLoginUseCase> loginUseCaseProvider;

  private final Provider<SetFCMUseCase> setFCMUseCaseProvider;

  private final Provider<UserInfoUseCase> userInfoUseCaseProvider;

  private final Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider;

  private final Provider<GetAboutHipaUseCase> getAboutHipaUseCaseProvider;

  private final Provider<GetMobileInfo> getMobileInfoProvider;

  private final Provider<GetTrusteeDetailsUseCase> getTrusteeDetailsUseCaseProvider;

  /**
   * These two providers hand the view model infrastructure objects rather than use cases. Whether
   * every view model gets the same preferences and HTTP client depends on how those types are
   * bound.
   */
  private final Provider<AppSharedPrefs> prefsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public UserAuthViewModel_Factory(Provider<UserLoginUseCase> loginUseCaseProvider,
      Provider<SetFCMUseCase> setFCMUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<GetAboutHipaUseCase> getAboutHipaUseCaseProvider,
      Provider<GetMobileInfo> getMobileInfoProvider,
      Provider<GetTrusteeDetailsUseCase> getTrusteeDetailsUseCaseProvider,
      Provider<AppSharedPrefs> prefsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.setFCMUseCaseProvider = setFCMUseCaseProvider;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
    this.forgetPasswordUseCaseProvider = forgetPasswordUseCaseProvider;
    this.getAboutHipaUseCaseProvider = getAboutHipaUseCaseProvider;
    this.getMobileInfoProvider = getMobileInfoProvider;
    this.getTrusteeDetailsUseCaseProvider = getTrusteeDetailsUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserAuthViewModel get() {
    // The nine providers are queried left to right in parameter order, and each call constructs a
    // separate UserAuthViewModel. Any exception from a provider propagates out of get() before the
    // view model is created.
    return newInstance(loginUseCaseProvider.get(), setFCMUseCaseProvider.get(), userInfoUseCaseProvider.get(), forgetPasswordUseCaseProvider.get(), getAboutHipaUseCaseProvider.get(), getMobileInfoProvider.get(), getTrusteeDetailsUseCaseProvider.get(), prefsProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Same outcome as the constructor. Because every parameter type is different, getting the nine
   * arguments out of order is a compile error rather than a silent swap.
   */
  public static UserAuthViewModel_Factory create(Provider<UserLoginUseCase> loginUseCaseProvider,
      Provider<SetFCMUseCase> setFCMUseCaseProvider,
      Provider<UserInfoUseCase> userInfoUseCaseProvider,
      Provider<ForgetPasswordUseCase> forgetPasswordUseCaseProvider,
      Provider<GetAboutHipaUseCase> getAboutHipaUseCaseProvider,
      Provider<GetMobileInfo> getMobileInfoProvider,
      Provider<GetTrusteeDetailsUseCase> getTrusteeDetailsUseCaseProvider,
      Provider<AppSharedPrefs> prefsProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new UserAuthViewModel_Factory(loginUseCaseProvider, setFCMUseCaseProvider, userInfoUseCaseProvider, forgetPasswordUseCaseProvider, getAboutHipaUseCaseProvider, getMobileInfoProvider, getTrusteeDetailsUseCaseProvider, prefsProvider, okHttpClientProvider);
  }

  /**
   * Builds the view model from objects already in hand, with no providers. Arguments go straight
   * to the UserAuthViewModel constructor in the same order.
   */
  public static UserAuthViewModel newInstance(UserLoginUseCase uluc, SetFCMUseCase sfcmuc,
      UserInfoUseCase uiuc, ForgetPasswordUseCase fpuc, GetAboutHipaUseCase gahuc,
      GetMobileInfo info, GetTrusteeDetailsUseCase gtduc, AppSharedPrefs prefs,
      OkHttpClient client) {
    return new UserAuthViewModel(uluc, sfcmuc, uiuc, fpuc, gahuc, info, gtduc, prefs, client);
  }
}
