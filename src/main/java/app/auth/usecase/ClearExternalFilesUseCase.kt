package app.auth.usecase

import app.data.repository.AccountSession
import app.files.FileStore
import app.usecase2.UseCase

class ClearLocalDataUseCase(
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
