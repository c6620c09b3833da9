package app.chats.usecase.named

import app.chats.usecase.GroupDetailsUseCase
import app.chats.usecase.SetGroupAccountUseCase
import o.chappme.chapp.android.data.entity.accounts.AccountType

// Kotlin callers name the arguments of these Java classes' constructors; each function hands on
// to its constructor.

fun SetGroupAccountUseCaseParams(groupId: Long, accountType: AccountType) =
    SetGroupAccountUseCase.Params(groupId, accountType)

fun GroupDetailsUseCaseParams(groupId: Long, accountType: AccountType) =
    GroupDetailsUseCase.Params(groupId, accountType)

fun UpdateGroupUseCaseParams(
    accountType: AccountType,
    name: String,
    description: String,
    membersIds: List<Long>,
    imagePath: String?
) = app.chats.usecase.UpdateGroupUseCase.Params(accountType, name, description, ArrayList(membersIds), imagePath)
