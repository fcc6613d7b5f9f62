/*
 * Wires the app's object graph as a chain of nested components: a singleton component made by
 * Builder, then a retained component, an activity component, a fragment component and a view model
 * component below it. The singleton level owns one lazily created AppDatabase, Gson, OkHttpClient
 * and ApiService. Every lower level keeps a reference to that root and reads those providers
 * through its static accessors. View models are reached through a map from class name to a
 * SwitchingProvider, whose integer id selects the constructor call; where a view model needs a
 * repository, a new one is built around the shared singletons. Components must be created top
 * down, because each builder takes its parent instances in its constructor.
 */
package app.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.google.gson.Gson;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.android.app.app.App;
import com.android.app.data.local.AppDatabase;
import com.android.app.data.remote.ApiService;
import com.android.app.view.address.AddressAddOrUpdateActivity;
import com.android.app.view.address.AddressListActivity;
import com.android.app.view.contract.ComplaintDetailActivity;
import com.android.app.view.contract.ComplaintEditActivity;
import com.android.app.view.contract.ComplaintListActivity;
import com.android.app.view.contract.ConfirmCarActivity;
import com.android.app.view.contract.ContractSignActivity;
import com.android.app.view.contract.GoodsPachActivity;
import com.android.app.view.contract.OrderDetailActivity;
import com.android.app.view.contract.OrderSpecificationDetailActivity;
import com.android.app.view.contract.OrderTakeGoodsActivity;
import com.android.app.view.contract.PickupGoodsActivity;
import com.android.app.view.goods.GoodsBuyActivity;
import com.android.app.view.home.DiscoveryDetailActivity;
import com.android.app.view.home.MainActivity;
import com.android.app.view.home.SearchActivity;
import com.android.app.view.invoice.ApplyInvoiceActivity;
import com.android.app.view.invoice.CommonHeaderActivity;
import com.android.app.view.invoice.HeaderAddOrUpdateActivity;
import com.android.app.view.invoice.InvoiceDetailActivity;
import com.android.app.view.invoice.InvoiceRecordActivity;
import com.android.app.view.invoice.RelevantPickupActivity;
import com.android.app.view.invoice.SelectPickupListActivity;
import com.android.app.view.login.BindPhoneActivity;
import com.android.app.view.login.LoginActivity;
import com.android.app.view.mine.AddSpecifyActivity;
import com.android.app.view.mine.MySuggestActivity;
import com.android.app.view.mine.PersonalDataActivity;
import com.android.app.view.mine.SpecifyActivity;
import com.android.app.view.mine.UpgradeSaleActivity;
import com.android.app.view.msg.MsgListActivity;
import com.android.app.view.msg.PushMsgListDetailActivity;
import com.android.app.view.notify.MessageActivity;
import com.android.app.view.publication.CommodityPublishActivity;
import com.android.app.view.publication.DemandPublishActivity;
import com.android.app.view.publication.Mycommodity;
import com.android.app.view.publication.MyneedActivity;
import com.android.app.view.publication.MyneedEditActivity;
import com.android.app.view.publication.OrderEditActivity;
import com.android.app.view.publication.PublishSuccessActivity;
import com.android.app.view.publication.SuccessActivity;
import com.android.app.view.purchase.PayDepositActivity;
import com.android.app.view.purchase.PurchaseActivity;
import com.android.app.view.purchase.PurchaseSuccessActivity;
import com.android.app.view.setting.AccountLogoutActivity;
import com.android.app.view.setting.SettingActivity;
import com.android.app.view.sign.BankSignActivity;
import com.android.app.view.sign.StartSignActivity;
import com.android.app.view.sign.SwitchSignActivity;
import com.android.app.view.sign.UserCertificationActivity;
import com.android.app.view.sign.UserSignActivity;
import com.android.app.view.sign2.ChooseSignActivity;
import com.android.app.view.sign2.CompanySetupShopActivity;
import com.android.app.view.sign2.CompanySetupWalletActivity;
import com.android.app.view.sign2.CompanySignActivity;
import com.android.app.view.sign2.CompanySignFailActivity;
import com.android.app.view.sign2.CompanySignPendingActivity;
import com.android.app.view.sign2.PersonalSetupShopActivity;
import com.android.app.view.sign2.SignSuccessActivity;
import com.android.app.view.wallet.BankCardListActivity;
import com.android.app.view.wallet.BillActivity;
import com.android.app.view.wallet.BillDetailActivity;
import com.android.app.view.wallet.BindNewCardBySmallAuthActivity;
import com.android.app.view.wallet.BindNewCardByUnionActivity;
import com.android.app.view.wallet.ForgetPayPwdActivity;
import com.android.app.view.wallet.PaySettingActivity;
import com.android.app.view.wallet.RechargeActivity;
import com.android.app.view.wallet.ResetPayPwdActivity;
import com.android.app.view.wallet.SelectBankActivity;
import com.android.app.view.wallet.SetPayPwdActivity;
import com.android.app.view.wallet.WalletMoneyActivity;
import com.android.app.view.wallet.WithdrawalActivity;
import com.android.app.viewmodel.CommonVM;
import com.android.app.viewmodel.GoodsBuyVM;
import com.android.app.viewmodel.MainVM;
import com.android.app.viewmodel.SettingVM;
import com.android.app.viewmodel.address.AddAddressVM;
import com.android.app.viewmodel.address.AddressListVM;
import com.android.app.viewmodel.contract.ComplaintVM;
import com.android.app.viewmodel.contract.ConfirmCarVM;
import com.android.app.viewmodel.contract.ContractThVM;
import com.android.app.viewmodel.contract.OrderDetailVM;
import com.android.app.viewmodel.invoice.AddHeaderVM;
import com.android.app.viewmodel.invoice.ApplyInvoiceVM;
import com.android.app.viewmodel.invoice.CommonHeaderVM;
import com.android.app.viewmodel.invoice.InvoiceDetailVM;
import com.android.app.viewmodel.invoice.InvoiceListVM;
import com.android.app.viewmodel.invoice.RelevantPickupVM;
import com.android.app.viewmodel.invoice.SelectPickupListVM;
import com.android.app.viewmodel.login.BindPhoneVM;
import com.android.app.viewmodel.login.LoginVM;
import com.android.app.viewmodel.mine.AccountLogOffVM;
import com.android.app.viewmodel.mine.CommodityDetailVM;
import com.android.app.viewmodel.mine.MySuggestVM;
import com.android.app.viewmodel.mine.MycommodityVM;
import com.android.app.viewmodel.mine.MyneedVM;
import com.android.app.viewmodel.mine.PersonalDataVM;
import com.android.app.viewmodel.mine.SpecifyVM;
import com.android.app.viewmodel.mine.UpgradeSaleVM;
import com.android.app.viewmodel.msg.MsgDetailListVM;
import com.android.app.viewmodel.msg.MsgListVM;
import com.android.app.viewmodel.notify.MessageListVM;
import com.android.app.viewmodel.publication.CommodityPublishVM;
import com.android.app.viewmodel.purchase.PurchaseVM;
import com.android.app.viewmodel.sign.BankSignVM;
import com.android.app.viewmodel.sign.StartSignVM;
import com.android.app.viewmodel.sign.SwitchSignVM;
import com.android.app.viewmodel.sign.UseCertificationVM;
import com.android.app.viewmodel.sign.UserSignVM;
import com.android.app.viewmodel.sign2.SignVM;
import com.android.app.viewmodel.wallet.BankCardListVM;
import com.android.app.viewmodel.wallet.BillDetailVM;
import com.android.app.viewmodel.wallet.BillVM;
import com.android.app.viewmodel.wallet.BindCardVM;
import com.android.app.viewmodel.wallet.ForgetPayPwdVM;
import com.android.app.viewmodel.wallet.PaySettingVM;
import com.android.app.viewmodel.wallet.RechargeVM;
import com.android.app.viewmodel.wallet.ResetPayPwdVM;
import com.android.app.viewmodel.wallet.SelectBankVM;
import com.android.app.viewmodel.wallet.SetPayPwdVM;
import com.android.app.viewmodel.wallet.WalletMoneyVM;
import com.android.app.viewmodel.wallet.WithdrawalVM;

