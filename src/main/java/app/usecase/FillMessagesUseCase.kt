package app.usecase

/** The messages filler under the name the group conversation's view model imports it by. */
typealias FillMessagesUseCase = TestFillMessagesUseCase
