/*
 * Holds two groups of static helpers. The first group covers OpenGL ES: draining and logging the
 * error queue, building native-order float buffers, and setting the parameters of a bound texture.
 * The second group converts event data from chat attachments, database rows and network responses
 * into Event, EventWithParticipants, ParticipantProfile and LocationAttachment models. The shared
 * instance also serves as a task continuation that maps a finished Void result to a task of true,
 * and as a value provider that reads a flag. setTextureParams calls checkGlError after each GL
 * call, so any logged error sits next to the step that raised it.
 */
package util;

import android.opengl.GLES20;
import android.opengl.GLU;

import flags.FlagSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

import app.chat.model.ParticipantEventWithProfile;
import app.event.Event;
import app.event.JoinEventStatus;
import app.event.Link;
import app.eventparticipants.EventWithParticipants;
import app.eventparticipants.ParticipantProfile;
import app.events.db.EventDbEntity;
import app.location.Location2;
import chat.attachment.EventAttachment;
import chat.attachment.LocationAttachment;
import dbentity.ProfileDbEntity;
import kotlin.NoWhenBranchMatchedException;
import logging.Logger;
import groupdb.MemberGroupWithProfileDbEntity;
import o.chappme.chapp.android.ui.events.common.network.EventNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.EventStatusNetworkEntity;

