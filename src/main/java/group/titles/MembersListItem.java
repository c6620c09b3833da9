package group.titles;

/**
 * A row of a group's members list: a member, a section title, a spacer or a placeholder.
 */
public interface MembersListItem {
}
