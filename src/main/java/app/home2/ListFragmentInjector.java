/*
 * HiltListFragment casts its fragment component to this to inject ListFragment.
 */
package app.home2;

public interface ListFragmentInjector {
    void inject(ListFragment fragment);
}
