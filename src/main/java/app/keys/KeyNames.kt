package app.keys

import app.data.repository.RequestRepository
import bytes.ByteArrayWrapper
import bytes.Pair
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The key refresh reads the generated pair by destructuring (public key, private key) and uploads
// the public key as a suspending call.

internal operator fun Pair.component1(): ByteArrayWrapper = first
internal operator fun Pair.component2(): ByteArrayWrapper = second

internal suspend fun RequestRepository.submitAction(params: ByteArrayWrapper): Any? =
    suspendCoroutineUninterceptedOrReturn { submitAction(params, EncryptionKeys(it)) }
