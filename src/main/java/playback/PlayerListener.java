/*
 * Feeds player callbacks into a MessagePlayback, reading and changing its handler, progress
 * runnable, state, listeners and progress map directly. Most callbacks are empty, and N and Q
 * carry the logic. N starts or stops the progress runnable and publishes the new playing flag. Q
 * applies a saved percent position at state 3, and at states 1 and 4 resets the state to IDLE and
 * notifies each listener.
 */
package playback;

import h7.b1_2;
import h7.c1_2;
import h7.m_2;
import h7.n_2;
import h7.p0_2;
import h7.q0_2;
import h7.r1;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import y8.r_2;

public final class PlayerListener implements c1_2.c_2 {
    /**
     * Shared with the playback it listens for; every state change below goes through this
     * reference.
     */
    public final MessagePlayback playback;

    public PlayerListener(MessagePlayback messagePlayback) {
        this.playback = messagePlayback;
    }

    /**
     * The interface's other callbacks need no handling here, so their bodies are empty.
     */
    @Override
    public final void A(int value) {
    }

    @Override
    public final void B(m_2 value) {
    }

    @Override
    public final void F(r1 value) {
    }

    @Override
    public final void H(n_2 error) {
    }

    @Override
    public final void J(c1_2.b_2 value) {
    }

    @Override
    public final void L(boolean enabled) {
    }

    @Override
    public final void M(n_2 error) {
    }

    @Override
    public final void O(c1_2.a_2 value) {
    }

    @Override
    public final void U(boolean enabled) {
    }

    @Override
    public final void V(int reason, c1_2.d_2 from, c1_2.d_2 to) {
    }

    @Override
    public final void X(int value, boolean enabled) {
    }

    @Override
    public final void Y(int value) {
    }

    @Override
    public final void b0(int value) {
    }

    @Override
    public final void c(r_2 value) {
    }

    @Override
    public final void c0(p0_2 value, int reason) {
    }

    @Override
    public final void d0(b1_2 value) {
    }

    @Override
    public final void f0(int value, boolean enabled) {
    }

    @Override
    public final void g() {
    }

    @Override
    public final void g0(q0_2 value) {
    }

    @Override
    public final void k(k8.c_2 value) {
    }

    @Override
    public final void k0(int first, int second) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void n0(boolean enabled) {
    }

    @Override
    public final void q() {
    }

    @Override
    public final void r(boolean enabled) {
    }

    @Override
    public final void t(List list) {
    }

    @Override
    public final void v() {
    }

    @Override
    public final void z(z7.a_2 value) {
    }

    @Override
    public final void N(int reason, boolean playing) {
        // Progress updates run only while playing
        if (playing) {
            this.playback.handler.postDelayed(this.playback.progressRunnable, 200);
        } else {
            this.playback.handler.removeCallbacks(this.playback.progressRunnable);
        }
        // The state is replaced before the listeners run, so each one sees the new playing flag.
        this.playback.state = MessagePlayback.PlaybackState.copy(this.playback.state, null, playing, 0, 0L, 13);
        Iterator it = this.playback.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(this.playback.state);
        }
    }

    @Override
    public final void Q(int playbackState) {
        // Only codes 1, 3 and 4 do anything; any other value returns at once.
        if (!(playbackState == 1 || playbackState == 4)) {
            if (playbackState == 3) {
                MessagePlayback messagePlayback = this.playback;
                // Seek to a stored position (in percent of the duration) once the player is ready
                MessagePlayback.ProgressInfo progressInfo = (MessagePlayback.ProgressInfo) messagePlayback.progressMap.get(messagePlayback.state.id);
                Integer num = null;
                if (progressInfo != null) {
                    num = progressInfo.percent;
                }
                if (num != null) {
                    // Multiplying before dividing keeps precision: a duration of 150 and 33
                    // percent give 150*33/100 = 49, where dividing first would give 33.
                    messagePlayback.player().f(messagePlayback.player().getDuration() * ((long) num.intValue()) / 100);
                    // The entry is removed once it is used, so the stored position is applied only
                    // once.
                    messagePlayback.progressMap.remove(messagePlayback.state.id);
                    return;
                }
                return;
            }
            return;
        }
        // On 1 or 4 the state becomes IDLE and every listener is told before the map entry and the
        // pending progress runnable are cleared.
        this.playback.player().v(false);
        MessagePlayback messagePlayback2 = this.playback;
        messagePlayback2.state = MessagePlayback.PlaybackState.IDLE;
        Iterator it = this.playback.listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(this.playback.state);
        }
        MessagePlayback messagePlayback3 = this.playback;
        messagePlayback3.progressMap.remove(messagePlayback3.state.id);
        this.playback.handler.removeCallbacks(this.playback.progressRunnable);
    }
}
