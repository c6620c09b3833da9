/*
 * Turns each profile-with-chat row from the upstream flow into a ProfileDetail and forwards it,
 * one emission for each row. Collecting starts the upstream collection, and the inner collector
 * builds the value field by field. Missing text fields are replaced with empty strings so
 * consumers get non-null values.
 */
package app.repository

import app.contact.ProfileDetail
import app.data.entity.ProfileWithChatDbEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProfileDetailsFlow(
    private val upstream: Flow<ProfileWithChatDbEntity>,
) : Flow<ProfileDetail> {

    override suspend fun collect(collector: FlowCollector<ProfileDetail>) {
        upstream.collect(ProfileDetailsCollector(collector))
    }

    class ProfileDetailsCollector constructor(
        private val downstream: FlowCollector<ProfileDetail>,
    ) : FlowCollector<ProfileWithChatDbEntity> {
        override suspend fun emit(value: ProfileWithChatDbEntity) {
            // A null original, email, timezone, company or accountType becomes "", and a null
            // chatStatus becomes false. Title, isMuted, chatId and mutedTill pass through
            // unchanged.
            val chat = with(value){
                ProfileDetail(
                    id = this.remoteId,
                    name = this.name.toString(),
                    originalName =this.original?: "",
                    email = this.email ?: "",
                    timezone = this.timezone?: "",
                    deleted = this.deleted,
                    company = this.company?: "",
                    accountType = this.accountType?: "",
                    title = this.title,
                    isMuted = this.isMuted,
                    chatId = this.chatId,
                    chatStatus = this.chatStatus?: false,
                    mutedTill = this.mutedTill,
                )
            }
            // Emission suspends until downstream has handled the value, so upstream delivery is
            // paced by the consumer.
            downstream.emit(chat)
        }
    }
}
