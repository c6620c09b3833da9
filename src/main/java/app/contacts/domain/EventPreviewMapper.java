/*
 * A suspend lambda that converts one EventPreviewNetworkEntity into an EventGroupPreview. create
 * stores the entity in a fresh instance, and invoke calls create and then runs invokeSuspend once
 * with Unit. The mapping has no suspension points and turns nested network objects into domain
 * objects, with null links and locations kept as null.
 */
package app.contacts.domain;

import kotlin.Unit;

import o.chappme.chapp.android.data.entity.accounts.Avatar;
import o.chappme.chapp.android.ui.events.common.network.EventPreviewNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.EventStatusNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.LinkNetworkEntity;
import o.chappme.chapp.android.ui.events.common.network.LocationNetworkEntity;

import of.i_2;

import kotlin.jvm.functions.Function2;

import util.j_2;

import app.event.EventGroupPreview;
import app.event.Link;
import app.location.Location2;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;

@DebugMetadata(c = "o.chappme.chapp.android.ui.events.group_events.domain.GetGroupEventsUseCase$executeOnBackground$2$1", f = "GetGroupEventsUseCase.kt", l = {}, m = "invokeSuspend")
public final class EventPreviewMapper extends i_2 implements Function2 {
    // Set by create and read only in invokeSuspend. It holds the EventPreviewNetworkEntity being
    // mapped.
    public Object entity;

    public EventPreviewMapper(Continuation<? super EventPreviewMapper> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance, so concurrent mappings never share the entity field.
        EventPreviewMapper eventPreviewMapper = new EventPreviewMapper((Continuation) continuation);
        eventPreviewMapper.entity = obj;
        return (Continuation<Unit>) (Continuation) eventPreviewMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventPreviewMapper) (Object) create((EventPreviewNetworkEntity) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the lambda is resumed with a failed result, that failure is rethrown here before any
        // mapping happens.
        ResultKt.throwOnFailure(obj);
        EventPreviewNetworkEntity entity = (EventPreviewNetworkEntity) this.entity;
        j_2.f(entity, "<this>");
        long id = entity.eventId;
        Long creatorId = entity.creatorId;
        String title = entity.title;
        Avatar avatar = entity.cover;
        String description = entity.description;
        LinkNetworkEntity linkNetworkEntity = entity.link;
        Link link = null;
        // A missing link stays null instead of becoming an empty Link. The streaming link below
        // follows the same rule.
        if (linkNetworkEntity != null) {
            link = new Link(linkNetworkEntity.url, linkNetworkEntity.title);
        }
        LinkNetworkEntity linkNetworkEntity2 = entity.linkForStreaming;
        Link link2 = null;
        if (linkNetworkEntity2 != null) {
            link2 = new Link(linkNetworkEntity2.url, linkNetworkEntity2.title);
        }
        long startTime = entity.startTime;
        long endTime = entity.endTime;
        LocationNetworkEntity locationNetworkEntity = entity.location;
        Location2 location2 = null;
        if (locationNetworkEntity != null) {
            String address = locationNetworkEntity.address;
            String name = locationNetworkEntity.name;
            // Only the name is defaulted to an empty string. The address is passed through even
            // when it is null.
            if (name == null) {
                name = "";
            }
            location2 = new Location2(address, name, locationNetworkEntity.latitude, locationNetworkEntity.longitude);
        }
        EventStatusNetworkEntity eventStatusNetworkEntity = entity.status;
        j_2.f(eventStatusNetworkEntity, "<this>");
        // Status is mapped by enum position: ordinal 0 becomes 1 and ordinal 1 becomes 2. Any
        // further constant throws NoWhenBranchMatchedException, so adding a status value requires
        // a new branch here.
        int ordinal = eventStatusNetworkEntity.ordinal();
        int status;
        if (ordinal == 0) {
            status = 1;
        } else if (ordinal == 1) {
            status = 2;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // goingCount is read straight from the entity and has no null handling.
        return new EventGroupPreview(id, entity.goingCount, avatar, creatorId, title, description, startTime, endTime, link, link2, location2, status);
    }
}
