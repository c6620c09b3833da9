/*
 * Singleton Kotlin function turning a ProfileDbEntity into ProfileAvatarData from its avatar URL,
 * first name, remoteId and deleted flag.
 */
package app.conversation.message;

import app.profile.model.ProfileAvatarData;
import dbentity.ProfileDbEntity;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToSummaryMapper extends Lambda implements Function1 {
  public static final ToSummaryMapper INSTANCE = new ToSummaryMapper();
  @Override
  public Object invoke(Object entry) {
    final ProfileDbEntity profile = (ProfileDbEntity) entry;
    vf.j_2.f(profile, "it");
    final Avatar avatar = profile.avatar;
    // Prefers avatar.thumb, falls back to avatar.original when thumb is null, and yields null when
    // there is no avatar at all.
    final String url = (avatar != null) ? (avatar.thumb != null) ? avatar.thumb : avatar.original : null;
    final String letterFrom = profile.name.firstName;

    return new ProfileAvatarData(url, letterFrom, profile.remoteId, profile.deleted);
  }

  public ToSummaryMapper() {
    super(1);
  }
}
