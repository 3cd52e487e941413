package bn.gov.mincom.iflybrunei.adapters;

import b.i.a.y;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends y {
    /**
     * Parallel lists. addFragment keeps their indexes matched, so position i gives fragment i and
     * title i.
     */
    private List<b.i.a.h_2> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(b.i.a.n fm) {
        super(fm);
    }

    // Page count
    @Override
    public int a() {
        return fragments.size();
    }

    // Page title
    @Override
    public CharSequence a(int position) {

        // A position outside the added pages throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    public void addFragment(b.i.a.h_2 fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // Page fragment
    @Override
    public b.i.a.h_2 c(int position) {

        return fragments.get(position);
    }
}
