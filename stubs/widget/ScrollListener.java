// Stand-in for AndroidX ViewPager page-change / scroll listener; compile-only.
package widget;

public interface ScrollListener {
    void onScrollStateChanged(int state);

    void onPageSelected(int position);

    void onScrolled(int position, float offset);
}
