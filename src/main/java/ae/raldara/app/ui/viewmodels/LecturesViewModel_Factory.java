/*
 * Builds LecturesViewModel objects for dependency injection. The constructor keeps five providers:
 * three for lecture use cases and two for admin registration and attendance. get() draws one value
 * from each provider and forwards them through newInstance to the view model constructor. create()
 * and newInstance offer the same construction without calling the constructor, or without any
 * providers.
 */
package ae.raldara.app.ui.viewmodels;

import ae.raldara.app.domain.useCase.AdminEventRegister;
import ae.raldara.app.domain.useCase.AdminMarkAttendanceRegister;
import ae.raldara.app.domain.useCase.GetLectureDetailsUseCase;
import ae.raldara.app.domain.useCase.GetLecturesUseCase;
import ae.raldara.app.domain.useCase.ParticipateLectureUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LecturesViewModel_Factory implements Factory<LecturesViewModel> {
  private final Provider<GetLecturesUseCase> getLecturesUseCaseProvider;

  private final Provider<GetLectureDetailsUseCase> getLectureDetailsUseCaseProvider;

  private final Provider<ParticipateLectureUseCase> participateLectureProvider;

  private final Provider<AdminEventRegister> adminEventRegisterUseCaseProvider;

  private final Provider<AdminMarkAttendanceRegister> adminMarkAttendanceUseCaseProvider;

  public LecturesViewModel_Factory(Provider<GetLecturesUseCase> getLecturesUseCaseProvider,
      Provider<GetLectureDetailsUseCase> getLectureDetailsUseCaseProvider,
      Provider<ParticipateLectureUseCase> participateLectureProvider,
      Provider<AdminEventRegister> adminEventRegisterUseCaseProvider,
      Provider<AdminMarkAttendanceRegister> adminMarkAttendanceUseCaseProvider) {
    this.getLecturesUseCaseProvider = getLecturesUseCaseProvider;
    this.getLectureDetailsUseCaseProvider = getLectureDetailsUseCaseProvider;
    this.participateLectureProvider = participateLectureProvider;
    this.adminEventRegisterUseCaseProvider = adminEventRegisterUseCaseProvider;
    this.adminMarkAttendanceUseCaseProvider = adminMarkAttendanceUseCaseProvider;
  }

  @Override
  public LecturesViewModel get() {
    // The providers are asked left to right in parameter order, and every call produces a fresh
    // LecturesViewModel. Repeated calls share a use case only if its provider is bound to hand
    // back the same instance.
    return newInstance(getLecturesUseCaseProvider.get(), getLectureDetailsUseCaseProvider.get(), participateLectureProvider.get(), adminEventRegisterUseCaseProvider.get(), adminMarkAttendanceUseCaseProvider.get());
  }

  public static LecturesViewModel_Factory create(
      Provider<GetLecturesUseCase> getLecturesUseCaseProvider,
      Provider<GetLectureDetailsUseCase> getLectureDetailsUseCaseProvider,
      Provider<ParticipateLectureUseCase> participateLectureProvider,
      Provider<AdminEventRegister> adminEventRegisterUseCaseProvider,
      Provider<AdminMarkAttendanceRegister> adminMarkAttendanceUseCaseProvider) {
    // Equivalent to the constructor. Keep the argument order in step with it when adding or
    // removing a dependency.
    return new LecturesViewModel_Factory(getLecturesUseCaseProvider, getLectureDetailsUseCaseProvider, participateLectureProvider, adminEventRegisterUseCaseProvider, adminMarkAttendanceUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five collaborators build the view model directly. Each
   * parameter type is distinct, so misordered arguments fail to compile.
   */
  public static LecturesViewModel newInstance(GetLecturesUseCase gluc,
      GetLectureDetailsUseCase glduc, ParticipateLectureUseCase pluc,
      AdminEventRegister register, AdminMarkAttendanceRegister register1) {
    return new LecturesViewModel(gluc, glduc, pluc, register, register1);
  }
}
