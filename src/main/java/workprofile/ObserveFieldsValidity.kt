package workprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveFieldsValidity(
    private val validityFlow1: Flow<Boolean>,
    private val validityFlow2: Flow<Boolean>,
    private val validityFlow3: Flow<Boolean>,
    private val validityFlow4: Flow<Boolean>,
    private val validityFlow5: Flow<Boolean>,
    private val viewModel: CreateWorkProfileViewModel
) {

    suspend operator fun invoke() {
        combine(
            validityFlow1,
            validityFlow2,
            validityFlow3,
            validityFlow4,
            validityFlow5
        ) { one, two, three, four, five ->
            one && two && three && four && five
        }.collect { validInput ->
            viewModel.sendAction(CreateWorkProfileViewModel.CreateWorkProfileAction.ValidInputAction(validInput))
        }
    }
}
