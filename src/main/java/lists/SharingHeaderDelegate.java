package lists;

import jf.r_2;

public final class SharingHeaderDelegate extends vf.k_2 implements uf.l_2 {
    public static final SharingHeaderDelegate INSTANCE = new SharingHeaderDelegate();

    /**
     * Hands the same builder object to a new SharingHeaderBinder, which reads it each time it
     * runs.
     */
    @Override
    public final Object c(Object builder) {
        qe.a_2 $this$adapterDelegateViewBinding = (qe.a_2) builder;
        vf.j_2.f($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.a(new SharingHeaderBinder($this$adapterDelegateViewBinding));
        return r_2.a;
    }

    public SharingHeaderDelegate() {
        super(1);
    }
}
