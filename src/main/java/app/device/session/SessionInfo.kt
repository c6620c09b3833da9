package app.device.session

import android.hardware.SensorManager
import crashguard.Validate
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * An internal object that manages and provides the session information for a particular app session.
 */
internal object SessionInfo {
    private val sensorHelper = SensorHelper()

    private var sessionID: String? = null


    /**
     * Get a unique session id for the current session.
     *
     * @return a String of the session id
     */
    @JvmStatic
    fun getSessionId(): String? {

        // Returns null when Validate reports this class as crashing.
        if (Validate.isObjectCrashing(SessionInfo::class.java)) return null

        try {
            // Created on first call and reused for every later call in this process.
            if (sessionID == null) {
                sessionID = UUID.randomUUID().toString()
            }
            return sessionID as String
        } catch (error: Throwable) {
            // Failures are handed to Validate and the caller gets null.
            Validate.handleThrowable(SessionInfo::class.java, error)
        }

        return null
    }

    val firstRun = AtomicBoolean(true)

    val running = AtomicBoolean(false)

    var listener: SensorListener? = null

    var sensorManager: SensorManager? = null


    @Volatile
    private var started = false




}
