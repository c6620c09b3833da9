package app.search

import android.app.Application
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.contacts.model.ContactUiEntity
import app.contacts.model.HeaderSearchItem
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import o.chappme.chapp.android.R
import o.chappme.chapp.android.databinding.ListItemSearchContactBinding
import o.chappme.chapp.android.databinding.ListItemSearchHeaderBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.View

/** The contact picker's search rows, built with the list DSL as SearchContactListFragment builds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchContactRowsTest {

    private val invites = mutableListOf<String>()
    private val edits = mutableListOf<ContactUiEntity>()
    private val chats = mutableListOf<Long>()

    // The list's Java callbacks, under the function types the DSL takes.
    @Suppress("UNCHECKED_CAST")
    private fun <T> fn(f: Any) = f as T

    private val adapter = ListDelegationAdapter<List<Any>>(
        adapterDelegateViewBinding<Any, Any, ViewBinding>(
            fn<(LayoutInflater, ViewGroup) -> ViewBinding>(SearchContactBindingInflater.INSTANCE),
            fn<(Any, List<Any>, Int) -> Boolean>(SearchContactMatcher()),
            block = {
                val holder = fn<AdapterDelegateViewBindingViewHolder<ContactUiEntity, ListItemSearchContactBinding>>(this)
                bind(fn(SearchContactBinder(holder, { invites += it }, { edits += it }, { chats += it })))
            },
            layoutInflater = fn(ContactParentLayoutInflater.INSTANCE)
        ),
        adapterDelegateViewBinding<Any, Any, ViewBinding>(
            fn<(LayoutInflater, ViewGroup) -> ViewBinding>(SearchHeaderBindingInflater.INSTANCE),
            fn<(Any, List<Any>, Int) -> Boolean>(SearchHeaderMatcher()),
            block = fn(SearchHeaderDelegate.INSTANCE),
            layoutInflater = fn(ParentLayoutInflater.INSTANCE)
        )
    )

    private fun bindRow(position: Int): RecyclerView.ViewHolder {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    @Test
    fun rowsOpenTheChatByProfileIdElseTheContactAndInviteOnlyTheUninvited() {
        val member = ContactUiEntity("Ann", null, true, "1", "k1", 42L, "+100")
        val stranger = ContactUiEntity("Bob", null, false, "2", "k2", null, "+200")
        adapter.items = listOf(HeaderSearchItem(R.string.app_name), member, stranger)

        val header = (bindRow(0) as AnyHolder).binding as ListItemSearchHeaderBinding
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.app_name),
            header.headerTextView.text.toString()
        )

        val memberRow = (bindRow(1) as AnyHolder).binding as ListItemSearchContactBinding
        assertEquals("Ann", memberRow.nameText.text.toString())
        assertEquals(View.GONE, memberRow.inviteText.visibility)
        memberRow.rootLayout.performClick()

        val strangerRow = (bindRow(2) as AnyHolder).binding as ListItemSearchContactBinding
        assertEquals(View.VISIBLE, strangerRow.inviteText.visibility)
        strangerRow.rootLayout.performClick()
        strangerRow.inviteText.performClick()

        assertEquals(listOf(42L), chats)
        assertEquals(listOf(stranger), edits)
        assertEquals(listOf("+200"), invites)
    }
}

private typealias AnyHolder =
    com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<Any, ViewBinding>
