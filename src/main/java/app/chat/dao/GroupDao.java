/*
 * Stores and reads chat groups, their group_member rows and the members' public_profiles rows in
 * SQLite, using androidx.room helpers. Adapter objects build the write statements; their bind
 * methods turn an entity into statement arguments, converting booleans, enums, account types and
 * group types to integers, and the reads walk a Cursor and convert the numbers back. Member lists
 * and profiles are filled in two passes: a query first collects keys into LongSparseArray maps,
 * loadMembersInto and loadProfilesInto fill those maps with batched IN queries, and then the
 * cursor is rewound so each row can be paired with its loaded values. Suspending operations pass a
 * callable or delegate built from this DAO to f1.f_2 or RoomDatabaseKt.withTransaction, and the
 * lower half maps GroupSyncStore's method names onto these same queries.
 */
package app.chat.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.contact.Group;
import app.contact.MemberOfGroup;
import app.coroutines.AccountTypeConverter;
import dbentity.PersonName;
import dbentity.ProfileDbEntity;
import app.data.entity.EntityHelper;
import app.data.entity.GroupDbEntity;
import app.data.entity.MemberGroupDbEntity;
import app.data.entity.RecipientDbEntity;
import enums.ActionType;
import app.data.StatusMapper;
import o.chappme.chapp.android.data.entity.accounts.AccountType;
import o.chappme.chapp.android.data.entity.accounts.Avatar;
import groupdb.GroupPreviewDbEntity;
import groupdb.GroupWithMembersDbEntity;
import groupdb.MemberGroupWithProfileDbEntity;
import status.MemberStatusConverter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabaseKt;
import androidx.collection.LongSparseArray;
import text.StringUtils;

/**
 * Every query, adapter and statement below uses the one __db handle that the constructor receives,
 * so an instance is tied to a single database.
 */
public final class GroupDao implements GroupSyncStore, GroupQueries {
    /**
     * The conversions themselves are the static calls AccountTypeConverter.fromAccountType,
     * toAccountType and toGroupType, so the code touches these instances only through getClass()
     * before each conversion; that call throws NullPointerException on a null reference and does
     * nothing else.
     */
    public final AccountTypeConverter typeConverter = new AccountTypeConverter(20);
    public final AccountTypeConverter groupTypeConverter = new AccountTypeConverter(21);
    /**
     * Member status is stored as the enum ordinal and read back with MemberStatus.values()[n], so
     * reordering or inserting enum constants changes what the stored rows mean.
     */
    public final MemberStatusConverter enumConverter = new MemberStatusConverter();
    /**
     * A member role is written as role minus one and read back by indexing ActionType.values(3)
     * with the stored number, so a role of 0 cannot be written.
     */
    public final StatusMapper roleConverter = new StatusMapper(15);
    /**
     * The same handle is passed to every adapter and statement object built in the constructor,
     * and the read methods query through it.
     */
    public final f1.t __db;
    /**
     * Upserts into groups. insertGroupEntity uses it and returns the id that insertAndReturnId
     * gives back.
     */
    public final f1.i_2 __insertAdapterOfGroupDbEntity;
    /**
     * Binds the groups columns exactly as the adapter above does; only the INSERT conflict clause
     * differs.
     */
    public final f1.i_2 __insertAdapterOfGroupDbEntity_1;
    /**
     * Two member adapters bind identically and differ only in REPLACE versus ABORT on a
     * conflicting row.
     */
    public final f1.i_2 __insertAdapterOfMemberGroupDbEntity;
    public final f1.i_2 __insertAdapterOfMemberGroupDbEntity_1;
    /**
     * Binds all 15 public_profiles columns, splitting the name into first and last name and the
     * avatar into original and thumb.
     */
    public final f1.i_2 __insertAdapterOfProfileDbEntity;
    /**
     * Binds the 12 groups columns and then the id again as the thirteenth argument for the WHERE
     * clause.
     */
    public final f1.i_2 __updateAdapterOfGroupDbEntity;
    /**
     * One statement object per SQL string, each built once in the constructor and kept for the
     * DAO's lifetime.
     */
    public final UpdateGroupPinnedQuery updateGroupPinnedQuery;
    public final DeleteMembersByGroupQuery deleteMembersByGroupQuery;
    public final DeleteEventsByGroupQuery deleteEventsByGroupQuery;
    public final DeleteMessagesByGroupQuery deleteMessagesByGroupQuery;
    public final MarkGroupDeletedQuery markGroupDeletedQuery;
    public final SetGroupReadQuery setGroupReadQuery;
    public final UpdateGroupMuteQuery updateGroupMuteQuery;
    public final DeleteMembersByAccountQuery deleteMembersByAccountQuery;

    // The names the one-statement callables beside this class read the database, the adapters,
    // a statement and the converters under; each is one of the fields above.
    public final f1.t database;
    public final f1.t db;
    /** INSERT OR REPLACE into group_member. */
    public final f1.i_2 memberUpsertAdapter;
    /** INSERT OR ABORT into group_member. */
    public final f1.i_2 memberInsertAdapter;
    /** INSERT OR REPLACE into public_profiles. */
    public final f1.i_2 profileUpsertAdapter;
    /** INSERT OR ABORT into groups. */
    public final f1.i_2 groupInsertAdapter;
    public final UpdateGroupPinnedQuery updatePinnedQuery;
    public final AccountTypeConverter accountTypeConverter;
    public final StatusMapper statusConverter;

    /**
     * The alias fields at the end must be assigned after the fields they copy: a final field read
     * before its assignment is still null, so moving those lines up would store nulls in the
     * aliases.
     */
    public GroupDao(f1.t __db) {
        this.__db = __db;
        // The bind positions 1 to 12 follow the column list that createQuery returns, so a column
        // added to one must be added to the other at the same position.
        this.__insertAdapterOfGroupDbEntity = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                GroupDbEntity value = (GroupDbEntity) entity;
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }
                // group_muted has three states: a null Boolean binds NULL, true binds 1 and false
                // binds 0, so "unknown" stays distinct from "not muted".
                Boolean isMuted = value.isMuted;
                Integer isMutedValue;
                if (isMuted == null) {
                    isMutedValue = null;
                } else {
                    isMutedValue = isMuted ? 1 : 0;
                }

