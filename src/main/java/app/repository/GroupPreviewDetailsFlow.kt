/*
 * Turns a flow of participant rows into group conversation previews, one emission per upstream
 * value, with null forwarded as null. The source is read only once collect runs.
 */
package app.repository

import app.conversation.preview.GroupConversationPreview
import app.data.entity.EventParticipantRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupPreviewDetailsFlow(private val sourceFlow: Flow<EventParticipantRow?>) : Flow<GroupConversationPreview?> {
    override suspend fun collect(collector: FlowCollector<GroupConversationPreview?>) {
        sourceFlow.collect(GroupPreviewDetailsCollector(collector))
    }

    class GroupPreviewDetailsCollector(private val collector: FlowCollector<GroupConversationPreview?>) : FlowCollector<EventParticipantRow?> {
        override suspend fun emit(value: EventParticipantRow?) {
            // A missing image becomes an empty string. The fourth argument is true only when role
            // equals 2, so role 1 gives false. The id, name, countMembers and deleted values are
            // copied unchanged.
            val previewItem: GroupConversationPreview? = if (value != null) GroupConversationPreview(
                value.id,
                value.name,
                value.image ?: "",
                value.role == 2,
                value.countMembers,
                value.deleted
            ) else null

            collector.emit(previewItem)
        }
    }
}
