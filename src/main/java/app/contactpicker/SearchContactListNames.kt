package app.contactpicker

/** The page's state renderer, under the name the page observes its view model with. */
typealias RenderStateFunction = SearchStateHandler

/** The page's title (search query) observer: SearchQueryHandler, typed for an Observer of the query. */
class RenderTitleFunction(fragment: SearchContactListFragment) : (String?) -> Unit {
    private val handler = SearchQueryHandler(fragment)

    override fun invoke(query: String?) {
        handler.invoke(query)
    }
}
