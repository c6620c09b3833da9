/*
 * A MembersListItem holding no data, so instances compare by identity only.
 */
package group.titles;

public final class GroupMemberSpacer implements MembersListItem {
}
