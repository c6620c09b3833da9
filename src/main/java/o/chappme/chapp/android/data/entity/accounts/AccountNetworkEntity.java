/*
 * Carries an account profile from the server, sent as JSON through kotlinx.serialization and
 * between Android components as a Parcelable. The nested $serializer decodes twelve snake_case
 * keys in any order and tracks the keys it sees in a bit mask. It hands everything to the
 * mask-taking constructor, which requires every key except mute_schedule and settings. Both
 * constructors end by copying muteSchedule, muted, title, avatar and accountType into a second set
 * of fields, so each pair holds the same value. writeToParcel and ParcelCreator share one fixed
 * field order, with 0/1 presence flags for the two optional nested objects.
 */
package o.chappme.chapp.android.data.entity.accounts;

import util.j_2;
import android.os.Parcel;
import android.os.Parcelable;

import text.StringUtils;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.db.MessageFieldAppender;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.Objects;

import text.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class AccountNetworkEntity implements Parcelable {
  public static final Companion Companion = new Companion();
  /**
   * Rebuilds instances by reading the parcel in the order writeToParcel wrote it.
   */
  public static final Parcelable.Creator<AccountNetworkEntity> CREATOR = new ParcelCreator();
  public final int id;
  public final String firstName;
  public final String lastName;
  public final MuteSettingsResponse.Schedule muteSchedule;
  public final boolean muted;
  public final String company;
  public final String email;
  public final String timezone;
  public final String title;
  public final Avatar avatar;
  public final AccountType accountType;
  public final PrivacySettingsNetworkEntity privacySettings;

  /** globalMuteSettings, isGlobalMuteEnabled, cameoId, profileImage, type under the names the entity mappers (EntityMappers) read them by. */
  public final MuteSettingsResponse.Schedule globalMuteSettings;
  public final boolean isGlobalMuteEnabled;
  public final String cameoId;
  public final Avatar profileImage;
  public final AccountType type;

  // Used by the generated serializer; each bit of seen marks a field that was present in the input.
  public AccountNetworkEntity(int seen, int id, String firstName, String lastName, MuteSettingsResponse.Schedule muteSchedule, boolean muted, String company, String email, String timezone, String title, Avatar avatar, AccountType accountType, PrivacySettingsNetworkEntity privacySettings) {
    // 2039 is binary 11111110111: every bit from 0 to 10 except bit 3. So every key is required
    // except mute_schedule (bit 3) and settings (bit 11). For example, input without email clears
    // bit 6 (value 64), giving 1975 & 2039 = 1975, and the missing-field exception is raised.
    if ((seen & 2039) != 2039) {
      PluginExceptionsKt.throwMissingFieldException(seen, 2039, $serializer.INSTANCE.getDescriptor());
      // throwMissingFieldException throws, so this line is not reached; it ends the branch for the
      // compiler before the final fields are assigned.
      throw null;
    }

    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    // Only the two optional elements are checked here: an absent mute_schedule or settings becomes
    // null rather than whatever the decoder's local held.
    if ((seen & 8) == 0) {
      this.muteSchedule = null;
    } else {
      this.muteSchedule = muteSchedule;
    }
    this.muted = muted;
    this.company = company;
    this.email = email;
    this.timezone = timezone;
    this.title = title;
    this.avatar = avatar;
    this.accountType = accountType;
    if ((seen & 2048) == 0) {
      this.privacySettings = null;
    } else {
      this.privacySettings = privacySettings;
    }
    // The second set of fields is copied from fields already assigned, so it follows the
    // absent-means-null rule above. equals, hashCode, toString and the parcel code read only the
    // first set.
    this.globalMuteSettings = this.muteSchedule;
    this.isGlobalMuteEnabled = this.muted;
    this.cameoId = this.title;
    this.profileImage = this.avatar;
    this.type = this.accountType;
  }

  /**
   * ParcelCreator uses this constructor. j_2.f is applied to firstName, timezone, avatar and
   * accountType, the four reference fields whose serializers are not nullable; the other
   * references are stored without it.
   */
  public AccountNetworkEntity(int id, String firstName, String lastName, MuteSettingsResponse.Schedule muteSchedule, boolean muted, String company, String email, String timezone, String title, Avatar avatar, AccountType accountType, PrivacySettingsNetworkEntity privacySettings) {
    j_2.f(firstName, "firstName");
    j_2.f(timezone, "timezone");
    j_2.f(avatar, "avatar");
    j_2.f(accountType, "accountType");
    this.id = id;
    this.firstName = firstName;
    this.lastName = lastName;
    this.muteSchedule = muteSchedule;
    this.muted = muted;
    this.company = company;
    this.email = email;
    this.timezone = timezone;
    this.title = title;
    this.avatar = avatar;
    this.accountType = accountType;
    this.privacySettings = privacySettings;
    this.globalMuteSettings = this.muteSchedule;
    this.isGlobalMuteEnabled = this.muted;
    this.cameoId = this.title;
    this.profileImage = this.avatar;
    this.type = this.accountType;
  }

  public final String getFullName() {
    // Objects.toString turns a null lastName into an empty string before the join. For example,
    // Ann with a null lastName passes Ann, a space and an empty string to StringUtils.concat.
    return StringUtils.concat(this.firstName, " ", Objects.toString(this.lastName, ""));
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountNetworkEntity)) {
      return false;
    }
    AccountNetworkEntity entity = (AccountNetworkEntity) other;
    if (this.id != entity.id) {
      return false;
    }
    if (!j_2.a(this.firstName, entity.firstName)) {
      return false;
    }
    if (!j_2.a(this.lastName, entity.lastName)) {
      return false;
    }
    if (!j_2.a(this.muteSchedule, entity.muteSchedule)) {
      return false;
    }
    if (this.muted != entity.muted) {
      return false;
    }
    if (!j_2.a(this.company, entity.company)) {
      return false;
    }
    if (!j_2.a(this.email, entity.email)) {
      return false;
    }
    if (!j_2.a(this.timezone, entity.timezone)) {
      return false;
    }
    if (!j_2.a(this.title, entity.title)) {
      return false;
    }
    if (!j_2.a(this.avatar, entity.avatar)) {
      return false;
    }
    if (this.accountType != entity.accountType) {
      return false;
    }
    if (!j_2.a(this.privacySettings, entity.privacySettings)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Uses a 31-multiplier fold in descriptor order: nullable fields add 0 when null, and muted
    // adds 1 or 0. accountType's hash is the enum's identity hash, so results are not stable from
    // one process to another.
    int result = this.id * 31;
    int withFirstName = StringUtils.hash(this.firstName, result, 31);
    String lastName = this.lastName;
    int withLastName = (withFirstName + (lastName == null ? 0 : lastName.hashCode())) * 31;
    MuteSettingsResponse.Schedule schedule = this.muteSchedule;
    int withSchedule = (withLastName + (schedule == null ? 0 : schedule.hashCode())) * 31;
    boolean muted = this.muted;
    int withMuted = (withSchedule + (muted ? 1 : 0)) * 31;
    String company = this.company;
    int withCompany = (withMuted + (company == null ? 0 : company.hashCode())) * 31;
    String email = this.email;
    int withEmail = (withCompany + (email == null ? 0 : email.hashCode())) * 31;
    int withTimezone = StringUtils.hash(this.timezone, withEmail, 31);
    String title = this.title;
    // Folds in title, then avatar, accountType and privacySettings, nesting the multiplications
    // instead of using locals. avatar and accountType are dereferenced without checks, so they
    // must be non-null.
    return ((this.accountType.hashCode() + ((this.avatar.hashCode() + ((withTimezone + (title != null ? title.hashCode() : 0)) * 31)) * 31)) * 31) + (this.privacySettings != null ? this.privacySettings.hashCode() : 0);
  }

  @Override
  public final String toString() {
    int id = this.id;
    String firstName = this.firstName;
    String lastName = this.lastName;
    MuteSettingsResponse.Schedule muteSchedule = this.muteSchedule;
    boolean muted = this.muted;
    String company = this.company;
    String email = this.email;
    String timezone = this.timezone;
    String title = this.title;
    Avatar avatar = this.avatar;
    AccountType accountType = this.accountType;
    PrivacySettingsNetworkEntity privacySettings = this.privacySettings;
    StringBuilder builder = new StringBuilder();
    builder.append("AccountNetworkEntity(id=");
    builder.append(id);
    builder.append(", firstName=");
    builder.append(firstName);
    builder.append(", lastName=");
    builder.append(lastName);
    builder.append(", muteSchedule=");
    builder.append(muteSchedule);
    // The labels isMuted and, further on, privacySettingsNetworkEntity differ from the field
    // names.
    builder.append(", isMuted=");
    builder.append(muted);
    builder.append(", company=");
    builder.append(company);
    builder.append(", email=");
    // MessageFieldAppender.append receives the email value, the timezone label and value, and the
    // title label; the builder then continues with the title value.
    MessageFieldAppender.append(builder, email, ", timezone=", timezone, ", title=");
    builder.append(title);
    builder.append(", avatar=");
    builder.append(avatar);
    builder.append(", accountType=");
    builder.append(accountType);
    builder.append(", privacySettingsNetworkEntity=");
    builder.append(privacySettings);
    builder.append(")");
    return builder.toString();
  }

  @Override
  public final int describeContents() {
    // No file descriptors are written, so the contents flags are 0.
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    j_2.f(out, "out");
    // The write order here must match the read order in ParcelCreator.createFromParcel. Adding or
    // moving a field on one side only misaligns every read after it.
    out.writeInt(this.id);
    out.writeString(this.firstName);
    out.writeString(this.lastName);
    MuteSettingsResponse.Schedule schedule = this.muteSchedule;
    // A 0/1 int comes before the optional schedule, so the reader knows whether a nested schedule
    // follows.
    if (schedule == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      schedule.writeToParcel(out, flags);
    }
    out.writeInt(this.muted ? 1 : 0);
    out.writeString(this.company);
    out.writeString(this.email);
    out.writeString(this.timezone);
    out.writeString(this.title);
    // avatar is written with no presence flag and is dereferenced here, so it must be non-null.
    this.avatar.writeToParcel(out, flags);
    // The enum is written by constant name and read back through AccountType.valueOf. The name
    // must match an existing constant, or valueOf throws IllegalArgumentException.
    out.writeString(this.accountType.name());
    PrivacySettingsNetworkEntity privacySettings = this.privacySettings;
    if (privacySettings == null) {
      out.writeInt(0);
      // Returns right after the absent flag, so nothing more is written for settings.
      return;
    }

    out.writeInt(1);
    privacySettings.writeToParcel(out, flags);
  }

  public static final class Companion {
    public final KSerializer<AccountNetworkEntity> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<AccountNetworkEntity> {
    public static final $serializer INSTANCE = new $serializer();
    public static final SerialDescriptor descriptor;

    static {
      // The order of addElement calls sets indices 0 to 11, shared by childSerializers, the decode
      // switch, serialize and the seen bits. Only mute_schedule and settings are optional, and the
      // keys type and settings carry accountType and privacySettings.
      PluginGeneratedSerialDescriptor classDesc = new PluginGeneratedSerialDescriptor("o.chappme.chapp.android.data.entity.accounts.AccountNetworkEntity", INSTANCE, 12);
      classDesc.addElement("id", false);
      classDesc.addElement("first_name", false);
      classDesc.addElement("last_name", false);
      classDesc.addElement("mute_schedule", true);
      classDesc.addElement("muted", false);
      classDesc.addElement("company", false);
      classDesc.addElement("email", false);
      classDesc.addElement("timezone", false);
      classDesc.addElement("title", false);
      classDesc.addElement("avatar", false);
      classDesc.addElement("type", false);
      classDesc.addElement("settings", true);
      descriptor = classDesc;
    }

    private $serializer() {
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      KSerializer[] serializerArr = new KSerializer[12];
      serializerArr[0] = IntSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializerArr[1] = stringSerializer;
      // last_name, company, email and title are nullable but not optional: the key must be
      // present, though its value may be null.
      serializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      GeneratedSerializer scheduleSerializer = MuteSettingsResponse.Schedule.$serializer.INSTANCE;
      serializerArr[3] = BuiltinSerializersKt.getNullable(scheduleSerializer);
      serializerArr[4] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
      serializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializerArr[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializerArr[7] = stringSerializer;
      serializerArr[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializerArr[9] = Avatar.$serializer.INSTANCE;
      serializerArr[10] = AccountType.$serializer.INSTANCE;
      serializerArr[11] = BuiltinSerializersKt.getNullable(PrivacySettingsNetworkEntity.$serializer.INSTANCE);
      return serializerArr;
    }

    @Override
    public final AccountNetworkEntity deserialize(Decoder decoder) {
      j_2.f(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      Object avatar = null;
      Object title = null;
      Object email = null;
      String firstName = null;
      Object company = null;
      Object muteSchedule = null;
      Object lastName = null;
      Object accountType = null;
      Object privacySettings = null;
      String timezone = null;
      int id = 0;
      boolean muted = false;
      int seen = 0;
      boolean running = true;
      // Reads fields in any order until N returns -1. An unknown index throws kotlinx.serialization.UnknownFieldException.
      while (running) {
        int index = input.decodeElementIndex(descriptor);
        switch (index) {
          case -1:
            running = false;
            break;
          case 0:
            id = input.decodeIntElement(descriptor, 0);
            seen |= 1;
            break;
          case 1:
            firstName = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            break;
          case 2:
            lastName = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, lastName);
            seen |= 4;
            break;
          case 3:
            muteSchedule = input.decodeNullableSerializableElement(descriptor, 3, MuteSettingsResponse.Schedule.$serializer.INSTANCE, muteSchedule);
            seen |= 8;
            break;
          case 4:
            muted = input.decodeBooleanElement(descriptor, 4);
            seen |= 16;
            break;
          case 5:
            company = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, company);
            seen |= 32;
            break;
          case 6:
            email = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, email);
            seen |= 64;
            break;
          case 7:
            timezone = input.decodeStringElement(descriptor, 7);
            seen |= 128;
            break;
          case 8:
            title = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, title);
            seen |= 256;
            break;
          case 9:
            avatar = input.decodeSerializableElement(descriptor, 9, Avatar.$serializer.INSTANCE, avatar);
            seen |= 512;
            break;
          case 10:
            accountType = input.decodeSerializableElement(descriptor, 10, AccountType.$serializer.INSTANCE, accountType);
            seen |= 1024;
            break;
          case 11:
            privacySettings = input.decodeNullableSerializableElement(descriptor, 11, PrivacySettingsNetworkEntity.$serializer.INSTANCE, privacySettings);
            seen |= 2048;
            break;
          default:
            throw new kotlinx.serialization.UnknownFieldException(index);
        }
      }
      input.endStructure(descriptor);
      // Locals are held as Object so they can be passed back as the previous value to the decode
      // calls, then cast to the field types here.
      return new AccountNetworkEntity(seen, id, firstName, (String) lastName, (MuteSettingsResponse.Schedule) muteSchedule, muted, (String) company, (String) email, timezone, (String) title, (Avatar) avatar, (AccountType) accountType, (PrivacySettingsNetworkEntity) privacySettings);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, AccountNetworkEntity value) {
      j_2.f(encoder, "encoder");
      j_2.f(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
      Companion companion = AccountNetworkEntity.Companion;
      j_2.f(output, "output");
      j_2.f(descriptor, "serialDesc");
      output.encodeIntElement(descriptor, 0, value.id);
      output.encodeStringElement(descriptor, 1, value.firstName);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Elements that are nullable but required are always written, so a null lastName is encoded
      // as an explicit null.
      output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.lastName);
      // An optional element is skipped when null unless the format requests defaults, which
      // matches the decoder reading an absent key as null.
      if (output.shouldEncodeElementDefault(descriptor, 3) || value.muteSchedule != null) {
        output.encodeNullableSerializableElement(descriptor, 3, MuteSettingsResponse.Schedule.$serializer.INSTANCE, value.muteSchedule);
      }
      output.encodeBooleanElement(descriptor, 4, value.muted);
      output.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.company);
      output.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.email);
      output.encodeStringElement(descriptor, 7, value.timezone);
      output.encodeNullableSerializableElement(descriptor, 8, stringSerializer, value.title);
      output.encodeSerializableElement(descriptor, 9, Avatar.$serializer.INSTANCE, value.avatar);
      output.encodeSerializableElement(descriptor, 10, AccountType.$serializer.INSTANCE, value.accountType);
      if (output.shouldEncodeElementDefault(descriptor, 11) || value.privacySettings != null) {
        output.encodeNullableSerializableElement(descriptor, 11, PrivacySettingsNetworkEntity.$serializer.INSTANCE, value.privacySettings);
      }
      output.endStructure(descriptor);
    }
  }

  public static final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
      j_2.f(parcel, "parcel");
      // Java evaluates arguments left to right, so the reads follow writeToParcel: id, firstName,
      // lastName, schedule flag and body, muted, company, email, timezone, title, avatar, type
      // name, then settings flag and body. The public constructor then applies its checks to the
      // non-nullable fields.
      return new AccountNetworkEntity(parcel.readInt(), parcel.readString(), parcel.readString(), (MuteSettingsResponse.Schedule) (parcel.readInt() == 0 ? null : MuteSettingsResponse.Schedule.CREATOR.createFromParcel(parcel)), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Avatar.CREATOR.createFromParcel(parcel), AccountType.valueOf(parcel.readString()), (PrivacySettingsNetworkEntity) (parcel.readInt() != 0 ? PrivacySettingsNetworkEntity.CREATOR.createFromParcel(parcel) : null));
    }

    @Override
    public final Object[] newArray(int size) {
      return new AccountNetworkEntity[size];
    }
  }
}
