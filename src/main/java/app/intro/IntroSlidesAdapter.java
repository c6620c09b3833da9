/*
 * Supplies the intro pager with four slide fragments, each built through IntroSlideFragment's
 * factory from a drawable, a title string and a description string chosen by page position.
 */
package app.intro;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import o.chappme.chapp.android.R;

import slides.IntroSlideFragment;

public final class IntroSlidesAdapter extends FragmentPagerAdapter {

  public IntroSlidesAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override public int getCount() {
    return 4;
  }

  @Override public Fragment getItem(int position) {
    IntroSlideFragment.Factory factory = IntroSlideFragment.Companion;
    switch (position) {
      case 0:
        return factory.newInstance(R.drawable.ic_intro_slide_1, R.string.work_life_balance, R.string.slide_1_description);
      case 1:
        return factory.newInstance(R.drawable.ic_intro_slide_2, R.string.confidentiality, R.string.slide_2_description);
      case 2:
        return factory.newInstance(R.drawable.ic_intro_slide_3, R.string.be_efficient, R.string.slide_3_description);
      case 3:
        return factory.newInstance(R.drawable.ic_intro_slide_4, R.string.stay_focused,R.string.slide_4_description);
      default:
        // Any position outside 0 to 3 throws, because getCount reports four pages and the pager
        // should ask for no other.
        throw new RuntimeException(position + " is incorrect position");
    }
  }
}
