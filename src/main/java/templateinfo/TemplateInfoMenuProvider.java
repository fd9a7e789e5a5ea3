package templateinfo;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import com.valdano.simulator_offline.ui.template.templateInfo.TemplateInfoFragment;

/**
 * The template screens' menu: the host activity's menu items are cleared while the screen is shown
 * (as the template list does); no item of its own.
 */
public final class TemplateInfoMenuProvider implements MenuProvider {
    public final int variant;
    public final TemplateInfoFragment fragment;

    public TemplateInfoMenuProvider(int variant, TemplateInfoFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        return false;
    }
}