import app.contract.fragment.ComplaintFragment;
import app.contract.fragment.ComplaintReceiveFragment;

import app.home2.HomeFragment;
import app.home2.CommonListFragment;
import app.home2.ListFragment;
import app.home2.MainActivityFields;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import cache.ApiCacheService;

import app.minepage.MinePageFragment;

import modules.ApiServiceFactory;
import modules.AppDatabaseFactory;
import modules.DatabaseModule;
import modules.GsonFactory;
import modules.NetworkModule;
import modules.OkHttpClientFactory;

import app.ui.OrderListFragment;

import app.repository.ComplaintRepository;
import app.repository.CommonRepository;
import app.repository.ContractRepository;
import app.repository.SignRepository;

import app.pellatra.CompanySetupShopFieldInjector;
import app.pellatra.PersonalSetupShopFieldInjector;

import sign.UserSignActivity_MembersInjector;

import okhttp3.OkHttpClient;

import app.util.CityUtil;

public final class DaggerAppComponent {
  /**
   * Hands out a new, empty Builder on each call, and no state is shared between builders. Two
   * separate builds therefore give two independent singleton graphs, each with its own database
   * and network providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three modules the singleton component is made from. Only the application context
   * module is required; the other two fall back to default instances in build(). The two optional
   * fields are public, so a caller can assign them before build() to replace the defaults.
   */
  public static final class Builder {
    /**
     * Set through applicationContextModule() and null until then; build() refuses to proceed while
     * it is still null.
     */
    public ApplicationContextModule appModule;

    /**
     * Holds the DatabaseModule instance. SingletonComponentImpl later passes it to
     * AppDatabaseFactory when the database is first requested, not when the component is built.
     */
    public DatabaseModule repositoryModule;

    /**
     * Passed to GsonFactory, OkHttpClientFactory and ApiServiceFactory, so all three network
     * objects come from this one module instance.
     */
    public NetworkModule networkModule;

