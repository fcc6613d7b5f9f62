package app.contract.fragment;

/**
 * The fragment component is cast to this to inject ComplaintReceiveFragment.
 */
public interface ContractFragmentInjector {
  /**
   * Fills the injected members of the given fragment.
   */
  void injectComplaintReceiveFragment(ComplaintReceiveFragment complaintReceiveFragment);
}
