/*
 * Acts as a bound no-argument function reference to the view model's showMoreClick. It turns
 * showMoreEnabled off, then replaces the first participants section in the state's list with an
 * updated copy. The new list is sent through LoadEventDetails, and with no list or no section only
 * the flag changes.
 */
package app.event.groupdetail;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import function.NullaryFunction;
import ui.entity.ParticipantsSectionUiEntity;
import ui.entity.UiEntity;
import util.FunctionReferenceAdapter;

public final class ShowMoreClickRef extends FunctionReferenceAdapter implements NullaryFunction {
    public ShowMoreClickRef(EventDetailViewModel eventDetailViewModel) {
        super(0, eventDetailViewModel, EventDetailViewModel.class, "showMoreClick", "showMoreClick()V", 0);
    }

    @Override // function.NullaryFunction
    public final Object invoke() {
        EventDetailViewModel viewModel = (EventDetailViewModel) this.receiver;
        // Cleared first and unconditionally, even when no section is found.
        viewModel.showMoreEnabled = false;
        List list = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : list) {
                if (obj instanceof ParticipantsSectionUiEntity) {
                    arrayList.add(obj);
                }
            }
            ParticipantsSectionUiEntity participantsSectionUiEntity = (ParticipantsSectionUiEntity) CollectionsKt.firstOrNull(arrayList);
            if (participantsSectionUiEntity != null) {
                List<UiEntity> list2 = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
                if (list2 != null) {
                    int indexOf = list2.indexOf(participantsSectionUiEntity);
                    if (indexOf != -1) {
                        // Unlike SelectParticipantsGroupRef, no status is passed;
                        // ParticipantsSectionUiEntity.copy decides which fields its mask keeps.
                        ParticipantsSectionUiEntity updated = ParticipantsSectionUiEntity.copy(participantsSectionUiEntity, null, 3);
                        List<UiEntity> list3 = ((EventDetailViewModel.ViewState) viewModel.getState()).eventData;
                        if (list3 != null) {
                            // Copied rather than edited in place, so the state's current list
                            // stays as it was and the new one compares unequal.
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
