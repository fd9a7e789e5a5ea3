/*
 * Query-text listener for a SearchView in a TemplateListFragment. Both callbacks return false and
 * do nothing else, which tells the SearchView the event was not handled, so its default behavior
 * applies.
 */
package templatelist;

import androidx.appcompat.widget.SearchView;

import com.valdano.simulator_offline.ui.template.templateList.TemplateListFragment;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchView searchView;
    public final TemplateListFragment fragment;

    public SearchQueryListener(SearchView searchView, TemplateListFragment fragment) {
        this.searchView = searchView;
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