    public Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule appModule) {
      // Preconditions.checkNotNull is applied to the argument before it is stored, and build() checks the field
      // again with Preconditions.checkBuilderRequirement, so a builder that never received an app module cannot produce a
      // component.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Validates the required module, fills in the defaults, and only then constructs the singleton
     * component, whose constructor installs its lazy providers. No database, client or service is
     * created here; each waits for the first get() on its matching provider.
     */
    public AppComponentBuilder build() {
      // Throws before any default is created if applicationContextModule() was never called, so a
      // failed build leaves the builder's optional fields as they were.
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      // A module left null is replaced by one made with its no-argument constructor, and a module
      // assigned earlier is kept. Calling build() twice therefore reuses the same module objects
      // but still yields two separate components with separate caches.
      if (repositoryModule == null) {
        this.repositoryModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // The declared return type is AppComponentBuilder, which SingletonComponentImpl extends, so
      // callers see the root component through that type.
      return new SingletonComponentImpl(appModule, repositoryModule, networkModule);
    }
  }

  /**
   * Builds the view model level below a retained component. It keeps the two parent components it
   * was created with and needs a SavedStateHandle before build() can succeed.
   */
  public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until savedStateHandle() is called, and read only by build().
     */
    public SavedStateHandle savedStateHandle;

    /**
     * The parents are fixed at construction, so every component this builder makes sits under the
     * same singleton and retained pair.
     */
    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle is checked again in build(), so build() without savedStateHandle() fails rather than building a
      // component without a handle.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
      Preconditions.checkNotNull(lifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws if no handle was given. The check runs on every build() call, so once the handle is
      // set one builder can produce several components, each receiving that same handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  /**
   * Creates one ActivityRetainedComponentImpl per build() call, tied to the singleton component
   * given to the constructor. It takes no other inputs, so build() has no precondition.
   */
  public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // A new component on each call; its lifecycle provider is installed by its own constructor,
      // so two builds never share a lifecycle object.
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  /**
   * Makes an activity component from the singleton and retained parents plus the Activity supplied
   * through activity(). build() fails until that setter has been called with a non-null value.
   */
  public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // checkNotNull rejects null at once, so the failure points at the caller instead of
      // appearing later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public app.di.component.ActivityComponentImpl build() {
      // A second activity() call simply replaces the stored activity, and whichever was set last
      // is handed to the new component.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Makes a fragment component. It needs all three ancestors, because the fragment level goes
   * through the activity component to get its view model factory.
   */
  public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Throws unless fragment() was called; after that check the fragment is passed to the
      // component constructor.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Holds one provider per view model class and serves them through getHiltViewModelMap(). None of
   * these providers caches its result, so each get() constructs a new view model together with
   * freshly built repositories around the shared singleton database and ApiService.
   */
  public static final class ViewModelComponentImpl extends app.di.component.FragmentComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Assigned by a field initialiser, which runs before the constructor body. initialize()
     * therefore already sees a non-null self-reference when it hands it to each SwitchingProvider.
     */
    public final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Each provider field below is paired with a fixed SwitchingProvider id set in initialize().
     * The field only routes to that id, and the object behind it is rebuilt on each get().
     */
    public javax.inject.Provider<AccountLogOffVM> accountLogOffVm;

    public javax.inject.Provider<AddAddressVM> addAddressVm;

    public javax.inject.Provider<AddHeaderVM> addHeaderVm;

    public javax.inject.Provider<AddressListVM> addressListVm;

    public javax.inject.Provider<ApplyInvoiceVM> applyInvoiceVm;

    public javax.inject.Provider<BankCardListVM> bankCardListVm;

    public javax.inject.Provider<BankSignVM> bankSignVm;

    public javax.inject.Provider<BillDetailVM> billDetailVm;

    public javax.inject.Provider<BillVM> billVm;

    public javax.inject.Provider<BindCardVM> bindCardVm;

    public javax.inject.Provider<BindPhoneVM> bindPhoneVm;

    public javax.inject.Provider<CommodityDetailVM> commodityDetailVm;

    public javax.inject.Provider<CommodityPublishVM> commodityPublishVm;

    public javax.inject.Provider<CommonHeaderVM> commonHeaderVm;

    public javax.inject.Provider<CommonVM> commonVm;

    public javax.inject.Provider<ComplaintVM> complaintVm;

    public javax.inject.Provider<ConfirmCarVM> confirmCarVm;

    public javax.inject.Provider<ContractThVM> contractThVm;

    public javax.inject.Provider<ForgetPayPwdVM> forgetPayPwdVm;

    public javax.inject.Provider<GoodsBuyVM> goodsBuyVm;

    public javax.inject.Provider<InvoiceDetailVM> invoiceDetailVm;

    public javax.inject.Provider<InvoiceListVM> invoiceListVm;

    public javax.inject.Provider<LoginVM> loginVm;

    public javax.inject.Provider<MainVM> mainVm;

    public javax.inject.Provider<MessageListVM> messageListVm;

    public javax.inject.Provider<MsgDetailListVM> msgDetailListVm;

    public javax.inject.Provider<MsgListVM> msgListVm;

    public javax.inject.Provider<MySuggestVM> mySuggestVm;

    public javax.inject.Provider<MycommodityVM> mycommodityVm;

    public javax.inject.Provider<MyneedVM> myneedVm;

    public javax.inject.Provider<OrderDetailVM> orderDetailVm;

    public javax.inject.Provider<PaySettingVM> paySettingVm;

    public javax.inject.Provider<PersonalDataVM> personalDataVm;

    public javax.inject.Provider<PurchaseVM> purchaseVm;

    public javax.inject.Provider<RechargeVM> rechargeVm;

    public javax.inject.Provider<RelevantPickupVM> relevantPickupVm;

    public javax.inject.Provider<ResetPayPwdVM> resetPayPwdVm;

    public javax.inject.Provider<SelectBankVM> selectBankVm;

    public javax.inject.Provider<SelectPickupListVM> selectPickupListVm;

    public javax.inject.Provider<SetPayPwdVM> setPayPwdVm;

    public javax.inject.Provider<SettingVM> settingVm;

    public javax.inject.Provider<SignVM> signVm;

    public javax.inject.Provider<SpecifyVM> specifyVm;

    public javax.inject.Provider<StartSignVM> startSignVm;

    public javax.inject.Provider<SwitchSignVM> switchSignVm;

    public javax.inject.Provider<UpgradeSaleVM> upgradeSaleVm;

    public javax.inject.Provider<UseCertificationVM> useCertificationVm;

    public javax.inject.Provider<UserSignVM> userSignVm;

    public javax.inject.Provider<WalletMoneyVM> walletMoneyVm;

    public javax.inject.Provider<WithdrawalVM> withdrawalVm;

    /**
     * The two parent references are stored before initialize() runs, because every
     * SwitchingProvider copies them when it is constructed. Reversing the order would leave each
     * provider holding null parents.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam);

    }

    /**
     * Static forwarders to the instance getters below. Each call therefore produces a new
     * repository, exactly as calling the getter directly would.
     */
    public static CommonRepository commonRepositoryOf(ViewModelComponentImpl component) {
      return component.getCommonRepository();
    }

    public static SignRepository signRepositoryOf(ViewModelComponentImpl component) {
      return component.getSignRepository();
    }

    public static ContractRepository contractRepositoryOf(ViewModelComponentImpl component) {
      return component.getContractRepository();
    }

    /**
     * Returns the ComplaintRepository built by getApiRepository(), so it carries only the shared
     * ApiService and no cache service.
     */
    public static ComplaintRepository apiRepositoryOf(ViewModelComponentImpl component) {
      return component.getApiRepository();
    }

    /**
     * Builds all fifty providers up front. This stays cheap because a SwitchingProvider only
     * records its parents and an id, and no view model is created until get() is called.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(SavedStateHandle savedStateHandleParam) {
      // Ids run from 0 to 49 in the same order as the fields and as the cases in
      // SwitchingProvider.get. For example, addAddressVm gets id 1, which reaches case 1 and
      // returns a new AddAddressVM. Giving a field the wrong id would return a different view
      // model type, and the unchecked cast would only fail later, where the result is used.
      this.accountLogOffVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.addAddressVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.addHeaderVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.addressListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.applyInvoiceVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.bankCardListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.bankSignVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.billDetailVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.billVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.bindCardVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.bindPhoneVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.commodityDetailVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.commodityPublishVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.commonHeaderVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.commonVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.complaintVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.confirmCarVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.contractThVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.forgetPayPwdVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.goodsBuyVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.invoiceDetailVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.invoiceListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.loginVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.mainVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.messageListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.msgDetailListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.msgListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.mySuggestVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.mycommodityVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.myneedVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.orderDetailVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.paySettingVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.personalDataVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.purchaseVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.rechargeVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.relevantPickupVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.resetPayPwdVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.selectBankVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.selectPickupListVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.setPayPwdVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.settingVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.signVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.specifyVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.startSignVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      this.switchSignVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.upgradeSaleVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.useCertificationVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.userSignVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      this.walletMoneyVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      // 49 is the highest id in use; any larger id would hit the default branch and throw
      // AssertionError on the first get().
      this.withdrawalVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
    }

    /**
     * Maps each view model's fully qualified class name to its provider. A new map is built on
     * every call, but its values are the provider fields set once in initialize(), so repeated
     * calls route to the same providers.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Provider casts let each typed provider be stored as Provider<ViewModel>. The
      // string keys must match the class names exactly, because lookups are by name. The expected
      // size of 50 equals the number of put calls, one per provider field.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(50).put("com.android.app.viewmodel.mine.AccountLogOffVM", ((javax.inject.Provider) accountLogOffVm)).put("com.android.app.viewmodel.address.AddAddressVM", ((javax.inject.Provider) addAddressVm)).put("com.android.app.viewmodel.invoice.AddHeaderVM", ((javax.inject.Provider) addHeaderVm)).put("com.android.app.viewmodel.address.AddressListVM", ((javax.inject.Provider) addressListVm)).put("com.android.app.viewmodel.invoice.ApplyInvoiceVM", ((javax.inject.Provider) applyInvoiceVm)).put("com.android.app.viewmodel.wallet.BankCardListVM", ((javax.inject.Provider) bankCardListVm)).put("com.android.app.viewmodel.sign.BankSignVM", ((javax.inject.Provider) bankSignVm)).put("com.android.app.viewmodel.wallet.BillDetailVM", ((javax.inject.Provider) billDetailVm)).put("com.android.app.viewmodel.wallet.BillVM", ((javax.inject.Provider) billVm)).put("com.android.app.viewmodel.wallet.BindCardVM", ((javax.inject.Provider) bindCardVm)).put("com.android.app.viewmodel.login.BindPhoneVM", ((javax.inject.Provider) bindPhoneVm)).put("com.android.app.viewmodel.mine.CommodityDetailVM", ((javax.inject.Provider) commodityDetailVm)).put("com.android.app.viewmodel.publication.CommodityPublishVM", ((javax.inject.Provider) commodityPublishVm)).put("com.android.app.viewmodel.invoice.CommonHeaderVM", ((javax.inject.Provider) commonHeaderVm)).put("com.android.app.viewmodel.CommonVM", ((javax.inject.Provider) commonVm)).put("com.android.app.viewmodel.contract.ComplaintVM", ((javax.inject.Provider) complaintVm)).put("com.android.app.viewmodel.contract.ConfirmCarVM", ((javax.inject.Provider) confirmCarVm)).put("com.android.app.viewmodel.contract.ContractThVM", ((javax.inject.Provider) contractThVm)).put("com.android.app.viewmodel.wallet.ForgetPayPwdVM", ((javax.inject.Provider) forgetPayPwdVm)).put("com.android.app.viewmodel.GoodsBuyVM", ((javax.inject.Provider) goodsBuyVm)).put("com.android.app.viewmodel.invoice.InvoiceDetailVM", ((javax.inject.Provider) invoiceDetailVm)).put("com.android.app.viewmodel.invoice.InvoiceListVM", ((javax.inject.Provider) invoiceListVm)).put("com.android.app.viewmodel.login.LoginVM", ((javax.inject.Provider) loginVm)).put("com.android.app.viewmodel.MainVM", ((javax.inject.Provider) mainVm)).put("com.android.app.viewmodel.notify.MessageListVM", ((javax.inject.Provider) messageListVm)).put("com.android.app.viewmodel.msg.MsgDetailListVM", ((javax.inject.Provider) msgDetailListVm)).put("com.android.app.viewmodel.msg.MsgListVM", ((javax.inject.Provider) msgListVm)).put("com.android.app.viewmodel.mine.MySuggestVM", ((javax.inject.Provider) mySuggestVm)).put("com.android.app.viewmodel.mine.MycommodityVM", ((javax.inject.Provider) mycommodityVm)).put("com.android.app.viewmodel.mine.MyneedVM", ((javax.inject.Provider) myneedVm)).put("com.android.app.viewmodel.contract.OrderDetailVM", ((javax.inject.Provider) orderDetailVm)).put("com.android.app.viewmodel.wallet.PaySettingVM", ((javax.inject.Provider) paySettingVm)).put("com.android.app.viewmodel.mine.PersonalDataVM", ((javax.inject.Provider) personalDataVm)).put("com.android.app.viewmodel.purchase.PurchaseVM", ((javax.inject.Provider) purchaseVm)).put("com.android.app.viewmodel.wallet.RechargeVM", ((javax.inject.Provider) rechargeVm)).put("com.android.app.viewmodel.invoice.RelevantPickupVM", ((javax.inject.Provider) relevantPickupVm)).put("com.android.app.viewmodel.wallet.ResetPayPwdVM", ((javax.inject.Provider) resetPayPwdVm)).put("com.android.app.viewmodel.wallet.SelectBankVM", ((javax.inject.Provider) selectBankVm)).put("com.android.app.viewmodel.invoice.SelectPickupListVM", ((javax.inject.Provider) selectPickupListVm)).put("com.android.app.viewmodel.wallet.SetPayPwdVM", ((javax.inject.Provider) setPayPwdVm)).put("com.android.app.viewmodel.SettingVM", ((javax.inject.Provider) settingVm)).put("com.android.app.viewmodel.sign2.SignVM", ((javax.inject.Provider) signVm)).put("com.android.app.viewmodel.mine.SpecifyVM", ((javax.inject.Provider) specifyVm)).put("com.android.app.viewmodel.sign.StartSignVM", ((javax.inject.Provider) startSignVm)).put("com.android.app.viewmodel.sign.SwitchSignVM", ((javax.inject.Provider) switchSignVm)).put("com.android.app.viewmodel.mine.UpgradeSaleVM", ((javax.inject.Provider) upgradeSaleVm)).put("com.android.app.viewmodel.sign.UseCertificationVM", ((javax.inject.Provider) useCertificationVm)).put("com.android.app.viewmodel.sign.UserSignVM", ((javax.inject.Provider) userSignVm)).put("com.android.app.viewmodel.wallet.WalletMoneyVM", ((javax.inject.Provider) walletMoneyVm)).put("com.android.app.viewmodel.wallet.WithdrawalVM", ((javax.inject.Provider) withdrawalVm)).build();
    }

    /**
     * Wraps the shared singleton AppDatabase in a new ApiCacheService on each call. The database
     * provider creates the database on first use and returns that same one afterwards.
     */
    public final ApiCacheService getLocalDataSource() {
      return new ApiCacheService((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());
    }

    /**
     * The repositories are not cached. Each call creates a new instance, while ApiService and
     * ApiCacheService's database come from the singleton providers, so two view models never share
     * a repository object.
     */
    public final CommonRepository getCommonRepository() {
      // Two singleton lookups feed this constructor: the ApiService directly, and the AppDatabase
      // through getLocalDataSource(). Each CommonRepository therefore also gets its own
      // ApiCacheService.
      return new CommonRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), getLocalDataSource());
    }

    /**
     * Needs only the shared ApiService. Unlike getCommonRepository, no ApiCacheService is made, so
     * the database provider is not touched when this repository is built.
     */
    public final ComplaintRepository getApiRepository() {
      return new ComplaintRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * Built the same way as CommonRepository: the shared ApiService plus a new ApiCacheService
     * over the shared database.
     */
    public final ContractRepository getContractRepository() {
      return new ContractRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), getLocalDataSource());
    }

