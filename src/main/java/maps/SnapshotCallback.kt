package maps

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.chat.request.ChatRequestFragment
import app.chat.request.saveLocationImage
import app.message.Message
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.launch

/**
 * The snapshot of the chat request's location preview, taken once its map has loaded: saved as the
 * message's location image, which lets the view model enable the switch. kind is the shrunken
 * build's merged-lambda id; 12 is the only one the app creates.
 */
class SnapshotCallback(kind: Int, private val fragment: Any?, private val message: Any?) : GoogleMap.SnapshotReadyCallback {

    override fun onSnapshotReady(bitmap: Bitmap?) {
        if (bitmap == null) return
        val viewModel = (fragment as ChatRequestFragment).getViewModel()
        val location = message as Message.LocationMessage
        viewModel.viewModelScope.launch { viewModel.saveLocationImage(bitmap, location.imagePath) }
    }
}
