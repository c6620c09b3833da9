/*
 * Treats the incoming value as a percent of the current audio's length, converts it to
 * milliseconds and hands it to the view model player's f(); the fragment registers it as the audio
 * seek bar's listener.
 */
package app.chat.request;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import playback.CommonAudioPlayback;

public final class AudioSeekToFunction extends FunctionReferenceImpl implements Function1 {
	public AudioSeekToFunction(ChatRequestViewModel viewModel) {
		super(1, viewModel, ChatRequestViewModel.class, "audioPlaySeekTo", "audioPlaySeekTo(I)V", 0);
	}

	@Override
	public Object invoke(Object p1) {
		int seekToInPercent = ((Number) p1).intValue();
		CommonAudioPlayback commonAudioPlayback = ((ChatRequestViewModel) this.receiver).commonAudioPlayback;
		// The duration is divided before multiplying, so 95,050 ms at 40% gives 950 × 40 = 38,000
		// ms.
		long seekToInMillis = (commonAudioPlayback.getPlayer().getDuration() / 100) * ((long) seekToInPercent);
		commonAudioPlayback.getPlayer().f(seekToInMillis);
		return Unit.INSTANCE;
	}
}