    /**
     * Like getApiRepository, depends only on the shared ApiService and leaves the database
     * provider untouched.
     */
    public final SignRepository getSignRepository() {
      return new SignRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * One provider class serves all fifty view models. The int id chosen at construction selects
     * one branch of get(). The parent references are used to reach repositories and singleton
     * providers at get() time, not at construction.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Fixed for the provider's lifetime; it must lie in 0..49 to reach a real branch.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // No result is stored, so two get() calls with the same id return two distinct view
        // models, each with its own new repositories.
        switch (id) {
          case 0: // com.android.app.viewmodel.mine.AccountLogOffVM 
          // Cases 0 to 4 each need only a new CommonRepository, so each get() here also creates
          // one ApiCacheService over the shared database.
          return (T) new AccountLogOffVM(viewModelComponentImpl.getCommonRepository());

          case 1: // com.android.app.viewmodel.address.AddAddressVM 
          return (T) new AddAddressVM(viewModelComponentImpl.getCommonRepository());

          case 2: // com.android.app.viewmodel.invoice.AddHeaderVM 
          return (T) new AddHeaderVM(viewModelComponentImpl.getCommonRepository());

          case 3: // com.android.app.viewmodel.address.AddressListVM 
          return (T) new AddressListVM(viewModelComponentImpl.getCommonRepository());

          case 4: // com.android.app.viewmodel.invoice.ApplyInvoiceVM 
          return (T) new ApplyInvoiceVM(viewModelComponentImpl.getCommonRepository());

          case 5: // com.android.app.viewmodel.wallet.BankCardListVM 
          // Takes a SignRepository, which carries only the ApiService, so this case creates no
          // ApiCacheService.
          return (T) new BankCardListVM(viewModelComponentImpl.getSignRepository());

          case 6: // com.android.app.viewmodel.sign.BankSignVM 
          // Three arguments: the ApiService fetched directly, plus a SignRepository and a
          // CommonRepository that each fetch the ApiService again. Because that provider is
          // wrapped in DoubleCheck, all three references point to the same service object.
          return (T) new BankSignVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getSignRepository(), viewModelComponentImpl.getCommonRepository());

          case 7: // com.android.app.viewmodel.wallet.BillDetailVM 
          return (T) new BillDetailVM(viewModelComponentImpl.getSignRepository());

          case 8: // com.android.app.viewmodel.wallet.BillVM 
          return (T) new BillVM(viewModelComponentImpl.getSignRepository());

          case 9: // com.android.app.viewmodel.wallet.BindCardVM 
          return (T) new BindCardVM(viewModelComponentImpl.getSignRepository());

          case 10: // com.android.app.viewmodel.login.BindPhoneVM 
          return (T) new BindPhoneVM(viewModelComponentImpl.getCommonRepository());

          case 11: // com.android.app.viewmodel.mine.CommodityDetailVM 
          return (T) new CommodityDetailVM(viewModelComponentImpl.getCommonRepository());

          case 12: // com.android.app.viewmodel.publication.CommodityPublishVM 
          return (T) new CommodityPublishVM(viewModelComponentImpl.getCommonRepository());

          case 13: // com.android.app.viewmodel.invoice.CommonHeaderVM 
          return (T) new CommonHeaderVM(viewModelComponentImpl.getCommonRepository());

          case 14: // com.android.app.viewmodel.CommonVM 
          // CommonVM takes a ContractRepository, not a CommonRepository. The constructor call, not
          // the view model's name, decides which repository is built.
          return (T) new CommonVM(viewModelComponentImpl.getContractRepository());

          case 15: // com.android.app.viewmodel.contract.ComplaintVM 
          // ComplaintVM is the only view model built on the ComplaintRepository from
          // getApiRepository().
          return (T) new ComplaintVM(viewModelComponentImpl.getApiRepository());

          case 16: // com.android.app.viewmodel.contract.ConfirmCarVM 
          return (T) new ConfirmCarVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getContractRepository());

