package app.auth.usecase

import app.data.repository.AccountSession
import app.files.FileStore
import app.usecase2.UseCase

open class ChapFilesUseCase(
    private val authRepository: AccountSession,
    private val fileGenerator: FileStore
) : UseCase<Unit, Unit>() {

    override suspend fun doWork(params: Unit) {
        clearExternalFiles()
    }

    suspend fun clearExternalFiles() {
        val file = fileGenerator.context.getExternalFilesDir("chap_files")
        file?.let {
            if (it.exists()) it.deleteRecursively()
        }
        authRepository.observeUser()
    }

}

/**
 * The same use case under the name the host's view model, the DI's providers and the chat view
 * model factory take it by; the host's view model factory and account deletion take ChapFilesUseCase.
 */
class ClearLocalDataUseCase(authRepository: AccountSession, fileGenerator: FileStore) :
    ChapFilesUseCase(authRepository, fileGenerator)
