/*
 * Immutable value for who sent a group message: numeric id, optional image string, required name
 * and a deleted flag. All four fields take part in equals, hashCode and toString.
 */
package app.conversation.message;

import dbentity.PersonName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sender of a message in a group chat.
 */
public final class GroupSender {
  public final long id;
  public final String image;
  public final PersonName name;
  public final boolean deleted;

  public GroupSender(long id, String image, PersonName name, boolean deleted) {
    vf.j_2.f(name, "name");
    this.id = id;
    this.image = image;
    this.name = name;
    this.deleted = deleted;
  }

  public final boolean isDeleted() {
    return deleted;
  }

  public final long getId() {
    return id;
  }

  public final String getImage() {
    return image;
  }

  public final PersonName getName() {
    return name;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (obj instanceof GroupSender) {
      GroupSender that = (GroupSender) obj;
      if (id != that.id)
        return false;
      else if (!vf.j_2.a(image, that.image))
        return false;
      else if (!vf.j_2.a(name, that.name))
        return false;
      else return deleted == that.deleted;
    }
    return false;
  }

  public int hashCode() {
    // Long.hashCode folds the 64-bit id into an int; for id 3, a null image, a name hash n and
    // deleted true, the result is ((3*31+0)*31+n)*31+1 = 89374 + 31n.
    int result = Long.valueOf(id).hashCode();
    // image is the one nullable field here and hashes as 0 when absent.
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + name.hashCode();
    result = 31 * result + (deleted ? 1 : 0);
    return result;
  }

  public String toString() {
    return "GroupSender(id=" + id + ", image=" + image + ", name=" + name + ", deleted=" + deleted + ")";
  }
}
