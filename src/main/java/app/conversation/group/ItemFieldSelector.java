package app.conversation.group;

public final class ItemFieldSelector extends vf.k_2 implements uf.l_2 {
    public static final ItemFieldSelector INSTANCE = new ItemFieldSelector();

    public ItemFieldSelector() {
        super(1);
    }

    @Override
    public final Object c(Object value) {
        d1.w_2 item = (d1.w_2) value;
        vf.j_2.f(item, "");
        return item.a;
    }
}
