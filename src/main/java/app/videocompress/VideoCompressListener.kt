package app.videocompress

/** The name VideoCompressFragment gives CompressCallbacks. */
typealias VideoCompressListener = CompressCallbacks
