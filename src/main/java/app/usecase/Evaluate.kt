package app.usecase

import app.chats.usecase.GroupInsertUseCase
import app.chats.usecase.UpdateGroupUseCase
import app.contact.Group
import app.conversation.domain.InsertTextMessageUseCase
import app.either.Either

// `useCase Evaluate params` runs a use case (UseCase.execute) and gives its typed result; the use
// cases are raw Java classes, so each gets the result type its doWork returns.

@Suppress("UNCHECKED_CAST")
suspend infix fun UpdateGroupUseCase.Evaluate(params: UpdateGroupUseCase.Params): Either<Exception, Group> =
    execute(params) as Either<Exception, Group>

@Suppress("UNCHECKED_CAST")
suspend infix fun GroupInsertUseCase.Evaluate(group: Group): Either<Exception, Long> =
    execute(group) as Either<Exception, Long>

@Suppress("UNCHECKED_CAST")
suspend infix fun InsertTextMessageUseCase.Evaluate(
    params: InsertTextMessageUseCase.InsertTextMessageParams
): Either<Exception, Unit> = execute(params) as Either<Exception, Unit>
