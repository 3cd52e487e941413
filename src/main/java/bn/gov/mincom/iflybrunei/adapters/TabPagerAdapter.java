package bn.gov.mincom.iflybrunei.adapters;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Parallel lists. addFragment keeps their indexes matched, so position i gives fragment i and
     * title i.
     */
    private List<androidx.fragment.app.Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    // Page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Page title
    @Override
    public CharSequence getPageTitle(int position) {

        // A position outside the added pages throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Page fragment
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {

        return fragments.get(position);
    }
}