                if (isMutedValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, isMutedValue);
                }

                if (value.mutedTill == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.mutedTill);
                }

                // Plain booleans become 1 or 0 and are never NULL.
                stmt.bindLong(6, value.isRead ? 1L : 0L);
                AccountTypeConverter converter = GroupDao.this.typeConverter;
                AccountType accountType = value.accountType;
                converter.getClass();
                stmt.bindLong(7, AccountTypeConverter.fromAccountType(accountType));
                stmt.bindLong(8, value.pinned ? 1L : 0L);
                stmt.bindLong(9, value.deleted ? 1L : 0L);
                // The group type is stored one lower than its in-memory value; a groupType of 2,
                // for example, binds 1 to column 10.
                converter = GroupDao.this.groupTypeConverter;
                int groupType = value.groupType;
                converter.getClass();
                EntityHelper.requireNonZero(groupType, "value");
                // requireNonZero runs first, and throw null raises a NullPointerException, so a
                // zero type never reaches the statement.
                if (groupType == 0) {
                    throw null;
                } else {
                    groupType -= 1;
                    stmt.bindLong(10, (long) groupType);
                    // A missing avatar binds NULL to both original and thumb. When read back, an
                    // Avatar whose fields are both null comes back as a null avatar.
                    Avatar avatar = value.avatar;
                    if (avatar != null) {
                        if (avatar.original == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, avatar.original);
                        }

                        if (avatar.thumb == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, avatar.thumb);
                        }
                    } else {
                        stmt.bindNull(11);
                        stmt.bindNull(12);
                    }

                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `groups` (`group_id`,`name`,`description`,`group_muted`,`group_muted_till`,`group_is_read`,`group_account_type`,`pinned`,`deleted`,`groupType`,`original`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Body identical to the upsert adapter above; if the binding of one changes, the other
        // needs the same change.
        this.__insertAdapterOfGroupDbEntity_1 = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                GroupDbEntity value = (GroupDbEntity) entity;
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }

                Boolean isMuted = value.isMuted;
                Integer isMutedValue;
                if (isMuted == null) {
                    isMutedValue = null;
                } else {
                    isMutedValue = isMuted ? 1 : 0;
                }

                if (isMutedValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, isMutedValue);
                }

                if (value.mutedTill == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.mutedTill);
                }

                stmt.bindLong(6, value.isRead ? 1L : 0L);
                AccountTypeConverter converter = GroupDao.this.typeConverter;
                AccountType accountType = value.accountType;
                converter.getClass();
                stmt.bindLong(7, AccountTypeConverter.fromAccountType(accountType));
                stmt.bindLong(8, value.pinned ? 1L : 0L);
                stmt.bindLong(9, value.deleted ? 1L : 0L);
                converter = GroupDao.this.groupTypeConverter;
                int groupType = value.groupType;
                converter.getClass();
                EntityHelper.requireNonZero(groupType, "value");
                if (groupType == 0) {
                    throw null;
                } else {
                    groupType -= 1;
                    stmt.bindLong(10, (long) groupType);
                    Avatar avatar = value.avatar;
                    if (avatar != null) {
                        if (avatar.original == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, avatar.original);
                        }

                        if (avatar.thumb == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, avatar.thumb);
                        }
                    } else {
                        stmt.bindNull(11);
                        stmt.bindNull(12);
                    }

                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `groups` (`group_id`,`name`,`description`,`group_muted`,`group_muted_till`,`group_is_read`,`group_account_type`,`pinned`,`deleted`,`groupType`,`original`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        // Binds member_id, accountId, groupId and a nullable joinedAt, followed by the converted
        // status and role.
        this.__insertAdapterOfMemberGroupDbEntity = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                MemberGroupDbEntity value = (MemberGroupDbEntity) entity;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.accountId);
                stmt.bindLong(3, value.groupId);
                if (value.joinedAt == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.joinedAt);
                }

                MemberStatusConverter statusConverter = GroupDao.this.enumConverter;
                MemberOfGroup.MemberStatus status = value.status;
                statusConverter.getClass();
                vf.j_2.f(status, "value");
                // A status whose ordinal is 1 is stored as 1, and the reads recover it as
                // MemberStatus.values()[1].
                stmt.bindLong(5, (long) status.ordinal());
                StatusMapper mapper = GroupDao.this.roleConverter;
                int role = value.role;
                mapper.getClass();
                EntityHelper.requireNonZero(role, "value");
                if (role == 0) {
                    throw null;
                } else {
                    // For example, role 3 binds 2, and the reads turn stored 2 back through
                    // ActionType.values(3)[2]; zero is stopped just above, as for groupType.
                    role -= 1;
                    stmt.bindLong(6, (long) role);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `group_member` (`member_id`,`accountId`,`groupId`,`joinedAt`,`status`,`role`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Same bindings as the member upsert adapter; only the ABORT conflict clause differs.
        this.__insertAdapterOfMemberGroupDbEntity_1 = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                MemberGroupDbEntity value = (MemberGroupDbEntity) entity;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.accountId);
                stmt.bindLong(3, value.groupId);
                if (value.joinedAt == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, value.joinedAt);
                }

                MemberStatusConverter statusConverter = GroupDao.this.enumConverter;
                MemberOfGroup.MemberStatus status = value.status;
                statusConverter.getClass();
                vf.j_2.f(status, "value");
                stmt.bindLong(5, (long) status.ordinal());
                StatusMapper mapper = GroupDao.this.roleConverter;
                int role = value.role;
                mapper.getClass();
                EntityHelper.requireNonZero(role, "value");
                if (role == 0) {
                    throw null;
                } else {
                    role -= 1;
                    stmt.bindLong(6, (long) role);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR ABORT INTO `group_member` (`member_id`,`accountId`,`groupId`,`joinedAt`,`status`,`role`) VALUES (?,?,?,?,?,?)";
            }
        };
        // Nullable strings bind NULL when absent; accountType uses the same static conversion as
        // the group adapters, and isVerified and deleted become 1 or 0.
        this.__insertAdapterOfProfileDbEntity = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                ProfileDbEntity value = (ProfileDbEntity) entity;
                stmt.bindLong(1, value.remoteId);
                stmt.bindLong(2, value.deviceId);
                if (value.localId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.localId);
                }

                if (value.company == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.company);
                }

                if (value.email == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.email);
                }

                if (value.publicKey == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.publicKey);
                }

                if (value.timezone == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.timezone);
                }

                if (value.title == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.title);
                }

                AccountTypeConverter converter = GroupDao.this.typeConverter;
                AccountType accountType = value.accountType;
                converter.getClass();
                stmt.bindLong(9, AccountTypeConverter.fromAccountType(accountType));
                stmt.bindLong(10, value.isVerified ? 1L : 0L);
                stmt.bindLong(11, value.deleted ? 1L : 0L);
                // A null PersonName binds NULL to both name columns. loadProfilesInto rebuilds the
                // name only if at least one of them is non-null.
                PersonName name = value.name;
                String avatarValue;
                if (name != null) {
                    if (name.firstName == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, name.firstName);
                    }

                    if (name.lastName == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, name.lastName);
                    }
                } else {
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                }

                Avatar avatar = value.avatar;
                if (avatar != null) {
                    avatarValue = avatar.original;
                    if (avatarValue == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, avatarValue);
                    }

                    avatarValue = avatar.thumb;
                    if (avatarValue == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, avatarValue);
                    }
                } else {
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }

            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `public_profiles` (`remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Column 1 is set to value.id and the WHERE clause also uses value.id, so the row keeps
        // its key and a group that is not stored changes no row.
        this.__updateAdapterOfGroupDbEntity = new f1.i_2(__db) {
            @Override
            public final void bind(SupportSQLiteStatement stmt, Object entity) {
                GroupDbEntity value = (GroupDbEntity) entity;
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }

                if (value.description == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.description);
                }

                Boolean isMuted = value.isMuted;
                Integer isMutedValue;
                if (isMuted == null) {
                    isMutedValue = null;
                } else {
                    isMutedValue = isMuted ? 1 : 0;
                }

                if (isMutedValue == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, isMutedValue);
                }

                if (value.mutedTill == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, value.mutedTill);
                }

                stmt.bindLong(6, value.isRead ? 1L : 0L);
                AccountTypeConverter converter = GroupDao.this.typeConverter;
                AccountType accountType = value.accountType;
                converter.getClass();
                stmt.bindLong(7, AccountTypeConverter.fromAccountType(accountType));
                stmt.bindLong(8, value.pinned ? 1L : 0L);
                stmt.bindLong(9, value.deleted ? 1L : 0L);
                converter = GroupDao.this.groupTypeConverter;
                int groupType = value.groupType;
                converter.getClass();
                EntityHelper.requireNonZero(groupType, "value");
                if (groupType == 0) {
                    throw null;
                } else {
                    groupType -= 1;
                    stmt.bindLong(10, (long) groupType);
                    Avatar avatar = value.avatar;
                    if (avatar != null) {
                        if (avatar.original == null) {
                            stmt.bindNull(11);
                        } else {
                            stmt.bindString(11, avatar.original);
                        }

                        if (avatar.thumb == null) {
                            stmt.bindNull(12);
                        } else {
                            stmt.bindString(12, avatar.thumb);
                        }
                    } else {
                        stmt.bindNull(11);
                        stmt.bindNull(12);
                    }

                    // The thirteenth argument is the WHERE key and is bound last, after the twelve
                    // SET values.
                    stmt.bindLong(13, value.id);
                }
            }

            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `groups` SET `group_id` = ?,`name` = ?,`description` = ?,`group_muted` = ?,`group_muted_till` = ?,`group_is_read` = ?,`group_account_type` = ?,`pinned` = ?,`deleted` = ?,`groupType` = ?,`original` = ?,`thumb` = ? WHERE `group_id` = ?";
            }
        };
        new AtomicBoolean(false);
        // Statement objects built once and shared; the callables beside this class reach them
        // through these fields.
        this.updateGroupPinnedQuery = new UpdateGroupPinnedQuery(__db);
        new AtomicBoolean(false);
        this.deleteMembersByGroupQuery = new DeleteMembersByGroupQuery(__db);
        this.deleteEventsByGroupQuery = new DeleteEventsByGroupQuery(__db);
        this.deleteMessagesByGroupQuery = new DeleteMessagesByGroupQuery(__db);
        this.markGroupDeletedQuery = new MarkGroupDeletedQuery(__db);
        this.setGroupReadQuery = new SetGroupReadQuery(__db);
        this.updateGroupMuteQuery = new UpdateGroupMuteQuery(__db);
        this.deleteMembersByAccountQuery = new DeleteMembersByAccountQuery(__db);
        // Aliases, placed last so each copies a field that has already been assigned.
        this.database = __db;
        this.db = __db;
        this.memberUpsertAdapter = this.__insertAdapterOfMemberGroupDbEntity;
        this.memberInsertAdapter = this.__insertAdapterOfMemberGroupDbEntity_1;
        this.profileUpsertAdapter = this.__insertAdapterOfProfileDbEntity;
        this.groupInsertAdapter = this.__insertAdapterOfGroupDbEntity_1;
        this.updatePinnedQuery = this.updateGroupPinnedQuery;
        this.accountTypeConverter = this.typeConverter;
        this.statusConverter = this.roleConverter;
    }

    @Override
    public final Object getGroupsByAccountId(int accountType, long accountId, String searchString, Continuation continuation) {
        // Hands the same arguments on to saveMediaPart.
        return saveMediaPart(accountType, accountId, searchString, (Continuation) continuation);
    }

    /** The account's groups whose name matches (getGroupsByAccountId; GroupSyncStore.saveMediaPart). */
    public final Object saveMediaPart(int accountType, long accountId, String searchString, Continuation continuation) {
        // Lists the account's groups of the given account type whose name matches, with the latest
        // serverTimestamp of their messages. The LEFT JOIN keeps groups that have no messages, and
        // their messageSentTime comes out NULL. The LIKE pattern is used exactly as given; this
        // method adds no wildcards.
        f1.y sql = f1.y.a(3, "SELECT group_id as id, name, thumb as imageUrl, MAX(serverTimestamp) as messageSentTime,groupType FROM groups INNER JOIN group_member ON group_id = groupId AND accountId=? LEFT JOIN messages ON group_id == message_group_id  WHERE group_account_type=? AND name LIKE ? GROUP BY group_id");
        sql.I(1, accountId);
        sql.I(2, accountType);
        // A null search string takes the e0 branch; any other string goes to s at position 3.
        if (searchString == null) {
            sql.e0(3);
        } else {
            sql.s(3, searchString);
        }

        // Each call creates a fresh CancellationSignal and hands it, together with the statement
        // wrapped in ChatListQuery and the continuation, to f1.f_2.d.
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(__db, false, signal, new ChatListQuery(this, sql), continuation);
    }

    /** loadMembersInto, under the name the relation callables beside this class call it. */
    public final void fetchMembers(LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>> map) {
        // Hands the map on unchanged.
        loadMembersInto(map);
    }

    /**
     * The map's keys are group ids and its values are lists that the caller has already created;
     * each group_member row is appended to the list under its groupId, paired with that member's
     * profile. Nothing is returned, so the results live only in the caller's lists, and an empty
     * map runs no query.
     */
    public final void loadMembersInto(LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>> map) {
        if (!map.isEmpty()) {
            int _mapIndex;
            // Large key sets are split into batches of 999 and loaded recursively.
            if (map.size() > 999) {
                // For example, 2500 keys make batches of 999, 999 and 502. The inner maps hold the
                // caller's own list objects, so rows appended during recursion land in the
                // caller's lists and need no copying back.
                LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>> _tmpInnerMap = new LongSparseArray<>(999);
                _mapIndex = 0;
                int _itemCount = 0;

                while (_mapIndex < map.size()) {
                    long _tmpKey = map.keyAt(_mapIndex);
                    ArrayList<MemberGroupWithProfileDbEntity> _tmpRelation = (ArrayList<MemberGroupWithProfileDbEntity>) map.valueAt(_mapIndex);
                    _tmpInnerMap.put(_tmpKey, _tmpRelation);
                    ++_mapIndex;
                    ++_itemCount;
                    if (_itemCount == 999) {
                        this.loadMembersInto(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _itemCount = 0;
                    }
                }

                // Flushes the last, partly filled batch; when the size is an exact multiple of 999
                // the counter is already zero and no empty batch is sent.
                if (_itemCount > 0) {
                    this.loadMembersInto(_tmpInnerMap);
                }

            } else {
                // At this point the map has at most 999 keys. The statement is sized to map.size()
                // arguments, and the builder is closed with ")" after h1.d_2.g has processed it.
                StringBuilder _stringBuilder = StringUtils.builder("SELECT `member_id`,`accountId`,`groupId`,`joinedAt`,`status`,`role` FROM `group_member` WHERE `groupId` IN (");
                _mapIndex = map.size();
                h1.d_2.g(_stringBuilder, _mapIndex);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                f1.y _stmt = f1.y.a(0 + _mapIndex, _sql);
                _mapIndex = 1;

                // Keys are passed in the map's key order, starting at position 1.
                for (int i = 0; i < map.size(); ++i) {
                    long _item = map.keyAt(i);
                    _stmt.I(_mapIndex, _item);
                    ++_mapIndex;
                }

                Cursor _cursor = DBUtil.query(this.__db, _stmt, true);

                try {
                    // If the cursor has no groupId column the method returns at once, leaving the
                    // caller's lists untouched; the finally block still closes the cursor.
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
                    if (_itemKeyIndex == -1) {
                        return;
                    }

                    // First pass: collects the distinct accountId values (column 1) so that all
                    // the needed profiles are loaded by one batched query rather than one query
                    // per member.
                    LongSparseArray<ProfileDbEntity> _map = new LongSparseArray<>();

                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(1);
                        _map.put(_tmpKey, null);
                    }

                    // Rewinds to before the first row. Without this, the second loop would start
                    // after the last row and attach no members.
                    _cursor.moveToPosition(-1);
                    this.loadProfilesInto(_map);

                    while (_cursor.moveToNext()) {
                        // Rows whose groupId has no list in the map are skipped, so only groups
                        // the caller asked for receive members.
                        ArrayList<MemberGroupWithProfileDbEntity> _tmpRelation = (ArrayList<MemberGroupWithProfileDbEntity>) map.get(_cursor.getLong(_itemKeyIndex));
                        if (_tmpRelation != null) {
                            MemberGroupDbEntity _tmpChild;
                            // The member is null only when all six columns are NULL; even then a
                            // pair with a null member is still appended.
                            if (_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5)) {
                                _tmpChild = null;
                            } else {
                                long _tmpId = _cursor.getLong(0);
                                long _tmpAccountId = _cursor.getLong(1);
                                long _tmpGroupId = _cursor.getLong(2);
                                Long _tmpJoinedAt;
                                if (_cursor.isNull(3)) {
                                    _tmpJoinedAt = null;
                                } else {
                                    _tmpJoinedAt = _cursor.getLong(3);
                                }

                                int _tmpStatusValue = _cursor.getInt(4);
                                this.enumConverter.getClass();
                                // A stored status outside the enum's range throws
                                // ArrayIndexOutOfBoundsException here.
                                MemberOfGroup.MemberStatus _tmpStatus = MemberOfGroup.MemberStatus.values()[_tmpStatusValue];
                                int _tmpRoleValue = _cursor.getInt(5);
                                this.roleConverter.getClass();
                                // The stored role indexes the array directly; the minus one
                                // applied on write is undone by this lookup, not by arithmetic.
                                int _tmpRole = ActionType.values(3)[_tmpRoleValue];
                                _tmpChild = new MemberGroupDbEntity(_tmpId, _tmpAccountId, _tmpGroupId, _tmpJoinedAt, _tmpStatus, _tmpRole);
                            }

                            // The profile is looked up by accountId and is null when
                            // public_profiles has no row with that remoteId.
                            ProfileDbEntity _tmpChild_1 = (ProfileDbEntity) _map.get(_cursor.getLong(1));
                            _tmpRelation.add(new MemberGroupWithProfileDbEntity(_tmpChild, _tmpChild_1));
                        }
                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    /**
     * The keys are remoteId values mapped to null; on return, each key that has a public_profiles
     * row maps to a newly built ProfileDbEntity, and keys without a row stay null. An empty map
     * runs no query.
     */
    public final void loadProfilesInto(LongSparseArray<ProfileDbEntity> _map) {
        if (!_map.isEmpty()) {
            int _mapIndex;
            // Large key sets are split into batches of 999 and loaded recursively.
            if (_map.size() > 999) {
                LongSparseArray<ProfileDbEntity> _tmpInnerMap = new LongSparseArray<>(999);
                _mapIndex = 0;
                int _itemCount = 0;

                while (_mapIndex < _map.size()) {
                    long _tmpKey = _map.keyAt(_mapIndex);
                    // Unlike loadMembersInto, the values here are replaced by new objects rather
                    // than filled in place, so each batch must be copied back with putAll.
                    _tmpInnerMap.put(_tmpKey, null);
                    ++_mapIndex;
                    ++_itemCount;
                    if (_itemCount == 999) {
                        this.loadProfilesInto(_tmpInnerMap);
                        // The batch keys all come from _map, so putAll only replaces values:
                        // _map.size() and the key positions stay fixed while the loop walks _map
                        // by index.
                        _map.putAll(_tmpInnerMap);
                        _tmpInnerMap = new LongSparseArray<>(999);
                        _itemCount = 0;
                    }
                }

                if (_itemCount > 0) {
                    this.loadProfilesInto(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                }

            } else {
                // At most 999 keys here; the statement is sized and filled in key order, the same
                // way as in loadMembersInto.
                StringBuilder _stringBuilder = StringUtils.builder("SELECT `remoteId`,`deviceId`,`localId`,`company`,`email`,`publicKey`,`timezone`,`title`,`accountType`,`isVerified`,`deleted`,`firstName`,`lastName`,`original`,`thumb` FROM `public_profiles` WHERE `remoteId` IN (");
                _mapIndex = _map.size();
                h1.d_2.g(_stringBuilder, _mapIndex);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                f1.y _stmt = f1.y.a(0 + _mapIndex, _sql);
                _mapIndex = 1;

                for (int i = 0; i < _map.size(); ++i) {
                    long _item = _map.keyAt(i);
                    _stmt.I(_mapIndex, _item);
                    ++_mapIndex;
                }

                Cursor _cursor = DBUtil.query(this.__db, _stmt, false);

                try {
                    // If there is no remoteId column the method returns without filling anything,
                    // and every value stays null.
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "remoteId");
                    if (_itemKeyIndex == -1) {
                        return;
                    }

                    while (_cursor.moveToNext()) {
                        long _tmpKey = _cursor.getLong(_itemKeyIndex);
                        // Only keys that were asked for are filled. If remoteId occurs in more
                        // than one row, the last row read wins.
                        if (_map.containsKey(_tmpKey)) {
                            long _tmpRemoteId_1 = _cursor.getLong(0);
                            long _tmpDeviceId = _cursor.getLong(1);
                            String _tmpLocalId = _cursor.isNull(2) ? null : _cursor.getString(2);
                            String _tmpCompany = _cursor.isNull(3) ? null : _cursor.getString(3);
                            String _tmpEmail = _cursor.isNull(4) ? null : _cursor.getString(4);
                            String _tmpPublicKey = _cursor.isNull(5) ? null : _cursor.getString(5);
                            String _tmpTimezone = _cursor.isNull(6) ? null : _cursor.getString(6);
                            String _tmpTitle = _cursor.isNull(7) ? null : _cursor.getString(7);
                            int _tmpAccountType_1 = _cursor.getInt(8);
                            this.typeConverter.getClass();
                            AccountType _tmpAccountType = AccountTypeConverter.toAccountType(_tmpAccountType_1);
                            boolean _tmpIsVerified = _cursor.getInt(9) != 0;
                            boolean _tmpDeleted = _cursor.getInt(10) != 0;
                            PersonName _tmpChild;
                            // The name is null only when both firstName and lastName are NULL,
                            // which matches how the profile adapter stores a null name.
                            if (!_cursor.isNull(11) || !_cursor.isNull(12)) {
                                String _tmpFirstName;
                                if (_cursor.isNull(11)) {
                                    _tmpFirstName = null;
                                } else {
                                    _tmpFirstName = _cursor.getString(11);
                                }

                                String _tmpLastName;
                                if (_cursor.isNull(12)) {
                                    _tmpLastName = null;
                                } else {
                                    _tmpLastName = _cursor.getString(12);
                                }

                                _tmpChild = new PersonName(_tmpFirstName, _tmpLastName);
                            } else {
                                _tmpChild = null;
                            }

                            Avatar _tmpChild_1;
                            // The avatar follows the same rule: it is null only when both original
                            // and thumb are NULL.
                            if (!_cursor.isNull(13) || !_cursor.isNull(14)) {
                                String _tmpAvatarOriginal;
                                if (_cursor.isNull(13)) {
                                    _tmpAvatarOriginal = null;
                                } else {
                                    _tmpAvatarOriginal = _cursor.getString(13);
                                }

                                String _tmpAvatarThumb;
                                if (_cursor.isNull(14)) {
                                    _tmpAvatarThumb = null;
                                } else {
                                    _tmpAvatarThumb = _cursor.getString(14);
                                }

                                _tmpChild_1 = new Avatar(_tmpAvatarOriginal, _tmpAvatarThumb);
                            } else {
                                _tmpChild_1 = null;
                            }

                            ProfileDbEntity _item_1 = new ProfileDbEntity(_tmpRemoteId_1, _tmpDeviceId, _tmpLocalId, _tmpChild,
                                    _tmpChild_1, _tmpCompany, _tmpEmail, _tmpPublicKey, _tmpTimezone, _tmpTitle, _tmpAccountType,
                                    _tmpIsVerified, _tmpDeleted);
                            _map.put(_tmpKey, _item_1);
                        }
                    }
                } finally {
                    _cursor.close();
                }

            }
        }
    }

    /**
     * Returns the group's member rows, each paired with its profile, leaving out the listed
     * account ids.
     */
    @Override
    public final ArrayList getMembersExcept(long groupId, ArrayList removeAccountId) {
        // For example, groupId 7 with removeAccountId [3, 5] makes a three-argument statement: 7
        // at position 1, 3 at position 2 and 5 at position 3.
        StringBuilder _stringBuilder = StringUtils.builder("SELECT * FROM group_member WHERE groupId==", "?", " AND accountId NOT IN (");
        int _inputSize = removeAccountId.size();
        h1.d_2.g(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        f1.y statement = f1.y.a(_inputSize + 1, _stringBuilder.toString());
        statement.I(1, groupId);
        int index = 2;

        // The list is read as Long values; a null entry takes the e0 branch instead of I, and
        // every entry moves the position up by one.
        for (Long value : (ArrayList<Long>) removeAccountId) {
            if (value == null) {
                statement.e0(index);
            } else {
                statement.I(index, value);
            }
            index++;
        }

        f1.t db = this.__db;
        // Calls b and then c, and both run before the query; the matching p is reached only on
        // success and l runs in a finally block.
        db.b();
        db.c();

        ArrayList<MemberGroupWithProfileDbEntity> result;
        try {
            Cursor cursor = DBUtil.query(db, statement, true);

            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
                int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "accountId");
                int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                int _cursorIndexOfJoinedAt = CursorUtil.getColumnIndexOrThrow(cursor, "joinedAt");
                int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                // Loads the profiles of every returned accountId before the rows are mapped, as in
                // loadMembersInto.
                LongSparseArray<ProfileDbEntity> _collectionProfiles = new LongSparseArray<>();

                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(_cursorIndexOfAccountId);
                    _collectionProfiles.put(_tmpKey, null);
                }

                // Rewinds so that the mapping loop sees every row the key pass has already
                // consumed.
                cursor.moveToPosition(-1);
                this.loadProfilesInto(_collectionProfiles);
                // getCount is taken after the key pass, so the list capacity matches the number of
                // rows.
                result = new ArrayList<>(cursor.getCount());

                while (cursor.moveToNext()) {
                    MemberGroupDbEntity _tmpMember;
                    // Columns are found by name because the query is SELECT *; the member is null
                    // only when all six are NULL.
                    if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfAccountId) && cursor.isNull(_cursorIndexOfGroupId)
                            && cursor.isNull(_cursorIndexOfJoinedAt) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfRole)) {
                        _tmpMember = null;
                    } else {
                        long _tmpId = cursor.getLong(_cursorIndexOfId);
                        long _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
                        long _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
                        Long _tmpJoinedAt;
                        if (cursor.isNull(_cursorIndexOfJoinedAt)) {
                            _tmpJoinedAt = null;
                        } else {
                            _tmpJoinedAt = cursor.getLong(_cursorIndexOfJoinedAt);
                        }

                        int _tmpStatusValue = cursor.getInt(_cursorIndexOfStatus);
                        this.enumConverter.getClass();
                        MemberOfGroup.MemberStatus _tmpStatus = MemberOfGroup.MemberStatus.values()[_tmpStatusValue];
                        int _tmpRoleValue = cursor.getInt(_cursorIndexOfRole);
                        this.roleConverter.getClass();
                        int _tmpRole = ActionType.values(3)[_tmpRoleValue];
                        _tmpMember = new MemberGroupDbEntity(_tmpId, _tmpAccountId, _tmpGroupId, _tmpJoinedAt, _tmpStatus, _tmpRole);
                    }

                    ProfileDbEntity _tmpProfile = (ProfileDbEntity) _collectionProfiles.get(cursor.getLong(_cursorIndexOfAccountId));
                    result.add(new MemberGroupWithProfileDbEntity(_tmpMember, _tmpProfile));
                }

                // Reached only after every row is mapped; an exception skips p, and the outer
                // finally still runs l.
                db.p();
            } finally {
                cursor.close();
                // Runs after the cursor is closed, on both the success path and the exception
                // path.
                statement.k();
            }
        } finally {
            db.l();
        }

        return result;
    }

    /**
     * Despite its name, returns full member rows of one group. The inner join with groups drops
     * members whose group has no groups row, and an empty list means the group is unknown or has
     * no members.
     */
    @Override
    public final ArrayList listGroupIds(long groupId) {
        f1.y statement = f1.y.a(1, "SELECT `member_id`, `accountId`, `groupId`, `joinedAt`, `status`, `role` FROM (SELECT * FROM group_member INNER JOIN groups ON groupId = group_id WHERE group_id=?)");
        statement.I(1, groupId);
        f1.t db = this.__db;
        db.b();
        // Fixed positions 0 to 5 are safe here because the outer SELECT lists the six columns
        // explicitly.
        Cursor cursor = DBUtil.query(db, statement, false);
        ArrayList<MemberGroupDbEntity> members;
        try {
            members = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long memberId = cursor.getLong(0);
                long accountId = cursor.getLong(1);
                long memberGroupId = cursor.getLong(2);
                Long joinedAt;
                if (cursor.isNull(3)) {
                    joinedAt = null;
                } else {
                    joinedAt = cursor.getLong(3);
                }

                int statusValue = cursor.getInt(4);
                this.enumConverter.getClass();
                MemberOfGroup.MemberStatus status = MemberOfGroup.MemberStatus.values()[statusValue];
                int roleValue = cursor.getInt(5);
                this.roleConverter.getClass();
                int role = ActionType.values(3)[roleValue];
                members.add(new MemberGroupDbEntity(memberId, accountId, memberGroupId, joinedAt, status, role));
            }
        } finally {
            cursor.close();
            statement.k();
        }

        return members;
    }

    @Override
    public final Object getGroupsByAccountId(int accountType, long accountId, Continuation continuation) {
        // Hands the same arguments on to saveEvent.
        return saveEvent(accountType, accountId, (Continuation) continuation);
    }

    /** The account's groups (getGroupsByAccountId; GroupSyncStore.saveEvent). */
    public final Object saveEvent(int accountType, long accountId, Continuation continuation) {
        // Like saveMediaPart but without the name filter, and the two-argument statement is
        // wrapped in LoadItemsQuery instead.
        f1.y sql = f1.y.a(2, "SELECT group_id as id, name, thumb as imageUrl, MAX(serverTimestamp) as messageSentTime, groupType FROM groups INNER JOIN group_member ON group_id = groupId AND accountId=? LEFT JOIN messages ON group_id == message_group_id  WHERE group_account_type=? GROUP BY group_id");
        sql.I(1, accountId);
        sql.I(2, accountType);
        CancellationSignal signal = new CancellationSignal();
        return f1.f_2.d(__db, false, signal, new LoadItemsQuery(this, sql), continuation);
    }

    /**
     * Returns the group with its members and their profiles, or null when no groups row matches.
     */
    @Override
    public final GroupWithMembersDbEntity getGroupWithMembers(long idGroup) {
        // The deleted column is not selected, so the result has no deleted flag.
        f1.y statement = f1.y.a(1, "SELECT groups.group_id, groups.name, groups.description, groups.thumb, groups.original, groups.group_is_read, groups.group_account_type, groups.group_muted, groups.group_muted_till, groups.pinned, groups.groupType FROM groups WHERE group_id==?");
        statement.I(1, idGroup);
        f1.t db = this.__db;
        db.b();
        db.c();

        try {
            Cursor cursor = DBUtil.query(db, statement, true);

            try {
                // Each group id read is given an empty list, and loadMembersInto then fills those
                // lists in place.
                LongSparseArray<ArrayList<MemberGroupWithProfileDbEntity>> _collectionMembers = new LongSparseArray<>();

                while (cursor.moveToNext()) {
                    long _tmpKey = cursor.getLong(0);
                    ArrayList<MemberGroupWithProfileDbEntity> _tmpRelation = (ArrayList<MemberGroupWithProfileDbEntity>) _collectionMembers.get(_tmpKey);
                    if (_tmpRelation == null) {
                        _collectionMembers.put(_tmpKey, new ArrayList<>());
                    }
                }

                cursor.moveToPosition(-1);
                // The members are loaded before the first row is read, because the pass above
                // moved the cursor past its last row.
                this.loadMembersInto(_collectionMembers);
                GroupWithMembersDbEntity result;
                // Only the first row is used; group_id is matched with ==, so at most that one
                // group is returned.
                if (cursor.moveToFirst()) {
                    long _tmpId = cursor.getLong(0);
                    String _tmpName = cursor.isNull(1) ? null : cursor.getString(1);
                    String _tmpDescription = cursor.isNull(2) ? null : cursor.getString(2);
                    boolean _tmpIsRead = cursor.getInt(5) != 0;
                    int _tmpAccountTypeValue = cursor.getInt(6);
                    this.typeConverter.getClass();
                    AccountType _tmpAccountType = AccountTypeConverter.toAccountType(_tmpAccountTypeValue);
                    Integer _tmpIsMutedValue;
                    if (cursor.isNull(7)) {
                        _tmpIsMutedValue = null;
                    } else {
                        _tmpIsMutedValue = cursor.getInt(7);
                    }

                    Boolean _tmpIsMuted;
                    if (_tmpIsMutedValue == null) {
                        _tmpIsMuted = null;
                    } else {
                        _tmpIsMuted = _tmpIsMutedValue != 0;
                    }

                    Long _tmpMutedTill;
                    if (cursor.isNull(8)) {
                        _tmpMutedTill = null;
                    } else {
                        _tmpMutedTill = cursor.getLong(8);
                    }

                    boolean _tmpPinned = cursor.getInt(9) != 0;
                    int _tmpGroupTypeValue = cursor.getInt(10);
                    this.groupTypeConverter.getClass();
                    int _tmpGroupType = AccountTypeConverter.toGroupType(_tmpGroupTypeValue);
                    Avatar _tmpAvatar;
                    // This SELECT puts thumb at index 3 and original at index 4, the reverse of
                    // the Avatar constructor, so the two values are read into named locals and
                    // then passed in (original, thumb) order.
                    if (!cursor.isNull(3) || !cursor.isNull(4)) {
                        String _tmpThumb;
                        if (cursor.isNull(3)) {
                            _tmpThumb = null;
                        } else {
                            _tmpThumb = cursor.getString(3);
                        }

                        String _tmpOriginal;
                        if (cursor.isNull(4)) {
                            _tmpOriginal = null;
                        } else {
                            _tmpOriginal = cursor.getString(4);
                        }

                        _tmpAvatar = new Avatar(_tmpOriginal, _tmpThumb);
                    } else {
                        _tmpAvatar = null;
                    }

                    // Falls back to an empty list, so the result never carries a null member list.
                    ArrayList<MemberGroupWithProfileDbEntity> _tmpMembers = (ArrayList<MemberGroupWithProfileDbEntity>) _collectionMembers.get(cursor.getLong(0));
                    if (_tmpMembers == null) {
                        _tmpMembers = new ArrayList<>();
                    }

                    result = new GroupWithMembersDbEntity(
                            _tmpId, _tmpName, _tmpDescription, _tmpAvatar, _tmpIsRead,
                            _tmpAccountType, _tmpIsMuted, _tmpMutedTill, _tmpPinned, _tmpGroupType, _tmpMembers
                    );
                } else {
                    result = null;
                }

                // p runs only when the result has been built; a row that fails to convert skips
                // it, and l runs in either case.
                db.p();
                return result;
            } finally {
                cursor.close();
                statement.k();
            }
        } finally {
            db.l();
        }
    }

    /**
     * Reads one groups row by id, outside any transaction, or returns null.
     */
    @Override
    public final GroupDbEntity getGroupById(long groupId) {
        GroupDbEntity groupDbEntity;
        f1.y statement = f1.y.a(1, "SELECT * FROM groups WHERE group_id==?");
        statement.I(1, groupId);
        f1.t db = this.__db;
        db.b();
        Cursor cursor = DBUtil.query(db, statement, false);

        try {
            // Indexes are found by name, so the table's column order does not matter, but a column
            // that is missing throws before any row is read.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int _cursorIndexOfIsMuted = CursorUtil.getColumnIndexOrThrow(cursor, "group_muted");
            int _cursorIndexOfMutedTill = CursorUtil.getColumnIndexOrThrow(cursor, "group_muted_till");
            int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(cursor, "group_is_read");
            int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(cursor, "group_account_type");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(cursor, "groupType");
            int _cursorIndexOfOriginal = CursorUtil.getColumnIndexOrThrow(cursor, "original");
            int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(cursor, "thumb");
            // A group with no row gives null rather than an exception.
            if (cursor.moveToFirst()) {
                long _tmpId = cursor.getLong(_cursorIndexOfId);
                String _tmpName;
                if (cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }

                String _tmpDescription;
                if (cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }

                Integer _tmpIsMuted_1;
                if (cursor.isNull(_cursorIndexOfIsMuted)) {
                    _tmpIsMuted_1 = null;
                } else {
                    _tmpIsMuted_1 = cursor.getInt(_cursorIndexOfIsMuted);
                }

                Boolean _tmpIsMuted;
                if (_tmpIsMuted_1 == null) {
                    _tmpIsMuted = null;
                } else {
                    _tmpIsMuted = _tmpIsMuted_1 != 0;
                }

                Long _tmpMutedTill;
                if (cursor.isNull(_cursorIndexOfMutedTill)) {
                    _tmpMutedTill = null;
                } else {
                    _tmpMutedTill = cursor.getLong(_cursorIndexOfMutedTill);
                }

                boolean _tmpIsRead = cursor.getInt(_cursorIndexOfIsRead) != 0;
                int _tmpAccountTypeValue = cursor.getInt(_cursorIndexOfAccountType);
                this.typeConverter.getClass();
                AccountType _tmpAccountType = AccountTypeConverter.toAccountType(_tmpAccountTypeValue);
                boolean _tmpPinned = cursor.getInt(_cursorIndexOfPinned) != 0;
                boolean _tmpDeleted = cursor.getInt(_cursorIndexOfDeleted) != 0;
                int _tmpGroupTypeValue = cursor.getInt(_cursorIndexOfGroupType);
                this.groupTypeConverter.getClass();
                int _tmpGroupType = AccountTypeConverter.toGroupType(_tmpGroupTypeValue);
                Avatar _tmpAvatar;
                // The Avatar is rebuilt only if original or thumb is non-null, the reverse of the
                // adapters' null-avatar binding.
                if (!cursor.isNull(_cursorIndexOfOriginal) || !cursor.isNull(_cursorIndexOfThumb)) {
                    String _tmpOriginal;
                    if (cursor.isNull(_cursorIndexOfOriginal)) {
                        _tmpOriginal = null;
                    } else {
                        _tmpOriginal = cursor.getString(_cursorIndexOfOriginal);
                    }

                    String _tmpThumb;
                    if (cursor.isNull(_cursorIndexOfThumb)) {
                        _tmpThumb = null;
                    } else {
                        _tmpThumb = cursor.getString(_cursorIndexOfThumb);
                    }

                    _tmpAvatar = new Avatar(_tmpOriginal, _tmpThumb);
                } else {
                    _tmpAvatar = null;
                }

                // Unlike getGroupWithMembers, this result includes the deleted flag.
                groupDbEntity = new GroupDbEntity(_tmpId, _tmpName, _tmpDescription, _tmpIsMuted, _tmpMutedTill, _tmpAvatar, _tmpIsRead, _tmpAccountType, _tmpPinned, _tmpDeleted, _tmpGroupType);
            } else {
                groupDbEntity = null;
            }
        } finally {
            cursor.close();
            statement.k();
        }

        return groupDbEntity;
    }

    @Override
    public final Object runGroupTransaction(long msgId, ContinuationImpl continuation) {
        // Runs MessageStatusFunction, built from this DAO and msgId, inside
        // RoomDatabaseKt.withTransaction.
        return RoomDatabaseKt.withTransaction(__db, new MessageStatusFunction(this, msgId), continuation);
    }

    /**
     * Upserts the group with INSERT OR REPLACE and resolves the continuation with the id from
     * insertAndReturnId.
     */
    public final Object insertGroupEntity(final GroupDbEntity group, Continuation<? super Long> continuation) {
        return f1.f_2.c(__db, new Callable<Long>() {
            @Override
            public Long call() {
                // c comes first, p is reached only if the insert returns, and l runs in finally
                // whether or not it did.
                __db.c();

                try {
                    long id = GroupDao.this.__insertAdapterOfGroupDbEntity.insertAndReturnId(group);
                    __db.p();
                    return id;
                } finally {
                    __db.l();
                }
            }
        }, continuation);
    }

    /**
     * Runs the update adapter on the group, with the same c, p and l order, and resolves to Unit.
     */
    public final Object updateGroupEntity(final GroupDbEntity group, Continuation<? super Unit> continuation) {
        return f1.f_2.c(__db, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.c();

                try {
                    GroupDao.this.__updateAdapterOfGroupDbEntity.e(group);
                    __db.p();
                    return Unit.INSTANCE;
                } finally {
                    __db.l();
                }

            }
        }, continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeGroupSummary(long groupId) {
        // Because COUNT is an aggregate and there is no GROUP BY, the query yields exactly one
        // row: if no member of the group has status 1, group_id comes back NULL and countMembers
        // is 0. The status filter in the WHERE clause also drops rows the LEFT JOIN kept for
        // groups without members.
        f1.y statement = f1.y.a(1, "SELECT groups.group_id, groups.name, groups.thumb AS image, groups.groupType, groups.deleted, COUNT(group_member.groupId) AS countMembers FROM groups LEFT JOIN group_member ON groups.group_id==group_member.groupId WHERE group_id==? AND group_member.status==1");
        statement.I(1, groupId);
        // Names the two tables the SQL reads and passes SingleEventLoader with the statement.
        return f1.f_2.a(this.__db, false, new String[]{"groups", "group_member"}, new SingleEventLoader(this, statement));
    }

    @Override
    public final Object setGroupFlag(long id, boolean isMuted, Continuation continuation) {
        // Passes isMuted before id to UpdateOtherFlagByIdCallable, in the reverse of this method's
        // parameter order.
        return f1.f_2.c(__db, new UpdateOtherFlagByIdCallable(this, isMuted, id), continuation);

    }

    @Override
    public final Object insertGroup(Group group, Continuation<? super Long> continuation) {
        // Runs GroupDaoDelegate in mode 0 inside a transaction; updateGroup uses the same delegate
        // class in mode 1.
        return RoomDatabaseKt.withTransaction(__db, new GroupDaoDelegate(this, group, 0), continuation);

    }

    @Override
    public final Object updateMute(long idGroup, boolean isEnabled, Long muteTill, ContinuationImpl continuation) {
        // The argument order changes here too: the flag and muteTill come first and the group id
        // last.
        return f1.f_2.c(__db, new UpdateSyncStateCallable(this, isEnabled, muteTill, idGroup), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeGroupWithMembers(long groupId) {
        // The deleted column is left out of the SELECT; besides groups, the table list names
        // group_member and public_profiles, which AccountQuery receives along with the statement.
        f1.y statement = f1.y.a(1, "SELECT `group_id`, `name`, `description`, `group_muted`, `group_muted_till`, `group_is_read`, `group_account_type`, `pinned`, `groupType`, `original`, `thumb` FROM (SELECT * FROM groups WHERE group_id==?)");
        statement.I(1, groupId);
        return f1.f_2.a(this.__db, true, new String[]{"public_profiles", "group_member", "groups"}, new AccountQuery(this, statement));
    }

    @Override
    public final Object setPinned(long idGroup, boolean isPinned, Continuation continuation) {
        // The flag comes before the id, as in setGroupFlag.
        return f1.f_2.c(__db, new FlagUpdateTask(this, isPinned, idGroup), continuation);
    }

    /**
     * Returns the raw stored role, without ActionType conversion, so it is one lower than the
     * in-memory role. It is null when the account has no row in that group or the column is NULL.
     */
    @Override
    public final Integer getMemberRole(long idGroup, long myAccountId) {
        f1.y statement = f1.y.a(2, "SELECT role FROM group_member INNER JOIN groups ON groupId = group_id WHERE accountId==? AND group_id=?");
        statement.I(1, myAccountId);
        statement.I(2, idGroup);
        f1.t db = this.__db;
        db.b();
        Cursor cursor = DBUtil.query(db, statement, false);

        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
        } finally {
            cursor.close();
            statement.k();
        }
    }

    @Override
    public final Object deleteByGroupId(long groupId, Continuation continuation) {
        // From here on, each method passes f1.f_2.c a callable built from this DAO and its
        // arguments, together with the continuation.
        return f1.f_2.c(__db, new DeleteByIdCallable3(this, groupId), continuation);
    }

    @Override
    public final Object insertProfiles(ArrayList list, SaveGroupContinuation continuation) {
        return f1.f_2.c(__db, new ProfileListInsert(this, list), continuation);

    }

    @Override
    public final Object updateById(long idGroup, ContinuationImpl continuation) {
        return f1.f_2.c(__db, new IdUpdateTask(this, idGroup), continuation);
    }

    @Override
    public final Object removeById(long id, ContinuationImpl continuation) {
        return f1.f_2.c(__db, new IdRemoveTask(this, id), continuation);
    }

    @Override
    public final Object saveProfiles(ArrayList list, SaveGroupContinuation continuation) {
        return f1.f_2.c(__db, new ProfileListInsertTask(this, list), continuation);
    }

    @Override
    public final Object deleteById(long id, ContinuationImpl continuation) {
        return f1.f_2.c(__db, new DeleteByIdCallable2(this, id), continuation);
    }

    @Override
    public final Object deleteOtherById(long id, ContinuationImpl continuation) {
        return f1.f_2.c(__db, new DeleteOtherByIdCallable(this, id), continuation);
    }

    @Override
    public final Object removeMember(MemberGroupDbEntity member, Continuation continuation) {
        return f1.f_2.c(__db, new ProfileDeleteTask(this, member), continuation);
    }

    @Override
    public final Object deleteGroup(GroupDbEntity group, Continuation continuation) {
        return f1.f_2.c(__db, new DeleteGroupCallable(this, group), continuation);

    }

    @Override
    public final Object updateGroup(GroupDbEntity group, Continuation continuation) {
        // Mode 1 of GroupDaoDelegate, run inside a transaction.
        return RoomDatabaseKt.withTransaction(__db, new GroupDaoDelegate(this, group, 1), continuation);

    }

    /**
     * Returns the remoteId and publicKey of the group's members with status 1, leaving out
     * accountId. The inner join drops members that have no public_profiles row.
     */
    @Override
    public final ArrayList getRecipients(long accountId, long idGroup) {
        String sql = "SELECT public_profiles.remoteId AS id, public_profiles.publicKey FROM public_profiles INNER JOIN group_member ON group_member.accountId==public_profiles.remoteId WHERE group_member.accountId !=? AND group_member.groupId=? AND group_member.status==1";
        f1.y statement = f1.y.a(2, sql);
        statement.I(1, accountId);
        statement.I(2, idGroup);
        f1.t db = this.__db;
        db.b();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList<RecipientDbEntity> recipients;
        try {
            recipients = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                long remoteId = cursor.getLong(0);
                String publicKey;
                if (cursor.isNull(1)) {
                    publicKey = null;
                } else {
                    publicKey = cursor.getString(1);
                }

                // The constructor takes the key first and the id second, the reverse of the column
                // order.
                RecipientDbEntity item = new RecipientDbEntity(publicKey, remoteId);
                recipients.add(item);
            }
        } finally {
            cursor.close();
            statement.k();
        }

        return recipients;
    }

    @Override
    public final Object updateMember(MemberGroupDbEntity member, Continuation continuation) {
        return f1.f_2.c(__db, new ProfileInsert(this, member), continuation);

    }

    /**
     * Returns the ids of muted groups whose group_muted_till is at or before time. Because a
     * comparison with NULL is never true in SQL, a group muted with no end time is never returned.
     */
    @Override
    public final ArrayList getExpiredMutedGroupIds(long time) {
        f1.y statement = f1.y.a(1, "SELECT group_id FROM groups WHERE group_muted==1 AND group_muted_till <=?");
        statement.I(1, time);
        f1.t db = this.__db;
        db.b();
        Cursor cursor = DBUtil.query(db, statement, false);

        ArrayList<Long> groupIds;
        try {
            groupIds = new ArrayList<>(cursor.getCount());

            while (cursor.moveToNext()) {
                Long groupId;
                if (cursor.isNull(0)) {
                    groupId = null;
                } else {
                    groupId = cursor.getLong(0);
                }

                groupIds.add(groupId);
            }
        } finally {
            cursor.close();
            statement.k();
        }

        return groupIds;
    }

    @Override
    public final Object upsertGroup(GroupDbEntity group, ContinuationImpl continuation) {
        // Runs DaoSwitchDelegate with mode 0 inside a transaction; saveGroup further down does
        // exactly the same.
        return RoomDatabaseKt.withTransaction(__db, new DaoSwitchDelegate(0, this, group), continuation);

    }

    /**
     * Builds a list preview for one group from its row, its last message, the sender's name, an
     * attachment mimeType and a location id, or returns null.
     */
    @Override
    public final GroupPreviewDbEntity getGroupPreview(long groupId) {
        GroupPreviewDbEntity preview;
        // The inner join with text_content means only messages that have text content are counted
        // as unread or shown. The inner join with group_member means a group with no member rows
        // gives no row and null, and a group with several members gives several rows, of which
        // only the first is read.
        f1.y statement = f1.y.a(1, "SELECT `group_id`, `name`, `group_muted`, `group_is_read`, `pinned`, `groupType`, `thumb`, `text`, `message_sent_time`, `isMineLastMessage`, `countUnreadMessages`, `firstName`, `lastName`, `mimeType`, `locationMessageId` FROM (SELECT * FROM groups INNER JOIN group_member ON group_id = groupId LEFT JOIN (SELECT client_id, message_group_id, senderId, text,serverTimestamp AS message_sent_time,isMine as isMineLastMessage,COUNT(CASE WHEN messages.isRead = 0 AND messages.isMine=0 THEN messages.client_id ELSE NULL END) as countUnreadMessages FROM messages INNER JOIN text_content ON message_id = client_id GROUP BY message_group_id) ON group_id = message_group_id LEFT JOIN (SELECT firstName, lastName, remoteId FROM public_profiles) ON senderId==remoteId  LEFT JOIN (SELECT album_message_id, mimeType FROM attachments) ON album_message_id==client_id LEFT JOIN (SELECT messageId AS locationMessageId FROM locations) ON  locationMessageId = client_id WHERE group_id=?)");
        statement.I(1, groupId);
        f1.t db = this.__db;
        db.b();
        Cursor cursor = DBUtil.query(db, statement, false);

        try {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String name;
                if (cursor.isNull(1)) {
                    name = null;
                } else {
                    name = cursor.getString(1);
                }

                Integer isMutedValue;
                if (cursor.isNull(2)) {
                    isMutedValue = null;
                } else {
                    isMutedValue = cursor.getInt(2);
                }

                Boolean isMuted;
                if (isMutedValue != null) {
                    isMuted = isMutedValue != 0;
                } else {
                    isMuted = null;
                }

                boolean isRead = cursor.getInt(3) != 0;
                boolean pinned = cursor.getInt(4) != 0;

                int groupTypeValue = cursor.getInt(5);
                this.groupTypeConverter.getClass();
                int groupType = AccountTypeConverter.toGroupType(groupTypeValue);
                String thumb;
                if (cursor.isNull(6)) {
                    thumb = null;
                } else {
                    thumb = cursor.getString(6);
                }

                String text;
                if (cursor.isNull(7)) {
                    text = null;
                } else {
                    text = cursor.getString(7);
                }

                Long messageSentTime;
                if (cursor.isNull(8)) {
                    messageSentTime = null;
                } else {
                    messageSentTime = cursor.getLong(8);
                }

                boolean isMineLastMessage = cursor.getInt(9) != 0;

                // countUnreadMessages counts the group's messages that have isRead = 0 and isMine
                // = 0.
                int countUnreadMessages = cursor.getInt(10);
                String firstName;
                if (cursor.isNull(11)) {
                    firstName = null;
                } else {
                    firstName = cursor.getString(11);
                }

                String lastName;
                if (cursor.isNull(12)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(12);
                }

                String mimeType;
                if (cursor.isNull(13)) {
                    mimeType = null;
                } else {
                    mimeType = cursor.getString(13);
                }

                String locationMessageId;
                if (cursor.isNull(14)) {
                    locationMessageId = null;
                } else {
                    locationMessageId = cursor.getString(14);
                }

                // Two constructor arguments are passed as null because the query has no column for
                // them.
                preview = new GroupPreviewDbEntity(id, name, thumb, pinned, isMuted, isRead, groupType, firstName, lastName, isMineLastMessage, null, null, countUnreadMessages, locationMessageId, mimeType, text, messageSentTime);
            } else {
                preview = null;
            }
        } finally {
            cursor.close();
            statement.k();
        }

        return preview;
    }

    // ---- GroupSyncStore (Kotlin) declares the generated queries under other names; each of its
    // methods below hands on to the query of the same parameters above. ----

    public final GroupDbEntity findGroup(long groupId) {
        return getGroupById(groupId);
    }

    /**
     * Despite its name, returns the ids of groups whose mute has expired by time.
     */
    public final ArrayList listGroupMembers(long time) {
        return getExpiredMutedGroupIds(time);
    }

    /** INSERT OR REPLACE of public profiles (saveProfiles). */
    public final Object upsertMembers(ArrayList profiles, Continuation continuation) {
        return f1.f_2.c(__db, new ProfileListInsertTask(this, profiles), continuation);
    }

    public final kotlinx.coroutines.flow.Flow observeContacts(long groupId) {
        return observeGroupWithMembers(groupId);
    }

    /** UPDATE groups SET group_muted=?, group_muted_till=? (updateMute). */
    public final Object updateMute(long groupId, boolean muted, Long mutedTill, Continuation continuation) {
        // This overload takes a plain Continuation and does the same work as the ContinuationImpl
        // override above; a caller whose argument has the static type ContinuationImpl gets that
        // override.
        return f1.f_2.c(__db, new UpdateSyncStateCallable(this, muted, mutedTill, groupId), continuation);
    }

    public final ArrayList listGroupsBetween(long accountId, long groupId) {
        // The argument order carries over unchanged, so the result is the recipient list, not a
        // list of groups.
        return getRecipients(accountId, groupId);
    }

    public final Integer countPairs(long groupId, long accountId) {
        // Returns the raw stored role from getMemberRole, not a count.
        return getMemberRole(groupId, accountId);
    }

    /** Updates the group when it is stored, else inserts it (upsertGroup). */
    public final Object saveGroup(GroupDbEntity group, Continuation continuation) {
        // Same delegate and mode as upsertGroup.
        return RoomDatabaseKt.withTransaction(__db, new DaoSwitchDelegate(0, this, group), continuation);
    }

    public final Object renameGroup(GroupDbEntity group, Continuation continuation) {
        // Runs the whole updateGroup transaction, not just a rename.
        return updateGroup(group, continuation);
    }

    public final kotlinx.coroutines.flow.Flow observeGroup(long groupId) {
        return observeGroupSummary(groupId);
    }

    public final GroupWithMembersDbEntity getGroupSettings(long groupId) {
        return getGroupWithMembers(groupId);
    }

    public final GroupPreviewDbEntity getGroupPolicy(long groupId) {
        return getGroupPreview(groupId);
    }

    public final ArrayList filterGroupIds(long groupId, ArrayList accountIds) {
        // Returns member rows paired with their profiles, not group ids.
        return getMembersExcept(groupId, accountIds);
    }

    public final Object setMuted(long groupId, boolean muted, Continuation continuation) {
        return setGroupFlag(groupId, muted, continuation);
    }

    /** UPDATE groups SET deleted=1 (deleteOtherById). */
    public final Object deleteGroup(long groupId, Continuation continuation) {
        return f1.f_2.c(__db, new DeleteOtherByIdCallable(this, groupId), continuation);
    }

    /** DELETE FROM group_member WHERE groupId=? (updateById). */
    public final Object removeMember(long groupId, Continuation continuation) {
        return f1.f_2.c(__db, new IdUpdateTask(this, groupId), continuation);
    }

    /** INSERT OR REPLACE of member rows (insertProfiles). */
    public final Object insertMembers(ArrayList members, Continuation continuation) {
        return f1.f_2.c(__db, new ProfileListInsert(this, members), continuation);
    }

    public final Object updateGroupDetails(MemberGroupDbEntity member, Continuation continuation) {
        // Hands the member on to updateMember, which builds a ProfileInsert.
        return updateMember(member, continuation);
    }

    public final Object saveGroupDetails(MemberGroupDbEntity member, Continuation continuation) {
        // Calls the MemberGroupDbEntity overload of removeMember, which builds a
        // ProfileDeleteTask, not the groupId overload.
        return removeMember(member, continuation);
    }

    public final Object checkGroupExists(GroupDbEntity group, Continuation continuation) {
        // Goes through saveGroup, so this writes the group rather than only checking for it.
        return saveGroup(group, continuation);
    }

    public final Object fetchAvatar(long accountId, Continuation continuation) {
        // The value is passed on as deleteByGroupId's id argument.
        return deleteByGroupId(accountId, continuation);
    }

    /** Clears the group's data in one transaction (runGroupTransaction). */
    public final Object fetchGroupMembers(long groupId, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(__db, new MessageStatusFunction(this, groupId), continuation);
    }

    /** DELETE FROM events of the group's messages (removeById). */
    public final Object loadGroupState(long groupId, Continuation continuation) {
        return f1.f_2.c(__db, new IdRemoveTask(this, groupId), continuation);
    }

    /** DELETE FROM messages WHERE message_group_id=? (deleteById). */
    public final Object syncGroup(long groupId, Continuation continuation) {
        return f1.f_2.c(__db, new DeleteByIdCallable2(this, groupId), continuation);
    }

    public final Object insertRecord(Group group, Continuation continuation) {
        // Hands the Group on to insertGroup's transaction.
        return insertGroup(group, continuation);
    }

    /**
     * The transaction helpers under the names the generated code calls them by; each is a function
     * of GroupSyncStore.kt.
     */
    public static final class DefaultImpls {
        /**
         * No instances are made; the class holds only static helpers.
         */
        private DefaultImpls() {
        }

        /** Stores the group, its member profiles and its members (syncGroupMembers). */
        public static Object saveGroup(GroupDao dao, Group group, Continuation continuation) {
            return GroupSyncStoreKt.syncGroupMembers(dao, group, continuation);
        }

        /** Stores the group and clears its events, messages and members (syncGroupDetails). */
        public static Object clearGroupData(GroupDao dao, GroupDbEntity group, Continuation continuation) {
            return GroupSyncStoreKt.syncGroupDetails(dao, group, continuation);
        }

        /** Clears the group's events, messages and members and marks it deleted (syncGroupTimeline). */
        public static Object clearGroupData(GroupDao dao, long groupId, Continuation continuation) {
            return GroupSyncStoreKt.syncGroupTimeline(dao, groupId, continuation);
        }
    }
}
