package chat.db.entity;

/**
 * A message's file as the entity mappers (EntityMappers) read it: the attachments row
 * (AccountEntity), field for field in the row's constructor order, under the mappers' names.
 */
public final class FileDbEntity {
    public final int duration;
    public final int state;
    public final long size;
    public final String messageId;
    public final String uti;
    public final String mimeType;
    public final String key;
    public final String name;
    public final String blurHash;
    public final String filePath;
    public final boolean isVoice;

    public FileDbEntity(AccountEntity row) {
        this.duration = row.size;
        this.state = row.duration;
        this.size = row.id;
        this.messageId = row.messageId;
        this.uti = row.uniformTypeId;
        this.mimeType = row.mimeType;
        this.key = row.key;
        this.name = row.name;
        this.blurHash = row.blurHash;
        this.filePath = row.filePath;
        this.isVoice = row.audioRecorded;
    }

    /** Null for a message without a file. */
    public static FileDbEntity of(AccountEntity row) {
        return row == null ? null : new FileDbEntity(row);
    }
}
