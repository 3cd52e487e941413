/*
 * Supplies fragments and their tab titles to a view pager from two parallel lists, which
 * addFragment fills one pair at a time.
 */
package bn.gov.mincom.iflybrunei.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * The fragments and titles share indices. addFragment is the only method here that appends to
     * either list, so the two lists stay the same length.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // Page count
    @Override
    public int getCount() {
        // The count follows the fragments only, so getPageTitle relies on the titles having been
        // added in step.
        return fragments.size();
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Page fragment
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }
}
