package app.minepage;

/**
 * The fragment component is cast to this to inject MinePageFragment.
 */
public interface MinepageFragmentInjector {
  /**
   * Called once per instance from BaseBindingFragment.inject(), on the first attach.
   */
  void injectMinePageFragment(MinePageFragment minePageFragment);
}
