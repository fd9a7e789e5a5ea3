/*
 * Lists the templates for a flow key taken from the fragment arguments, with a search field that
 * filters them. onViewCreated starts a fetch and observes the view model's templates LiveData, and
 * each emitted Resource goes to setupState. When the data is a template list, setupState shows it
 * filtered by the current search text. When the data is true, meaning a template was set, it shows
 * chosenTemplate as current and fetches the list again. The search watcher is attached once, on
 * the first non-null data. The adapter gets this fragment as its listener.
 */
package com.valdano.simulator_offline.ui.template.templateList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.valdano.simulator_offline.R
import payment.model.Resource
import com.valdano.simulator_offline.data.network.template.Template
import com.valdano.simulator_offline.data.prefs.SharedPrefProvider
import app.binding.TemplateSelectBase
import com.valdano.simulator_offline.ui.template.adapter.TemplateLisAdapter
import app.template.TemplateListener
import templatelist.ListTemplateScreenData
import templatelist.TemplateListFragmentArgs
import templatelist.fetchAllTemplates as fetchTemplates
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TemplateListFragment() : Hilt_TemplateListFragment(),
    TemplateListener {

    val viewModel: TemplateListViewModel by viewModels()

    @Inject
    lateinit var sharedPrefProvider: SharedPrefProvider
    private lateinit var binding: TemplateSelectBase
    /**
     * The adapter belongs to the fragment instance rather than to the view, and onCreateView
     * attaches it to each new RecyclerView.
     */
    private val templateAdapter = TemplateLisAdapter(this)

    /** The template whose set-template call is under way; shown as the current one once it succeeds. */
    var chosenTemplate: Template? = null
    /**
     * This becomes true once the watcher is attached, so later emissions do not add a second
     * watcher.
     */
    private var searchWired = false
    companion object {
        const val DEFAULT_INDEX = 0
    }
        override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
        ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_template_list,
            container,
            false
        )
        val mAdapter = templateAdapter
        binding.recyclerView.adapter = mAdapter
        binding.viewModel = viewModel

        binding.lifecycleOwner = viewLifecycleOwner

        // The template passed in the arguments is shown as current until a set call succeeds.
        binding.template = TemplateListFragmentArgs.fromBundle(requireArguments()).selectedTemplate

        // The host's menu is cleared while this view exists, and no item is handled. Tying the
        // provider to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
        }, viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flowKey = TemplateListFragmentArgs.fromBundle(requireArguments()).flowKey
        // The fetch runs in the view model's scope, so it is not cancelled with the view. Its
        // result arrives through the templates LiveData observed below.
        viewModel.viewModelScope.launch {
            viewModel.fetchTemplates(flowKey)
        }
        viewModel.templates.observe(viewLifecycleOwner, Observer { state ->
            setupState(state)
        })
    }

    /**
     * A template matches when its key, name or description contains the text, ignoring case. A
     * null name or description counts as no match, and empty text keeps every template. For
     * example, "pay" matches a key of "upi_PAY". If the current value is not a template list, the
     * adapter is given an empty list.
     */
    private fun filterTemplates(searchText: String) {
        var filteredList: List<Template> = listOf()
        if (viewModel.templates.value?.data is ListTemplateScreenData) {
            val list = viewModel.templates.value?.data as ListTemplateScreenData
            val templates = list.templates
            filteredList = if (searchText.isNotEmpty()) {
                templates.filter {
                    it.key.contains(searchText, ignoreCase = true) ||
                            it.name?.contains(searchText, ignoreCase = true) == true ||
                            it.description?.contains(
                                searchText,
                                ignoreCase = true
                            ) == true
                }
            } else {
                templates
            }
        }
        templateAdapter.submitList(filteredList)
        // The toast also appears when the loaded list itself is empty, or when the current value
        // is not a list.
        if (filteredList.isEmpty())
            Toast.makeText(
                requireContext(),
                getString(R.string.no_template_found),
                Toast.LENGTH_LONG
            ).show()
    }

    private fun setupState(state: Resource<*>) {
        val data = state.data
        // A loaded list is shown at once, filtered by whatever the search field holds.
        if (data is ListTemplateScreenData) filterTemplates(binding.searchEditTxt.text.toString())
        // A template was set: it becomes the current one, and the flow's list is loaded again.
        if (data == true) {
            // This may be null if no template was chosen in this fragment instance.
            binding.setTemplate(chosenTemplate)
            val flowKey = TemplateListFragmentArgs.fromBundle(requireArguments()).flowKey
            viewModel.viewModelScope.launch { viewModel.fetchTemplates(flowKey) }
        }
        if (searchWired) return

        // No watcher is attached before data arrives, so text typed earlier is applied only when
        // the list is first shown.
        if (state.data != null) {
                searchWired = true

                binding.searchEditTxt.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Each edit filters the latest LiveData value again, so results track both
                        // the typed text and any reloaded list.
                        filterTemplates(s?.toString().orEmpty())
                    }
                })
        }
    }
}
