/*
 * A single shared placeholder row whose diff key is its identity hash, with the constant item id
 * "1".
 */
package ui.entity;

public final class PlaceholderUiEntity implements UiEntity {
    public static final PlaceholderUiEntity INSTANCE = new PlaceholderUiEntity();

    @Override
    public final int getDiffKey() {
        return hashCode();
    }

    @Override
    public final String getItemId() {
        return "1";
    }
}
