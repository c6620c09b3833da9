package app.chat.ui;

import o.chappme.chapp.android.databinding.ItemMyImageMessageBinding;

/**
 * Writes each progress value to this binding's bar. Any Number is accepted and truncated to int.
 */
final class UploadProgressListener extends vf.k_2 implements uf.l_2 {
    UploadProgressListener(ItemMyImageMessageBinding binding) {
        super(1);
        this.binding = binding;
    }

    private final ItemMyImageMessageBinding binding;

    @Override
    public final Object c(Object progress) {
        // Cast through Number so that Long, Integer or Double values all work. A non-number throws
        // ClassCastException.
        long longValue = ((Number) progress).longValue();
        binding.myImageAttachmentPb.setProgress((int) longValue);
        return jf.r_2.a;
    }
}
