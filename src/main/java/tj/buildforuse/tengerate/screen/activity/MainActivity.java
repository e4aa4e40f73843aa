/*
 * Hosts the three main pages in a ViewPager with tabs: bank rates, all rates and the converter.
 * onCreate reads viewPager, tabView and the three titles, which MainActivity_ViewBinding fills
 * from the layout and string resources, so they must already be set when it runs. Page selections
 * go to MainPageListener for analytics. ConverterFragment reaches this activity through Clearable
 * and calls clear() to request an interstitial ad.
 */
package tj.buildforuse.tengerate.screen.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import tj.buildforuse.tengerate.R;
import tj.buildforuse.tengerate.base.BaseActivityWithAd;
import tj.buildforuse.tengerate.screen.fragment.AllRateFragment;
import tj.buildforuse.tengerate.screen.fragment.BankRateFragment;
import tj.buildforuse.tengerate.screen.fragment.ConverterFragment;
import tj.buildforuse.tengerate.adapter.Clearable;
import tj.buildforuse.tengerate.adapter.TabPagerAdapter;
import tj.buildforuse.tengerate.util.AnalyticsUtils;
import tj.buildforuse.tengerate.util.DebugLog;

/**
 * Main application activity. Consists of 3 tab pages managed by {@code ViewPager}.
 *
 * @see BaseActivityWithAd
 * @see TabPagerAdapter
 * @see AllRateFragment
 * @see ConverterFragment
 * @see BankRateFragment
 */

public class MainActivity extends BaseActivityWithAd implements Clearable {

    ViewPager viewPager;
    TabLayout tabView;

    String allRatesTitle;
    String bankRatesTitle;
    String converterTitle;

    private static final String TAG = DebugLog.tag("MainActivity");

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Prepare the ViewPager with Fragments
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Adding order fixes each page's position (0 bank rates, 1 all rates, 2 converter), and
        // MainPageListener's switch relies on it.
        adapter.addFragment(new BankRateFragment(), bankRatesTitle);
        adapter.addFragment(new AllRateFragment(), allRatesTitle);
        adapter.addFragment(new ConverterFragment(), converterTitle);

        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps both off-screen pages alive, so swiping does not
        // recreate their lists or the converter's state.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new MainPageListener(this));
        tabView.setupWithViewPager(viewPager, true);
        // The listener reports only later selections, so the starting page, position 0, is tracked
        // here.
        AnalyticsUtils.trackScreen(bankRatesTitle);
    }

    @Override
    public void clear() {
        // ConverterFragment calls this after its second and tenth result.
        showInterstitial();
    }
}
