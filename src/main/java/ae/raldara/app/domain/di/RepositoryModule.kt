/*
 * Dagger module that binds each repository interface to its implementation. Every implementation
 * is constructed with the injected Services instance. The provider methods carry no scope
 * annotation, so Dagger calls the provider again each time one of these repositories is injected.
 * Services itself must be bound in the same component for the graph to compile.
 */
package ae.raldara.app.domain.di

import ae.raldara.app.data.service.Services
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepository
import ae.raldara.app.domain.repository.awardsRepository.AwardsRepositoryImp
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepository
import ae.raldara.app.domain.repository.lecturesRepository.LecturesRepositoryImp
import ae.raldara.app.domain.repository.notificationRepository.NotificationsRepository
import ae.raldara.app.domain.repository.notificationRepository.NotificationsRepositoryImp
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepository
import ae.raldara.app.domain.repository.ticketsRepository.TicketsRepositoryImp
import ae.raldara.app.domain.repository.userRepository.UserRepository
import ae.raldara.app.domain.repository.userRepository.UserRepositoryImp

import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    /**
     * Returning the interface type means that consumers depend on UserRepository, and the
     * implementation can be swapped by editing only this method.
     */
    @Provides
    fun providerUserRepo(services: Services): UserRepository =
        UserRepositoryImp(services)

    @Provides
    fun providerTicketsRepo(services: Services): TicketsRepository =
        TicketsRepositoryImp(services)

    @Provides
    fun providerAwardsRepo(services: Services): AwardsRepository =
        AwardsRepositoryImp(services)

    @Provides
    fun providerNotificationsRepo(services: Services): NotificationsRepository =
        NotificationsRepositoryImp(services)

    @Provides
    fun providerLecturesRepo(services: Services): LecturesRepository =
        LecturesRepositoryImp(services)
}
