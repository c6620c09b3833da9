package app.accounts.tabs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.chat.search.RouterViewModelFactory;
import app.contacts.ui.ViewModelFactory;
import app.main.flow.MainFlowViewModel;
import app.ui.FragmentViewBindingDelegate;
import app.ui3.BaseFragment;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import o.chappme.chapp.android.R;
import o.chappme.chapp.android.databinding.SearchPagerContactsFragmentBinding;

/**
 * Contact search: a search field over one results page per account type
 * (SearchContactListFragment). The typed query and the selected account type go through the
 * flow's MainFlowViewModel, which the pages read too.
 */
public final class SearchContactsFragment extends BaseFragment {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(SearchContactsFragment.class, "binding",
                    "getBinding()Lo/chappme/chapp/android/databinding/SearchPagerContactsFragmentBinding;", 0)};

    public final FragmentViewBindingDelegate<SearchPagerContactsFragmentBinding> binding =
            new FragmentViewBindingDelegate<>(this, Reflection.getOrCreateKotlinClass(SearchPagerContactsFragmentBinding.class));

    public RouterViewModelFactory searchVmFactory;
    public ViewModelFactory mainFlowVmFactory;

    private AccountPickerRouter searchViewModel;
    private MainFlowViewModel contactsViewModel;

    public SearchContactsFragment() {
        super(R.layout.search_pager_contacts_fragment);
    }

    public final SearchPagerContactsFragmentBinding getBinding() {
        return (SearchPagerContactsFragmentBinding) binding.getBinding(delegatedProperties[0]);
    }

    public final MainFlowViewModel getContactsViewModel() {
        return contactsViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = new ViewModelProvider(this, searchVmFactory).get(AccountPickerRouter.class);
        // Shared with the result pages, which take it from their grandparent: this screen's parent.
        contactsViewModel = new ViewModelProvider(requireParentFragment(), mainFlowVmFactory).get(MainFlowViewModel.class);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchPagerContactsFragmentBinding b = getBinding();
        b.viewPager.setAdapter(new AccountsPagerAdapter(requireContext(), getChildFragmentManager()));
        b.viewPager.addOnPageChangeListener(new AccountPageChangeListener(this));
        b.tabLayout.addOnTabSelectedListener(new AccountTabSelectedListener(this));
        AccountTypeSelectedHandler onAccountType = new AccountTypeSelectedHandler(this);
        contactsViewModel.accountTypeData.observe(getViewLifecycleOwner(), onAccountType::invoke);
        b.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The result pages search for whatever the title holds.
                contactsViewModel.titleData.setValue(s.toString());
            }
        });
        b.backButton.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        searchViewModel.flowRouter.exit();
    }
}
