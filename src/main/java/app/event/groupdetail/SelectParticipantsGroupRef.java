/*
 * Acts as a bound one-argument function reference to the view model's selectParticipantsGroup. It
 * records the chosen JoinEventStatus on the view model. It then rebuilds the state's entity list
 * with the first participants section replaced by a copy carrying that status, and sends the new
 * list as LoadEventDetails. With no list or no participants section, only the field changes.
 */
package app.event.groupdetail;

import java.util.ArrayList;
import java.util.List;

import app.event.JoinEventStatus;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import function.UnaryFunction;
import ui.entity.ParticipantsSectionUiEntity;
import ui.entity.UiEntity;
import util.FunctionReferenceAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectParticipantsGroupRef extends FunctionReferenceAdapter implements UnaryFunction {
    public SelectParticipantsGroupRef(EventDetailViewModel eventDetailViewModel) {
        // The view model given here is the receiver that invoke casts and updates.
        super(1, eventDetailViewModel, EventDetailViewModel.class, "selectParticipantsGroup", "selectParticipantsGroup(Lo/chappme/chapp/android/ui/events/common/JoinEventStatus;)V", 0);
    }

    @Override // function.UnaryFunction
    public final Object invoke(Object obj) {
        JoinEventStatus joinEventStatus = (JoinEventStatus) obj;
        Intrinsics.checkNotNullParameter(joinEventStatus, "p0");
        EventDetailViewModel viewModel = (EventDetailViewModel) this.receiver;
        // Set before any list check, so the field changes even when no participants section is
        // shown.
        viewModel.joinEventStatus = joinEventStatus;
        List list = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : list) {
                if (obj2 instanceof ParticipantsSectionUiEntity) {
                    arrayList.add(obj2);
                }
            }
            // Only the first section is updated; for a list of cover, title, participants and
            // link, that is the element at index 2.
            ParticipantsSectionUiEntity participantsSectionUiEntity = (ParticipantsSectionUiEntity) CollectionsKt.firstOrNull(arrayList);
            if (participantsSectionUiEntity != null) {
                List<UiEntity> list2 = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
                if (list2 != null) {
                    int indexOf = list2.indexOf(participantsSectionUiEntity);
                    if (indexOf != -1) {
                        ParticipantsSectionUiEntity updated = ParticipantsSectionUiEntity.copy(participantsSectionUiEntity, joinEventStatus, 6);
                        List<UiEntity> list3 = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
                        if (list3 != null) {
                            // A fresh copy is edited, so the list held by the current state is not
                            // changed in place. reduce then stores this new list, and the
                            // eventData projection sees a list that differs by one element.
                            ArrayList mutableList = new ArrayList(list3);
                            mutableList.set(indexOf, updated);
                            viewModel.sendAction(new EventDetailViewModel.ViewAction.LoadEventDetails(mutableList));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
