/*
 * A MembersListItem with no fields; it keeps Object's identity-based equals.
 */
package group.titles;

public final class GroupMemberPlaceholder implements MembersListItem {
}
