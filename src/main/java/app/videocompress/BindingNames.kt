package app.videocompress

import o.chappme.chapp.android.databinding.VideoCompressFragmentBinding

// The names VideoCompressFragment reads the binding's views by: their ids in video_compress_fragment.
val VideoCompressFragmentBinding.compressVideoPlayer get() = player
val VideoCompressFragmentBinding.compressTvCancel get() = cancelText
val VideoCompressFragmentBinding.compressTvSend get() = sendText
