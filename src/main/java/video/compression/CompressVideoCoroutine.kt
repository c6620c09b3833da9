/*
 * Runs a video compression on the IO dispatcher and marks the shared CompressionState as running.
 * It reports the start, then success or failure from the boolean result, to the listener, whose
 * callbacks stay on the caller's dispatcher.
 */
package video.compression

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressVideoCoroutine(private val compressor: CompressionListener,
                             private val inputPath: String,
                             private val outputPath: String) {

    suspend fun run() {
        CompressionState.running = true
        compressor.onStart()
        val result = withContext(Dispatchers.IO) {
            VideoCompressor.compressVideoFile(compressor, inputPath, outputPath)
        }
        if (result) {
            compressor.onSuccess()
        } else {
            compressor.onFailure()
        }
    }
}