import providers.ValueProvider;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskUtils;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public class EventMappers implements TaskContinuation, ValueProvider {
    /**
     * Has no fields, so one shared instance serves every caller of get and then.
     */
    public static final EventMappers INSTANCE = new EventMappers();

    /** toEventModel(EventAttachment), under the name the socket update handler calls it by. */
    public static final Event getGroupRole(EventAttachment eventAttachment) {
        return toEventModel(eventAttachment);
    }

    /**
     * Calls glGetError until it returns 0 and logs each nonzero code. Each call gives back one
     * queued error, so one pass can log several. Errors are only logged and never thrown, so
     * callers carry on after a failed GL call.
     */
    public static void checkGlError() {
        int i = 0;
        while (true) {
            int glGetError = GLES20.glGetError();
            if (glGetError != 0) {
                StringBuilder a10 = StringUtils.builder("glError: ");
                a10.append(GLU.gluErrorString(glGetError));
                Logger.error("GlUtil", a10.toString());
                i = glGetError;
            } else {
                // The variable i holds the last code seen in the loop, so it is nonzero only if at
                // least one error was drained.
                if (i != 0) {
                    StringBuilder a11 = StringUtils.builder("glError: ");
                    a11.append(GLU.gluErrorString(i));
                    Logger.error("GlUtil", a11.toString());
                }
                return;
            }
        }
    }

    public static FloatBuffer createFloatBuffer(float[] values) {
        // Allocates a direct buffer of 4 bytes per float in native byte order, so 6 floats take 24
        // bytes.
        ByteBuffer order = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder());
        FloatBuffer asFloatBuffer = order.asFloatBuffer();
        // After the put, the position sits at the end; the flip that follows sets it back to 0 and
        // sets the limit to values.length, so readers start at the first float.
        asFloatBuffer.put(values);
        ((Buffer) asFloatBuffer).flip();
        return asFloatBuffer;
    }

    /**
     * Builds the attachment from the LocationAttachment.EMPTY template through copyOf, passing
     * null first, then the location's name, address, latitude and longitude.
     */
    public static final LocationAttachment toUserModel(Location2 location2) {
        LocationAttachment.Companion.getClass();
        LocationAttachment locationAttachment = LocationAttachment.EMPTY;
        String address = location2.address;
        return LocationAttachment.copyOf(
                locationAttachment,
                null,
                location2.name,
                address,
                location2.latitude,
                location2.longitude,
                67
        );
    }

    /**
     * The link, the streaming link and the location stay null when absent; otherwise they are
     * rebuilt as model objects, with the location taking address first and name second. The join
     * status is always PENDING.
     */
    public static final Event toEventModel(EventAttachment eventAttachment) {
        Intrinsics.checkNotNullParameter(eventAttachment, "<this>");
        return new Event(
                eventAttachment.id,
                eventAttachment.creatorId,
                eventAttachment.cover,
                eventAttachment.title,
                eventAttachment.description,
                eventAttachment.startTime,
                eventAttachment.endTime,
                eventAttachment.link != null
                        ? new Link(eventAttachment.link.url, eventAttachment.link.title)
                        : null,
                eventAttachment.linkForStreaming != null
                        ? new Link(eventAttachment.linkForStreaming.url, eventAttachment.linkForStreaming.title)
                        : null,
                eventAttachment.location != null
                        ? new Location2(
                        eventAttachment.location.address,
                        eventAttachment.location.name,
                        eventAttachment.location.latitude,
                        eventAttachment.location.longitude)
                        : null,
                eventAttachment.eventStatus,
                JoinEventStatus.PENDING
        );
    }

    /**
     * Maps the event first, then each participant row in order, and returns both wrapped together.
     */
    public static final EventWithParticipants toEventWithSteps(app.chat.model.EventWithParticipants eventWithParticipants) {
        Intrinsics.checkNotNullParameter(eventWithParticipants, "<this>");
        Event eventModel = toEventModel(eventWithParticipants.event);
        Iterable<ParticipantEventWithProfile> iterable = eventWithParticipants.listOfParticipants;
        ArrayList<ParticipantProfile> arrayList = new ArrayList<>();

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ParticipantEventWithProfile participantEventWithProfile = (ParticipantEventWithProfile) next;

            Intrinsics.checkNotNullParameter(participantEventWithProfile, "<this>");

            ParticipantProfile participantProfile = null;

            ProfileDbEntity profileDbEntity = participantEventWithProfile.profile;
            // Rows without a profile are dropped, so the result list can be shorter than the
            // input; for example, 3 rows with one null profile give 2 participants.
            if (profileDbEntity != null) {
                Long remoteId = profileDbEntity.remoteId;
                String firstName = profileDbEntity.name.firstName;
                String lastName = profileDbEntity.name.lastName;
                // isGoing maps to GO and anything else maps to UNSET; PENDING never comes out of
                // this mapper.
                JoinEventStatus joinEventStatus = participantEventWithProfile.participantDbEntity.isGoing
                        ? JoinEventStatus.GO
                        : JoinEventStatus.UNSET;

                participantProfile = new ParticipantProfile(
                        remoteId,
                        firstName,
                        lastName,
                        joinEventStatus,
                        profileDbEntity.avatar
                );
            }

            if (participantProfile != null) {
                arrayList.add(participantProfile);
            }
        }

        return new EventWithParticipants(eventModel, arrayList);
    }

    /**
     * A Link is built whenever the url is non-null, even if its title is null. Location and join
     * status are taken as stored, unlike the other overloads, which always give PENDING.
     */
    public static final Event toEventModel(EventDbEntity eventDbEntity) {
        Intrinsics.checkNotNullParameter(eventDbEntity, "<this>");
        return new Event(
                eventDbEntity.id,
                eventDbEntity.creatorId,
                eventDbEntity.cover,
                eventDbEntity.title,
                eventDbEntity.description,
                eventDbEntity.startTime,
                eventDbEntity.endTime,
                eventDbEntity.url != null ? new Link(eventDbEntity.url, eventDbEntity.urlTitle) : null,
                eventDbEntity.streamingUrl != null ? new Link(eventDbEntity.streamingUrl, eventDbEntity.streamingUrlTitle) : null,
                eventDbEntity.location,
                eventDbEntity.eventStatus,
                eventDbEntity.joinEventStatus
        );
    }

    public static final Event toEventModel(EventNetworkEntity eventNetworkEntity) {
        Intrinsics.checkNotNullParameter(eventNetworkEntity, "<this>");
        EventStatusNetworkEntity eventStatus = eventNetworkEntity.eventStatus;
        Intrinsics.checkNotNullParameter(eventStatus, "<this>");
        // Maps the status by enum position: the first constant becomes 1 and the second becomes 2.
        // Any further constant throws NoWhenBranchMatchedException, so adding a constant needs a
        // branch here.
        int ordinal = eventStatus.ordinal();
        int status;
        if (ordinal == 0) {
            status = 1;
        } else if (ordinal == 1) {
            status = 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // A null location name becomes an empty string here, while the attachment mapper passes
        // the name on unchanged.
        return new Event(
                eventNetworkEntity.id,
                eventNetworkEntity.creatorId,
                eventNetworkEntity.cover,
                eventNetworkEntity.title,
                eventNetworkEntity.description,
                eventNetworkEntity.startTime,
                eventNetworkEntity.endTime,
                eventNetworkEntity.link != null
                        ? new Link(eventNetworkEntity.link.url, eventNetworkEntity.link.title)
                        : null,
                eventNetworkEntity.linkForStreaming != null
                        ? new Link(eventNetworkEntity.linkForStreaming.url, eventNetworkEntity.linkForStreaming.title)
                        : null,
                eventNetworkEntity.location != null
                        ? new Location2(
                        eventNetworkEntity.location.address,
                        eventNetworkEntity.location.name != null ? eventNetworkEntity.location.name : "",
                        eventNetworkEntity.location.latitude,
                        eventNetworkEntity.location.longitude)
                        : null,
                status,
                JoinEventStatus.PENDING
        );
    }

    /**
     * Returns null when the member has no profile row; otherwise the profile's status is always
     * PENDING.
     */
    public static final ParticipantProfile toLinkedEvent(MemberGroupWithProfileDbEntity memberGroupWithProfileDbEntity) {
        Intrinsics.checkNotNullParameter(memberGroupWithProfileDbEntity, "<this>");
        ProfileDbEntity profileDbEntity = memberGroupWithProfileDbEntity.profile;

        ParticipantProfile participantProfile = null;

        if (profileDbEntity != null) {
            participantProfile = new ParticipantProfile(
                    profileDbEntity.remoteId,
                    profileDbEntity.name.firstName,
                    profileDbEntity.name.lastName,
                    JoinEventStatus.PENDING,
                    profileDbEntity.avatar
            );
        }

        return participantProfile;
    }

    /**
     * Reads the flag again on every call; nothing is cached here.
     */
    @Override
    public Object get() {
        return FlagSource.INSTANCE.get().getValue();
    }

    /**
     * Casts the input to Void, so any non-null value of another type throws ClassCastException.
     * Otherwise the input is ignored and the result is a task built from TRUE.
     */
    @Override
    public PendingTask then(Object obj) {
        Void ignored = (Void) obj;
        return TaskUtils.fromResult(Boolean.TRUE);
    }

    /**
     * Binds the texture first because glTexParameteri acts on whatever texture is bound to the
     * target. Checking after each call ties any logged error to that step.
     */
    public static void setTextureParams(int target, int texture) {
        GLES20.glBindTexture(target, texture);
        checkGlError();
        GLES20.glTexParameteri(target, 10240, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10241, 9729);
        checkGlError();
        GLES20.glTexParameteri(target, 10242, 33071);
        checkGlError();
        GLES20.glTexParameteri(target, 10243, 33071);
        checkGlError();
    }
}
