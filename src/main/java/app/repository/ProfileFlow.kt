/*
 * Adapts a flow of profile database entities into PublicProfile values. ContactConverter converts
 * each upstream emission inside a collector, which then forwards the result downstream in the
 * collecting coroutine.
 */
package app.repository

import app.contact.PublicProfile
import dbentity.ProfileDbEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import mapper.ContactConverter

class ProfileFlow(
    private val upstream: Flow<ProfileDbEntity>,
) : Flow<PublicProfile> {

    override suspend fun collect(collector: FlowCollector<PublicProfile>) {
        upstream.collect(ProfileCollector(collector))
    }

    class ProfileCollector constructor(
        private val downstream: FlowCollector<PublicProfile>,
    ) : FlowCollector<ProfileDbEntity> {
        override suspend fun emit(value: ProfileDbEntity) {
            val chat = ContactConverter.toPublicProfile(value)
            downstream.emit(chat)
        }
    }
}
