/*
 * Keeps a shared deque of outstanding audio focus requests and gives up system audio focus once
 * the last one is released. One lazily created singleton holds the state, and the AudioManager is
 * looked up only once and then cached.
 */
package app.bridge

import android.content.Context
import android.media.AudioManager
import app.bridge2.BaseSession
import com.bytedance.bdp.AudioFocusRequest
import java.util.concurrent.ConcurrentLinkedDeque

class AudioFocusManager {
    var audioManager: AudioManager? = null
    @JvmField val requests = ConcurrentLinkedDeque<AudioFocusRequest>()
    @JvmField var focusState = AudioFocusRequest.FocusState.FOCUS_NONE
    var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    fun ensureAudioManager(session: BaseSession) {
        if (audioManager != null) return
        // The session must be a SessionImpl, or this cast throws ClassCastException. A service
        // that is not an AudioManager leaves the field null, so abandonAudioFocus is then skipped.
        val manager = (session as SessionImpl).context.getSystemService(Context.AUDIO_SERVICE)
        if (manager is AudioManager) {
            audioManager = manager
        }
    }

    fun releaseFocus(session: BaseSession, request: AudioFocusRequest) {
        requests.remove(request)
        // Releasing a SELF_ONLY request tells every request still queued that it has gained focus
        // again.
        if (request.mode == AudioFocusRequest.Mode.SELF_ONLY) {
            for (target in requests) {
                target.listener.onFocusChange(AudioFocusRequest.FocusState.GAIN)
            }
        }
        if (requests.size == 0) {
            ensureAudioManager(session)
            audioManager?.abandonAudioFocus(focusListener)
            synchronized(requests) {
                focusState = AudioFocusRequest.FocusState.FOCUS_NONE
            }
        }
    }

    companion object {
        val instance: AudioFocusManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AudioFocusManager() }
    }
}
