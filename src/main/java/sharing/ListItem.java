package sharing;

/**
 * A row of the sharing chat list: a chat (app.sharing.SharingChatEntity) or a section title
 * (app.sharing.SharingTitleEntity). The diff callback tells them apart with instanceof.
 */
public interface ListItem {
}