          case 17: // com.android.app.viewmodel.contract.ContractThVM 
          // ContractThVM takes both a ContractRepository and a CommonRepository, each with its own
          // new ApiCacheService over the same database.
          return (T) new ContractThVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getCommonRepository());

          case 18: // com.android.app.viewmodel.wallet.ForgetPayPwdVM 
          // CommonRepository brings one cache service and SignRepository brings none, so this case
          // creates one ApiCacheService.
          return (T) new ForgetPayPwdVM(viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getSignRepository());

          case 19: // com.android.app.viewmodel.GoodsBuyVM 
          // Besides two new repositories, this view model receives the AppDatabase itself, the
          // same instance that the ContractRepository's ApiCacheService wraps.
          return (T) new GoodsBuyVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 20: // com.android.app.viewmodel.invoice.InvoiceDetailVM 
          return (T) new InvoiceDetailVM(viewModelComponentImpl.getContractRepository());

          case 21: // com.android.app.viewmodel.invoice.InvoiceListVM 
          return (T) new InvoiceListVM(viewModelComponentImpl.getContractRepository());

          case 22: // com.android.app.viewmodel.login.LoginVM 
          return (T) new LoginVM(viewModelComponentImpl.getCommonRepository());

          case 23: // com.android.app.viewmodel.MainVM 
          // A worked example of the cost of one get(). CommonRepository and ContractRepository
          // each build an ApiCacheService and SignRepository builds none. One MainVM therefore
          // brings three repositories and two cache services, all over one shared AppDatabase and
          // one shared ApiService.
          return (T) new MainVM(viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 24: // com.android.app.viewmodel.notify.MessageListVM 
          return (T) new MessageListVM(viewModelComponentImpl.getCommonRepository());

          case 25: // com.android.app.viewmodel.msg.MsgDetailListVM 
          return (T) new MsgDetailListVM(viewModelComponentImpl.getCommonRepository());

          case 26: // com.android.app.viewmodel.msg.MsgListVM 
          // No repository here: MsgListVM receives the ApiService and AppDatabase singletons
          // directly, so nothing new is built apart from the view model.
          return (T) new MsgListVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 27: // com.android.app.viewmodel.mine.MySuggestVM 
          return (T) new MySuggestVM(viewModelComponentImpl.getCommonRepository());

          case 28: // com.android.app.viewmodel.mine.MycommodityVM 
          return (T) new MycommodityVM(viewModelComponentImpl.getCommonRepository());

          case 29: // com.android.app.viewmodel.mine.MyneedVM 
          return (T) new MyneedVM(viewModelComponentImpl.getCommonRepository());

          case 30: // com.android.app.viewmodel.contract.OrderDetailVM 
          // Same arguments as case 19: ContractRepository, SignRepository and the AppDatabase,
          // giving one cache service per call.
          return (T) new OrderDetailVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 31: // com.android.app.viewmodel.wallet.PaySettingVM 
          // PaySettingVM depends only on the database. Creating it never reads the network
          // providers, so it does not trigger creation of Gson or the OkHttpClient.
          return (T) new PaySettingVM((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 32: // com.android.app.viewmodel.mine.PersonalDataVM 
          // The direct ApiService and the two repositories' services resolve to the same
          // singleton. Only CommonRepository adds a cache service.
          return (T) new PersonalDataVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getSignRepository());

          case 33: // com.android.app.viewmodel.purchase.PurchaseVM 
          // Four ApiService references reach this view model, one direct and three through the
          // repositories, and all resolve to the same singleton. The two cache services come from
          // the Contract and Common repositories.
          return (T) new PurchaseVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getSignRepository());

          case 34: // com.android.app.viewmodel.wallet.RechargeVM 
          return (T) new RechargeVM(viewModelComponentImpl.getSignRepository());

          case 35: // com.android.app.viewmodel.invoice.RelevantPickupVM 
          return (T) new RelevantPickupVM(viewModelComponentImpl.getContractRepository());

          case 36: // com.android.app.viewmodel.wallet.ResetPayPwdVM 
          return (T) new ResetPayPwdVM(viewModelComponentImpl.getCommonRepository());

          case 37: // com.android.app.viewmodel.wallet.SelectBankVM 
          return (T) new SelectBankVM(viewModelComponentImpl.getSignRepository());

          case 38: // com.android.app.viewmodel.invoice.SelectPickupListVM 
          return (T) new SelectPickupListVM(viewModelComponentImpl.getContractRepository());

          case 39: // com.android.app.viewmodel.wallet.SetPayPwdVM 
          return (T) new SetPayPwdVM(viewModelComponentImpl.getCommonRepository());

          case 40: // com.android.app.viewmodel.SettingVM 
          return (T) new SettingVM(viewModelComponentImpl.getCommonRepository());

          case 41: // com.android.app.viewmodel.sign2.SignVM 
          // Cases 41, 46 and 47 share one shape: the ApiService passed directly plus a
          // SignRepository holding the same service.
          return (T) new SignVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getSignRepository());

          case 42: // com.android.app.viewmodel.mine.SpecifyVM 
          return (T) new SpecifyVM(viewModelComponentImpl.getSignRepository());

          case 43: // com.android.app.viewmodel.sign.StartSignVM 
          return (T) new StartSignVM(viewModelComponentImpl.getSignRepository());

          case 44: // com.android.app.viewmodel.sign.SwitchSignVM 
          return (T) new SwitchSignVM(viewModelComponentImpl.getSignRepository());

          case 45: // com.android.app.viewmodel.mine.UpgradeSaleVM 
          return (T) new UpgradeSaleVM(viewModelComponentImpl.getCommonRepository());

          case 46: // com.android.app.viewmodel.sign.UseCertificationVM 
          return (T) new UseCertificationVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getSignRepository());

          case 47: // com.android.app.viewmodel.sign.UserSignVM 
          return (T) new UserSignVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getSignRepository());

          case 48: // com.android.app.viewmodel.wallet.WalletMoneyVM 
          return (T) new WalletMoneyVM(viewModelComponentImpl.getSignRepository());

          case 49: // com.android.app.viewmodel.wallet.WithdrawalVM 
          return (T) new WithdrawalVM(viewModelComponentImpl.getSignRepository());

          // Reached only for ids outside 0..49. The failure happens at get(), not when the
          // provider is constructed.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component for one activity scope. It owns a single cached ActivityRetainedLifecycle
   * and creates activity component builders bound to itself and the singleton component.
   */
  public static final class ActivityRetainedComponentImpl extends app.di.component.ActivityRetainedComponentBuilder {
    public final SingletonComponentImpl singletonComponentImpl;

    /**
     * Self-reference assigned before the constructor body runs, so initialize() and
     * activityComponentBuilder() can pass it along.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * Declared as a raw Provider, so getActivityRetainedLifecycle() has to cast its result.
     */
    public javax.inject.Provider componentManagerProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      // Must run after singletonComponentImpl is assigned, because the SwitchingProvider copies
      // that reference when it is constructed.
      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // DoubleCheck.provider wraps the provider so that the same retained-lifecycle object is returned for the
      // lifetime of this retained component.
      this.componentManagerProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the same lifecycle object on every call for this component, since its provider is
      // wrapped in DoubleCheck; a different retained component gets its own.
      return ((ActivityRetainedLifecycle) componentManagerProvider.get());
    }

    /**
     * Each call returns a new builder. The activity components it makes share this retained
     * component and therefore its lifecycle object.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * Same id-switch pattern as the view model provider, with a single branch for the retained
     * lifecycle.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0:
          // No component state is read here. The lifecycle comes from the factory method, and
          // caching happens only in the DoubleCheck wrapper set up in initialize().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root of the graph, holding the three modules and four lazily created singletons. Dependencies
   * between singletons are resolved inside SwitchingProvider.get by reading the other provider
   * fields. The first ApiService request therefore builds Gson, then the OkHttpClient, then the
   * ApiService.
   */
  public static final class SingletonComponentImpl extends AppComponentBuilder {
    public final ApplicationContextModule appModule;

    public final DatabaseModule repositoryModule;

    public final NetworkModule networkModule;

    /**
     * Self-reference available before the constructor body runs, so initialize() can hand it to
     * each provider.
     */
    public final SingletonComponentImpl singletonComponentImpl = this;

    /**
     * The four provider fields are set once in initialize() and then read by lower components
     * through the static accessors. They are null only until the constructor finishes.
     */
    public javax.inject.Provider<AppDatabase> appDatabaseProvider;

    public javax.inject.Provider<Gson> gsonProvider;

    public javax.inject.Provider<OkHttpClient> okHttpClientProvider;

    public javax.inject.Provider<ApiService> apiServiceProvider;

    /**
     * Modules are stored first and initialize() runs last. The providers read the module fields
     * lazily at get() time, so both must be in place before any provider is used.
     */
    public SingletonComponentImpl(ApplicationContextModule appModuleParam, DatabaseModule repositoryModuleParam,
        NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.networkModule = networkModuleParam;
      initialize(appModuleParam, repositoryModuleParam, networkModuleParam);

    }

    /**
     * Static accessors return the raw provider or module. Callers such as ViewModelComponentImpl
     * cast the get() result to AppDatabase or ApiService.
     */
    public static javax.inject.Provider getAppDatabaseProvider(SingletonComponentImpl component) {
      return component.appDatabaseProvider;
    }

    public static ApplicationContextModule getAppModule(SingletonComponentImpl component) {
      return component.appModule;
    }

    public static javax.inject.Provider getApiServiceProvider(SingletonComponentImpl component) {
      return component.apiServiceProvider;
    }

    public static DatabaseModule getRepositoryModule(SingletonComponentImpl component) {
      return component.repositoryModule;
    }

    public static NetworkModule getNetworkModule(SingletonComponentImpl component) {
      return component.networkModule;
    }

    public static javax.inject.Provider getOkHttpClientProvider(SingletonComponentImpl component) {
      return component.okHttpClientProvider;
    }

    public static javax.inject.Provider getGsonProvider(SingletonComponentImpl component) {
      return component.gsonProvider;
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule appModuleParam,
        final DatabaseModule repositoryModuleParam, final NetworkModule networkModuleParam) {
      // The providers are created in dependency order but with ids that do not follow that order:
      // gson is 3, the OkHttp client is 2 and ApiService is 1. The id values, not the field order,
      // pick the branch in SwitchingProvider.get, so renumbering here must be matched in the
      // switch below. Wrapping each provider with DoubleCheck.provider gives one instance per component, so
      // every repository built per call still shares the same database and ApiService.
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 0));
      this.gsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonComponentImpl, 3));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonComponentImpl, 2));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(singletonComponentImpl, 1));
    }

    /**
     * App receives no injected fields, so calling this has no effect.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * No values are contributed, so an empty set is returned on every call.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * A new builder on each call. Each retained component built from it gets its own cached
     * lifecycle but shares this singleton component's providers.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    /**
     * Ids 0 to 3 pick which singleton to construct. Every instance of this class made in
     * initialize() is wrapped in DoubleCheck, so each branch's result is kept for the component's
     * lifetime once created.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, int id) {
        this.singletonComponentImpl = singletonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.android.app.data.local.AppDatabase 
          // ApplicationContextModule_ProvideContextFactory.provideContext is given the app module; the database built from it is cached by the wrapping
          // provider, so this branch runs at most once per singleton component.
          return (T) AppDatabaseFactory.create(singletonComponentImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule));

          case 1: // com.android.app.data.remote.ApiService 
          // Reading okHttpClientProvider here chains into case 2, which in turn chains into case
          // 3. On a first call, creation therefore runs in the order Gson, OkHttpClient,
          // ApiService.
          return (T) ApiServiceFactory.create(singletonComponentImpl.networkModule, singletonComponentImpl.okHttpClientProvider.get());

          case 2:
          // OkHttpClientFactory is given the Gson singleton from case 3, so the client cannot be
          // built until Gson exists.
          return (T) OkHttpClientFactory.create(singletonComponentImpl.networkModule, singletonComponentImpl.gsonProvider.get());

          case 3:
          // Leaf of the network chain: it depends only on the module and on no other provider.
          return (T) GsonFactory.create(singletonComponentImpl.networkModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It creates fragment component builders, gives the view model factory
   * its key set, and performs field injection for four activities that take a CityUtil. Every
   * other inject method has an empty body.
   */
  public static final class ActivityComponentImpl extends app.di.component.ActivityComponentImpl {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Self-reference passed to each FragmentComponentBuilder so that fragments can reach this
     * component.
     */
    public final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Stores the two parents that every builder and factory created from this component needs.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    /**
     * Each call returns a new builder holding this component and its parents. Fragments of this
     * activity therefore share the activity's singleton and retained components.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelComponentBuilder is given to the factory on each call, so each view model
      // store gets its own ViewModelComponentImpl and new providers.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void inject(MainActivity arg0) {
      // Delegates to injectMainFields, which supplies a new CityUtil.
      injectMainFields(arg0);
    }

    /**
     * Empty: DiscoveryDetailActivity receives no fields here, and the same holds for each empty
     * inject method that follows.
     */
    @Override
    public void inject(DiscoveryDetailActivity arg0) {
    }

    @Override
    public void inject(SearchActivity arg0) {
    }

    @Override
    public void injectUpgradeSaleActivity(UpgradeSaleActivity arg0) {
    }

    @Override
    public void injectSuccess(SuccessActivity arg0) {
    }

    @Override
    public void injectActivity(MessageActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectBindPhone(BindPhoneActivity arg0) {
    }

    @Override
    public void injectGoodsBuyActivity(GoodsBuyActivity arg0) {
    }

    @Override
    public void inject(OrderDetailActivity arg0) {
    }

    @Override
    public void inject(OrderTakeGoodsActivity arg0) {
    }

    @Override
    public void inject(ConfirmCarActivity arg0) {
    }

    @Override
    public void inject(PickupGoodsActivity arg0) {
    }

    @Override
    public void inject(GoodsPachActivity arg0) {
    }

    @Override
    public void injectSwitchSignActivity(SwitchSignActivity arg0) {
    }

    @Override
    public void injectBankSignActivity(BankSignActivity arg0) {
    }

    @Override
    public void inject(BankCardListActivity arg0) {
    }

    @Override
    public void inject(SignSuccessActivity arg0) {
    }

    @Override
    public void injectStartSignActivity(StartSignActivity arg0) {
    }

    @Override
    public void inject(BillActivity arg0) {
    }

    @Override
    public void inject(BillDetailActivity arg0) {
    }

    @Override
    public void injectUserCertificationActivity(UserCertificationActivity arg0) {
    }

    @Override
    public void injectUserSignActivity(UserSignActivity arg0) {
      // UserSignActivity gets its CityUtil through injectUserSignFields, one of the four non-empty
      // inject paths.
      injectUserSignFields(arg0);
    }

    @Override
    public void inject(BindNewCardByUnionActivity arg0) {
    }

    @Override
    public void inject(SelectBankActivity arg0) {
    }

    @Override
    public void inject(ForgetPayPwdActivity arg0) {
    }

    @Override
    public void inject(ResetPayPwdActivity arg0) {
    }

    @Override
    public void inject(SetPayPwdActivity arg0) {
    }

    @Override
    public void inject(BindNewCardBySmallAuthActivity arg0) {
    }

    @Override
    public void inject(ComplaintListActivity arg0) {
    }

    @Override
    public void inject(ComplaintDetailActivity arg0) {
    }

    @Override
    public void inject(RechargeActivity arg0) {
    }

    @Override
    public void inject(WithdrawalActivity arg0) {
    }

    @Override
    public void inject(WalletMoneyActivity arg0) {
    }

    @Override
    public void inject(PaySettingActivity arg0) {
    }

    @Override
    public void inject(CompanySignActivity arg0) {
    }

    @Override
    public void inject(CompanySignFailActivity arg0) {
    }

    @Override
    public void injectAddressListActivity(AddressListActivity arg0) {
    }

    @Override
    public void injectAddressAddOrUpdateActivity(AddressAddOrUpdateActivity arg0) {
    }

    @Override
    public void inject(CompanySignPendingActivity arg0) {
    }

    @Override
    public void inject(CompanySetupShopActivity arg0) {
      // The company shop setup screen takes a new CityUtil through CompanySetupShopFieldInjector.
      injectCompanySetupShopFields(arg0);
    }

    @Override
    public void inject(CompanySetupWalletActivity arg0) {
    }

    @Override
    public void injectMsgListActivity(MsgListActivity arg0) {
    }

    @Override
    public void injectPushMsgListDetailActivity(PushMsgListDetailActivity arg0) {
    }

    @Override
    public void inject(PersonalSetupShopActivity arg0) {
      // Injected the same way as the company variant, but through PersonalSetupShopFieldInjector.
      injectPersonalSetupShopFields(arg0);
    }

    @Override
    public void injectPurchase(PurchaseActivity arg0) {
    }

    @Override
    public void injectPurchaseSuccess(PurchaseSuccessActivity arg0) {
    }

    @Override
    public void injectPayDeposit(PayDepositActivity arg0) {
    }

    @Override
    public void injectSettingActivity(SettingActivity arg0) {
    }

    @Override
    public void injectAddSpecifyActivity(AddSpecifyActivity arg0) {
    }

    @Override
    public void injectSpecifyActivity(SpecifyActivity arg0) {
    }

    @Override
    public void injectOrderEdit(OrderEditActivity arg0) {
    }

    @Override
    public void injectCommodityPublish(CommodityPublishActivity arg0) {
    }

    @Override
    public void injectMyneedEdit(MyneedEditActivity arg0) {
    }

    @Override
    public void injectDemandPublish(DemandPublishActivity arg0) {
    }

    @Override
    public void injectPublishSuccess(PublishSuccessActivity arg0) {
    }

    @Override
    public void injectMySuggestActivity(MySuggestActivity arg0) {
    }

    @Override
    public void injectAccountLogoutActivity(AccountLogoutActivity arg0) {
    }

    @Override
    public void injectPersonalDataActivity(PersonalDataActivity arg0) {
    }

    @Override
    public void inject(ContractSignActivity arg0) {
    }

    @Override
    public void inject(ComplaintEditActivity arg0) {
    }

    @Override
    public void inject(OrderSpecificationDetailActivity arg0) {
    }

    @Override
    public void inject(CommonHeaderActivity arg0) {
    }

    @Override
    public void inject(HeaderAddOrUpdateActivity arg0) {
    }

    @Override
    public void inject(ApplyInvoiceActivity arg0) {
    }

    @Override
    public void inject(InvoiceRecordActivity arg0) {
    }

    @Override
    public void inject(InvoiceDetailActivity arg0) {
    }

    @Override
    public void inject(SelectPickupListActivity arg0) {
    }

    @Override
    public void inject(RelevantPickupActivity arg0) {
    }

    @Override
    public void inject(ChooseSignActivity arg0) {
    }

    @Override
    public void injectMycommodity(Mycommodity arg0) {
    }

    @Override
    public void injectMyneed(MyneedActivity arg0) {
    }

    /**
     * Returns the same instance it received, after the field injector has stored a new CityUtil on
     * it.
     */
    public final MainActivity injectMainFields(MainActivity instance) {
      // getCityUtil() runs here, so every MainActivity injection creates its own CityUtil over the
      // shared database.
      MainActivityFields.inject(instance, getCityUtil());
      return instance;
    }

    public final UserSignActivity injectUserSignFields(UserSignActivity instance) {
      // Stores a freshly built CityUtil on the activity; it is not shared with any other injected
      // activity.
      UserSignActivity_MembersInjector.injectMCityUtil(instance, getCityUtil());
      return instance;
    }

    public final PersonalSetupShopActivity injectPersonalSetupShopFields(
        PersonalSetupShopActivity instance) {
      // Same pattern as the other three: a new CityUtil per call, handed to the field injector.
      PersonalSetupShopFieldInjector.injectShopConfig(instance, getCityUtil());
      return instance;
    }

    public final CompanySetupShopActivity injectCompanySetupShopFields(
        CompanySetupShopActivity instance) {
      // The company and personal shop screens each receive a separate CityUtil instance, even
      // within one activity component.
      CompanySetupShopFieldInjector.injectShopConfig(instance, getCityUtil());
      return instance;
    }

    /**
     * Not cached: every call wraps the shared AppDatabase in a new CityUtil, so each of the four
     * injected activities gets its own.
     */
    public final CityUtil getCityUtil() {
      return new CityUtil((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());
    }

    // Keys in the same order as the view model map.
    public Set<String> getViewModelKeys() {
      // Builds the set of view model key strings passed to the factory. It has 50 entries, one per
      // provider in getHiltViewModelMap. The values come from each key class's provide() method,
      // and the set is built anew on every call.
      return SetBuilder.<String>newSetBuilder(50).add(minekeys.AccountLogOffVMKey.provide()).add(addresskeys.AddAddressVMKey.provide()).add(invoicekeys.AddHeaderVMKey.provide()).add(addresskeys.AddressListVMKey.provide()).add(invoicekeys.ApplyInvoiceVMKey.provide()).add(walletkeys.BankCardListVMKey.provide()).add(signkeys.BankSignVMKey.provide()).add(walletkeys.BillDetailVMKey.provide()).add(walletkeys.BillVMKey.provide()).add(walletkeys.BindCardVMKey.provide()).add(loginkeys.BindPhoneVMKey.provide()).add(minekeys.CommodityDetailVMKey.provide()).add(publicationkeys.CommodityPublishVMKey.provide()).add(invoicekeys.CommonHeaderVMKey.provide()).add(viewmodelkeys.CommonVMKey.provide()).add(contractkeys.ComplaintVMKey.provide()).add(contractkeys.ConfirmCarVMKey.provide()).add(contractkeys.ContractThVMKey.provide()).add(walletkeys.ForgetPayPwdVMKey.provide()).add(viewmodelkeys.GoodsBuyVMKey.provide()).add(invoicekeys.InvoiceDetailVMKey.provide()).add(invoicekeys.InvoiceListVMKey.provide()).add(loginkeys.LoginVMKey.provide()).add(viewmodelkeys.MainVMKey.provide()).add(notifykeys.MessageListVMKey.provide()).add(msgkeys.MsgDetailListVMKey.provide()).add(msgkeys.MsgListVMKey.provide()).add(minekeys.MySuggestVMKey.provide()).add(minekeys.MycommodityVMKey.provide()).add(minekeys.MyneedVMKey.provide()).add(contractkeys.OrderDetailVMKey.provide()).add(walletkeys.PaySettingVMKey.provide()).add(minekeys.PersonalDataVMKey.provide()).add(purchasekeys.PurchaseVMKey.provide()).add(walletkeys.RechargeVMKey.provide()).add(invoicekeys.RelevantPickupVMKey.provide()).add(walletkeys.ResetPayPwdVMKey.provide()).add(walletkeys.SelectBankVMKey.provide()).add(invoicekeys.SelectPickupListVMKey.provide()).add(walletkeys.SetPayPwdVMKey.provide()).add(viewmodelkeys.SettingVMKey.provide()).add(sign2keys.SignVMKey.provide()).add(minekeys.SpecifyVMKey.provide()).add(signkeys.StartSignVMKey.provide()).add(signkeys.SwitchSignVMKey.provide()).add(minekeys.UpgradeSaleVMKey.provide()).add(signkeys.UseCertificationVMKey.provide()).add(signkeys.UserSignVMKey.provide()).add(walletkeys.WalletMoneyVMKey.provide()).add(walletkeys.WithdrawalVMKey.provide()).build();
    }
  }

  /**
   * Fragment-level component. It stores its three ancestors, forwards view model factory requests
   * to the activity component, and injects no fields into any of the fragments listed.
   */
  public static final class FragmentComponentImpl extends app.di.component.ActivityRetainedComponentImpl {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    /**
     * Self-reference set before the constructor body, matching the other components.
     */
    public final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Stores the three ancestors that factory requests go through.
     */
    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component. Each call returns a factory with a new
      // ViewModelComponentBuilder over the same singleton and retained parents, and the same fifty
      // keys.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Empty body; as with the other fragment inject methods, nothing is assigned.
     */
    @Override
    public void inject(CommonListFragment arg0) {
    }

    @Override
    public void injectComplaintReceiveFragment(ComplaintReceiveFragment arg0) {
    }

    @Override
    public void inject(ListFragment arg0) {
    }

    @Override
    public void inject(OrderListFragment arg0) {
    }

    @Override
    public void injectComplaintListFragment(ComplaintFragment arg0) {
    }

    @Override
    public void injectMinePageFragment(MinePageFragment arg0) {
    }

    @Override
    public void inject(HomeFragment arg0) {
    }
  }
}
