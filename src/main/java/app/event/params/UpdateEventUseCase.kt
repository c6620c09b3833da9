/*
 * Updates an event by building a Link for each optional URL and then passing every edited field,
 * with the event id, to the repository's createMessage, whose result is stored with saveThread.
 * For each URL the page is fetched with Jsoup and its title taken. When the fetch fails, the URL
 * is still kept, just with no title. A null URL in Params gives a null Link. The two fetches run
 * one after the other before the repository call, so a slow page delays the whole update.
 */
package app.event.params

import app.location.Location2
import app.event.Link
import o.chappme.chapp.android.data.entity.accounts.AccountType
import org.jsoup.Jsoup
import app.data.repository.ChatRepository
import app.usecase2.UseCase
import app.event.named.*
import app.data.repository.named.*

class UpdateEventUseCase(
    private val eventsRepository: ChatRepository
) : UseCase<UpdateEventUseCase.Params, Unit>() {

    override suspend fun executeOnBackground(params: Params) {

        var linkUrl: Link? = null
        params.link?.let { link ->
            try {
                // Jsoup.connect(...).get() does a blocking HTTP GET and parses the HTML. Any
                // exception from a bad URL, a network error or a non-HTML reply falls to the catch
                // below.
                val document = Jsoup.connect(link).get()
                linkUrl = Link(
                    linkUrl = link,
                    linkTitle = document.title()
                )
            }catch (ex: Exception) {
                // On failure the link is kept with a null title rather than being dropped.
                linkUrl = Link(
                    linkUrl = link,
                    linkTitle = null
                )
            }
        }

        var streamingLink: Link? = null
        // Same fetch-and-fallback as above, applied to the streaming URL.
        params.linkForStreaming?.let { link ->
            try {
                val document = Jsoup.connect(link).get()
                streamingLink = Link(
                    linkUrl = link,
                    linkTitle = document.title()
                )
            }catch (ex: Exception) {
                streamingLink = Link(
                    linkUrl = link,
                    linkTitle = null
                )
            }
        }

        // Both Links are fully resolved at this point.
        val event = eventsRepository.createMessage(
            type = params.accountType,
            eventId = params.eventId,
            title = params.title,
            message = params.description,
            startTime = params.startTime,
            endTime = params.endTime,
            coverImage = params.coverImagePath,
            link = linkUrl,
            streamingLink = streamingLink,
            location = params.location
        )
        // The event as the server now has it replaces the stored one (its detail and chat bubble read it).
        eventsRepository.saveThread(event)
    }

    data class Params(
        val accountType: AccountType,
        val eventId: Long,
        val title: String,
        val description: String,
        val startTime: Long,
        val endTime: Long,
        val coverImagePath: String?,
        val link: String?,
        val linkForStreaming: String?,
        val location: Location2?
    )
}
