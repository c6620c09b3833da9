package app.repository

import android.app.Application
import app.network.api.GroupService
import kotlinx.coroutines.runBlocking
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import o.chappme.chapp.android.ui.host.HostRun
import o.chappme.chapp.android.ui.host.StubWithDatabase
import org.junit.Rule

/** A group made, renamed and left through GroupRepositoryImpl, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupRepositoryImplTest {
    @get:Rule val stub = StubWithDatabase()
    private val server get() = stub.server
    private val database get() = stub.database

    @Test
    fun groupIsCreatedRenamedAndLeft() = runBlocking {
        val (annToken, annId) = HostRun.signIn(server, "+14155550101", "Ann")
        val (boToken, boId) = HostRun.signIn(server, "+14155550102", "Bo")
        val ann = repository(annToken)
        val bo = repository(boToken)

        val created = ann.createGroup(AccountType.PERSONAL, "Team", "plans", listOf(boId), HostRun.picture())
        assertEquals("Team", created.name)
        assertEquals(setOf(annId, boId), created.listOfMemberGroups.map { it.profile.remoteId }.toSet())
        ann.insertGroup(created)
        assertEquals("plans", ann.loadGroup(created.id)?.description)

        ann.updateGroup(AccountType.PERSONAL, created.id, "Crew", null, null, false)
        val renamed = bo.fetchGroupInfo(AccountType.PERSONAL, created.id) // Bo joins
        assertEquals("Crew", renamed.name)
        assertEquals("plans", renamed.description)

        bo.getMembership(AccountType.PERSONAL, created.id) // Bo leaves
        assertEquals(listOf(annId), ann.fetchGroup(AccountType.PERSONAL, created.id).listOfMemberGroups.map { it.profile.remoteId })
    }

    private fun repository(token: String) =
        GroupRepositoryImpl(HostRun.retrofit(server) { token }.create(GroupService::class.java), database.groupSyncStore())
}
