package app.sharing;

/**
 * A row of the sharing chat list (SharingChatEntity or SharingTitleEntity), as the sharing view
 * models list them; the list's diff callback reads it as sharing.ListItem.
 */
public interface ListItem extends sharing.ListItem {
}
