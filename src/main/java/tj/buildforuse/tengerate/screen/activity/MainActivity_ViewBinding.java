/*
 * Fills MainActivity's view and title fields from the inflated views and the context's string
 * resources. Each findRequiredViewAsType call fails with an error if the id is missing or the view
 * has another type. It calls the parent binding first so the base class's own fields are bound as
 * well.
 */
package tj.buildforuse.tengerate.screen.activity;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.base.BaseActivityWithAd_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivityWithAd_ViewBinding {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        super(target, source);
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.tabView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabView'", TabLayout.class);
        // Titles come from the source view's context, so they follow its current locale.
        Resources res = source.getContext().getResources();
        target.bankRatesTitle = res.getString(R.string.screen_bank_rate);
        target.allRatesTitle = res.getString(R.string.screen_all_rate);
        target.converterTitle = res.getString(R.string.screen_converter);
    }

}
