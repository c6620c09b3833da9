/*
 * Wraps a flow of database group rows so that each emission reaches the downstream collector
 * converted by EntityMappers.toChatEntity. Nothing is read from dbFlow until collect runs.
 */
package app.repository

import app.contact.EntityMappers
import app.contact.Group
import groupdb.GroupWithMembersDbEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupDetailsFlow(private val dbFlow: Flow<GroupWithMembersDbEntity?>) : Flow<Group?> {
    override suspend fun collect(collector: FlowCollector<Group?>) {
        dbFlow.collect(GroupDetailsCollector(collector))
    }

    class GroupDetailsCollector(private val collector: FlowCollector<Group?>) : FlowCollector<GroupWithMembersDbEntity?> {
        override suspend fun emit(value: GroupWithMembersDbEntity?) {
            // A null row is forwarded as null instead of being mapped.
            collector.emit(if (value != null) EntityMappers.toChatEntity(value) else null)
        }
    }
}
