package app.keys

import kotlin.coroutines.Continuation

/**
 * What RequestRepository.submitAction takes besides the public key: the caller's continuation,
 * which the repository resumes when the upload ends.
 */
class EncryptionKeys(@JvmField val continuation: Continuation<Any?>)
