package app.contract.fragment;

/**
 * The fragment component is cast to this to inject ComplaintFragment.
 */
public interface ContractListInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void injectComplaintListFragment(ComplaintFragment complaintFragment);
}
