package h7;

import com.google.android.exoplayer2.DeviceInfo;

/** Stand-in for com.google.android.exoplayer2.DeviceInfo: wraps the real value. */
public final class m_2 {
    public final DeviceInfo real;

    public m_2(DeviceInfo real) {
        this.real = real;
    }
}
