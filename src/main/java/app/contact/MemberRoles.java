/*
 * Maps group-member role codes 1, 2 and 3 to the names "UNKNOWN", "DEFAULT" and "ADMINISTRATOR"
 * and back. roleName and parseRole are inverses used for Parcel round trips, and both throw on
 * anything else. roleNameOrUnknown is the lenient form used for display.
 */
package app.contact;

public final class MemberRoles {

    public static final String roleNameOrUnknown(int role) {
        // Stays as the text "null" when the code is not 1..3.
        String name = "null";
        if (role == 1) {
            name = "UNKNOWN";
        } else if (role == 2) {
            name = "DEFAULT";
        } else if (role == 3) {
            name = "ADMINISTRATOR";
        }

        return name;
    }

    public static final String roleName(int role) {
        String name;
        if (role == 1) {
            name = "UNKNOWN";
        } else if (role == 2) {
            name = "DEFAULT";
        } else {
            if (role != 3) {
                // Strict: any code outside 1..3 throws NullPointerException.
                throw new NullPointerException();
            }

            name = "ADMINISTRATOR";
        }

        return name;
    }

    public static final int parseRole(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else {
            int role;
            // Exact, case-sensitive match, so "default" fails with IllegalArgumentException.
            if (name.equals("UNKNOWN")) {
                role = 1;
            } else if (name.equals("DEFAULT")) {
                role = 2;
            } else {
                if (!name.equals("ADMINISTRATOR")) {
                    throw new IllegalArgumentException("No enum constant o.chappme.chapp.android.domain.entity.MemberOfGroup.Role." + name);
                }

                role = 3;
            }

            return role;
        }
    }

    /**
     * The name a row's toString shows for a role code: roleNameOrUnknown, so a stored code outside
     * 1..3 prints as "null" instead of throwing.
     */
    public static final String toName(int role) {
        return roleNameOrUnknown(role);
    }
}
