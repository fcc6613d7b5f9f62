/*
 * HiltHostFragment casts its fragment component to this to inject HomeFragment.
 */
package app.home2;

public interface HostFragmentInjector {
    void inject(HomeFragment fragment);
}
