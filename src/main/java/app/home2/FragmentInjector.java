/*
 * HiltFragmentBase casts its fragment component to this to inject CommonListFragment.
 */
package app.home2;

public interface FragmentInjector {
    void inject(CommonListFragment fragment);
}
