package app.chat.interlocutor;

import o.chappme.chapp.android.databinding.ItemInterlocutorImageMessageBinding;

public final class ProgressUpdater extends vf.k_2 implements uf.l_2 {
    public ProgressUpdater(ItemInterlocutorImageMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object c(Object reportedProgress) {
        // Progress arrives as a Number; casting the long to int wraps values beyond int range.
        long attachmentProgress = ((Number) reportedProgress).longValue();
        binding.attachmentProgress.setProgress((int) attachmentProgress);
        return jf.r_2.a;
    }

    public final ItemInterlocutorImageMessageBinding binding;
}
