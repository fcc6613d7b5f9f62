package app.di.component;

import aj.z_2;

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

import complaint.ComplaintListFragment;
import app.contract.fragment.ComplaintReceiveFragment;

import app.home2.HomeFragment;
import home.HomeListFragment;
import home.HomeTabFragment;
import home.MainActivity_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import local.LocalDataSource;

import app.minepage.MinePageFragment;

import modules.ApiServiceFactory;
import modules.AppDatabaseFactory;
import modules.DatabaseModule;
import modules.GsonFactory;
import modules.NetworkModule;
import modules.OkHttpClientFactory;

import app.ui.OrderListFragment;

import repository.ApiRepository;
import app.repository.CommonRepository;
import app.repository.ContractRepository;
import app.repository.SignRepository;

import shop.CompanySetupShopActivity_MembersInjector;
import shop.PersonalSetupShopActivity_MembersInjector;

import sign.UserSignActivity_MembersInjector;

import tj.u_2;

import app.util.CityUtil;

public final class DaggerAppComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public nc.a_2 appModule;

    public DatabaseModule repositoryModule;

    public NetworkModule networkModule;

    public Builder() {
    }

    public Builder appModule(nc.a_2 appModule) {
      // pc.d_2.b is applied to the argument before it is stored, and build() checks the field
      // again with pc.d_2.a, so a builder that never received an app module cannot produce a
      // component.
      this.appModule = pc.d_2.b(appModule);
      return this;
    }

    /**
     * The app module is required and is checked here; the database and network modules are created
     * with their no-argument constructors when they were not set. The Builder has only a setter
     * for appModule, so those two fields are always defaulted here.
     */
    public AppComponentBuilder build() {
      pc.d_2.a(appModule, nc.a_2.class);
      if (repositoryModule == null) {
        this.repositoryModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonComponentImpl(appModule, repositoryModule, networkModule);
    }
  }

  public static final class ViewModelComponentBuilder implements lc.d_2 {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder b(SavedStateHandle handle) {
      // The handle is checked again in a(), so a() without b() fails rather than building a
      // component without a handle.
      this.savedStateHandle = pc.d_2.b(handle);
      return this;
    }

    @Override
    public ViewModelComponent a() {
      // The ViewModelComponentImpl constructor receives this handle.
      pc.d_2.a(savedStateHandle, SavedStateHandle.class);
      return new ViewModelComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, savedStateHandle);
    }
  }

  public static final class ActivityRetainedComponentBuilder implements lc.b_2 {
    public final SingletonComponentImpl singletonComponentImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
    }

    @Override
    public app.di.component.ActivityRetainedComponentImpl a() {
      return new ActivityRetainedComponentImpl(singletonComponentImpl);
    }
  }

  public static final class ActivityComponentBuilder implements lc.a_2 {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder b(Activity activity) {
      // The activity is checked in a(); ActivityComponentImpl takes it as a parameter but does not
      // keep it in a field.
      this.activity = pc.d_2.b(activity);
      return this;
    }

    @Override
    public app.di.component.ActivityComponentImpl a() {
      // This builder needs b() to be called with an activity before a() is called.
      pc.d_2.a(activity, Activity.class);
      return new ActivityComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  public static final class FragmentComponentBuilder implements lc.c_2 {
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
    public FragmentComponentBuilder b(Fragment fragment) {
      this.fragment = pc.d_2.b(fragment);
      return this;
    }

    @Override
    public FragmentComponent a() {
      // The fragment is required here, but FragmentComponentImpl does not keep it.
      pc.d_2.a(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  public static final class ViewModelComponentImpl extends ViewModelComponent {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ViewModelComponentImpl viewModelComponentImpl = this;

    public sh.a_2<AccountLogOffVM> accountLogOffVm;

    public sh.a_2<AddAddressVM> addAddressVm;

    public sh.a_2<AddHeaderVM> addHeaderVm;

    public sh.a_2<AddressListVM> addressListVm;

    public sh.a_2<ApplyInvoiceVM> applyInvoiceVm;

    public sh.a_2<BankCardListVM> bankCardListVm;

    public sh.a_2<BankSignVM> bankSignVm;

    public sh.a_2<BillDetailVM> billDetailVm;

    public sh.a_2<BillVM> billVm;

    public sh.a_2<BindCardVM> bindCardVm;

    public sh.a_2<BindPhoneVM> bindPhoneVm;

    public sh.a_2<CommodityDetailVM> commodityDetailVm;

    public sh.a_2<CommodityPublishVM> commodityPublishVm;

    public sh.a_2<CommonHeaderVM> commonHeaderVm;

    public sh.a_2<CommonVM> commonVm;

    public sh.a_2<ComplaintVM> complaintVm;

    public sh.a_2<ConfirmCarVM> confirmCarVm;

    public sh.a_2<ContractThVM> contractThVm;

    public sh.a_2<ForgetPayPwdVM> forgetPayPwdVm;

    public sh.a_2<GoodsBuyVM> goodsBuyVm;

    public sh.a_2<InvoiceDetailVM> invoiceDetailVm;

    public sh.a_2<InvoiceListVM> invoiceListVm;

    public sh.a_2<LoginVM> loginVm;

    public sh.a_2<MainVM> mainVm;

    public sh.a_2<MessageListVM> messageListVm;

    public sh.a_2<MsgDetailListVM> msgDetailListVm;

    public sh.a_2<MsgListVM> msgListVm;

    public sh.a_2<MySuggestVM> mySuggestVm;

    public sh.a_2<MycommodityVM> mycommodityVm;

    public sh.a_2<MyneedVM> myneedVm;

    public sh.a_2<OrderDetailVM> orderDetailVm;

    public sh.a_2<PaySettingVM> paySettingVm;

    public sh.a_2<PersonalDataVM> personalDataVm;

    public sh.a_2<PurchaseVM> purchaseVm;

    public sh.a_2<RechargeVM> rechargeVm;

    public sh.a_2<RelevantPickupVM> relevantPickupVm;

    public sh.a_2<ResetPayPwdVM> resetPayPwdVm;

    public sh.a_2<SelectBankVM> selectBankVm;

    public sh.a_2<SelectPickupListVM> selectPickupListVm;

    public sh.a_2<SetPayPwdVM> setPayPwdVm;

    public sh.a_2<SettingVM> settingVm;

    public sh.a_2<SignVM> signVm;

    public sh.a_2<SpecifyVM> specifyVm;

    public sh.a_2<StartSignVM> startSignVm;

    public sh.a_2<SwitchSignVM> switchSignVm;

    public sh.a_2<UpgradeSaleVM> upgradeSaleVm;

    public sh.a_2<UseCertificationVM> useCertificationVm;

    public sh.a_2<UserSignVM> userSignVm;

    public sh.a_2<WalletMoneyVM> walletMoneyVm;

    public sh.a_2<WithdrawalVM> withdrawalVm;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

      initialize(savedStateHandleParam);

    }

    public static CommonRepository commonRepositoryOf(ViewModelComponentImpl component) {
      return component.getCommonRepository();
    }

    public static SignRepository signRepositoryOf(ViewModelComponentImpl component) {
      return component.getSignRepository();
    }

    public static ContractRepository contractRepositoryOf(ViewModelComponentImpl component) {
      return component.getContractRepository();
    }

    public static ApiRepository apiRepositoryOf(ViewModelComponentImpl component) {
      return component.getApiRepository();
    }

    /**
     * The savedStateHandle argument is not passed to any provider, so no view model here receives
     * it.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(SavedStateHandle savedStateHandleParam) {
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
      this.withdrawalVm = new SwitchingProvider<>(singletonComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
    }

    @Override
    public Map<String, sh.a_2<ViewModel>> getHiltViewModelMap() {
      // The string keys are fully qualified class names, and each one has to match the class that
      // its provider builds. The capacity of 50 is the count of entries chained below, so adding a
      // view model means raising it, adding a case to SwitchingProvider.get, and adding a key in
      // ActivityComponentImpl.getViewModelKeys.
      return pc.c_2.<String, sh.a_2<ViewModel>>b(50).c("com.android.app.viewmodel.mine.AccountLogOffVM", ((sh.a_2) accountLogOffVm)).c("com.android.app.viewmodel.address.AddAddressVM", ((sh.a_2) addAddressVm)).c("com.android.app.viewmodel.invoice.AddHeaderVM", ((sh.a_2) addHeaderVm)).c("com.android.app.viewmodel.address.AddressListVM", ((sh.a_2) addressListVm)).c("com.android.app.viewmodel.invoice.ApplyInvoiceVM", ((sh.a_2) applyInvoiceVm)).c("com.android.app.viewmodel.wallet.BankCardListVM", ((sh.a_2) bankCardListVm)).c("com.android.app.viewmodel.sign.BankSignVM", ((sh.a_2) bankSignVm)).c("com.android.app.viewmodel.wallet.BillDetailVM", ((sh.a_2) billDetailVm)).c("com.android.app.viewmodel.wallet.BillVM", ((sh.a_2) billVm)).c("com.android.app.viewmodel.wallet.BindCardVM", ((sh.a_2) bindCardVm)).c("com.android.app.viewmodel.login.BindPhoneVM", ((sh.a_2) bindPhoneVm)).c("com.android.app.viewmodel.mine.CommodityDetailVM", ((sh.a_2) commodityDetailVm)).c("com.android.app.viewmodel.publication.CommodityPublishVM", ((sh.a_2) commodityPublishVm)).c("com.android.app.viewmodel.invoice.CommonHeaderVM", ((sh.a_2) commonHeaderVm)).c("com.android.app.viewmodel.CommonVM", ((sh.a_2) commonVm)).c("com.android.app.viewmodel.contract.ComplaintVM", ((sh.a_2) complaintVm)).c("com.android.app.viewmodel.contract.ConfirmCarVM", ((sh.a_2) confirmCarVm)).c("com.android.app.viewmodel.contract.ContractThVM", ((sh.a_2) contractThVm)).c("com.android.app.viewmodel.wallet.ForgetPayPwdVM", ((sh.a_2) forgetPayPwdVm)).c("com.android.app.viewmodel.GoodsBuyVM", ((sh.a_2) goodsBuyVm)).c("com.android.app.viewmodel.invoice.InvoiceDetailVM", ((sh.a_2) invoiceDetailVm)).c("com.android.app.viewmodel.invoice.InvoiceListVM", ((sh.a_2) invoiceListVm)).c("com.android.app.viewmodel.login.LoginVM", ((sh.a_2) loginVm)).c("com.android.app.viewmodel.MainVM", ((sh.a_2) mainVm)).c("com.android.app.viewmodel.notify.MessageListVM", ((sh.a_2) messageListVm)).c("com.android.app.viewmodel.msg.MsgDetailListVM", ((sh.a_2) msgDetailListVm)).c("com.android.app.viewmodel.msg.MsgListVM", ((sh.a_2) msgListVm)).c("com.android.app.viewmodel.mine.MySuggestVM", ((sh.a_2) mySuggestVm)).c("com.android.app.viewmodel.mine.MycommodityVM", ((sh.a_2) mycommodityVm)).c("com.android.app.viewmodel.mine.MyneedVM", ((sh.a_2) myneedVm)).c("com.android.app.viewmodel.contract.OrderDetailVM", ((sh.a_2) orderDetailVm)).c("com.android.app.viewmodel.wallet.PaySettingVM", ((sh.a_2) paySettingVm)).c("com.android.app.viewmodel.mine.PersonalDataVM", ((sh.a_2) personalDataVm)).c("com.android.app.viewmodel.purchase.PurchaseVM", ((sh.a_2) purchaseVm)).c("com.android.app.viewmodel.wallet.RechargeVM", ((sh.a_2) rechargeVm)).c("com.android.app.viewmodel.invoice.RelevantPickupVM", ((sh.a_2) relevantPickupVm)).c("com.android.app.viewmodel.wallet.ResetPayPwdVM", ((sh.a_2) resetPayPwdVm)).c("com.android.app.viewmodel.wallet.SelectBankVM", ((sh.a_2) selectBankVm)).c("com.android.app.viewmodel.invoice.SelectPickupListVM", ((sh.a_2) selectPickupListVm)).c("com.android.app.viewmodel.wallet.SetPayPwdVM", ((sh.a_2) setPayPwdVm)).c("com.android.app.viewmodel.SettingVM", ((sh.a_2) settingVm)).c("com.android.app.viewmodel.sign2.SignVM", ((sh.a_2) signVm)).c("com.android.app.viewmodel.mine.SpecifyVM", ((sh.a_2) specifyVm)).c("com.android.app.viewmodel.sign.StartSignVM", ((sh.a_2) startSignVm)).c("com.android.app.viewmodel.sign.SwitchSignVM", ((sh.a_2) switchSignVm)).c("com.android.app.viewmodel.mine.UpgradeSaleVM", ((sh.a_2) upgradeSaleVm)).c("com.android.app.viewmodel.sign.UseCertificationVM", ((sh.a_2) useCertificationVm)).c("com.android.app.viewmodel.sign.UserSignVM", ((sh.a_2) userSignVm)).c("com.android.app.viewmodel.wallet.WalletMoneyVM", ((sh.a_2) walletMoneyVm)).c("com.android.app.viewmodel.wallet.WithdrawalVM", ((sh.a_2) withdrawalVm)).a();
    }

    public final LocalDataSource getLocalDataSource() {
      return new LocalDataSource((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());
    }

    /**
     * The repositories are not cached. Each call creates a new instance, while ApiService and
     * LocalDataSource's database come from the singleton providers, so two view models never share
     * a repository object.
     */
    public final CommonRepository getCommonRepository() {
      return new CommonRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), getLocalDataSource());
    }

    public final ApiRepository getApiRepository() {
      return new ApiRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    public final ContractRepository getContractRepository() {
      return new ContractRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), getLocalDataSource());
    }

    public final SignRepository getSignRepository() {
      return new SignRepository((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get());
    }

    /**
     * This provider stores the component references and an id. It constructs nothing until get()
     * is called, so creating all fifty in initialize costs no repository or view model
     * construction.
     */
    public static final class SwitchingProvider<T> implements sh.a_2<T> {
      public final SingletonComponentImpl singletonComponentImpl;

      public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      public final ViewModelComponentImpl viewModelComponentImpl;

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
        // Each id must match the number passed in ViewModelComponentImpl.initialize for the field
        // of the same type. The unchecked cast only holds when they agree; an id with no case
        // throws AssertionError on get(). Every call builds a new view model and new repository
        // instances, and only the ApiService and AppDatabase underneath are shared.
        switch (id) {
          case 0: // com.android.app.viewmodel.mine.AccountLogOffVM 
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
          return (T) new BankCardListVM(viewModelComponentImpl.getSignRepository());

          case 6: // com.android.app.viewmodel.sign.BankSignVM 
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
          return (T) new CommonVM(viewModelComponentImpl.getContractRepository());

          case 15: // com.android.app.viewmodel.contract.ComplaintVM 
          return (T) new ComplaintVM(viewModelComponentImpl.getApiRepository());

          case 16: // com.android.app.viewmodel.contract.ConfirmCarVM 
          return (T) new ConfirmCarVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getContractRepository());

          case 17: // com.android.app.viewmodel.contract.ContractThVM 
          return (T) new ContractThVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getCommonRepository());

          case 18: // com.android.app.viewmodel.wallet.ForgetPayPwdVM 
          return (T) new ForgetPayPwdVM(viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getSignRepository());

          case 19: // com.android.app.viewmodel.GoodsBuyVM 
          return (T) new GoodsBuyVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 20: // com.android.app.viewmodel.invoice.InvoiceDetailVM 
          return (T) new InvoiceDetailVM(viewModelComponentImpl.getContractRepository());

          case 21: // com.android.app.viewmodel.invoice.InvoiceListVM 
          return (T) new InvoiceListVM(viewModelComponentImpl.getContractRepository());

          case 22: // com.android.app.viewmodel.login.LoginVM 
          return (T) new LoginVM(viewModelComponentImpl.getCommonRepository());

          case 23: // com.android.app.viewmodel.MainVM 
          return (T) new MainVM(viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 24: // com.android.app.viewmodel.notify.MessageListVM 
          return (T) new MessageListVM(viewModelComponentImpl.getCommonRepository());

          case 25: // com.android.app.viewmodel.msg.MsgDetailListVM 
          return (T) new MsgDetailListVM(viewModelComponentImpl.getCommonRepository());

          case 26: // com.android.app.viewmodel.msg.MsgListVM 
          return (T) new MsgListVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 27: // com.android.app.viewmodel.mine.MySuggestVM 
          return (T) new MySuggestVM(viewModelComponentImpl.getCommonRepository());

          case 28: // com.android.app.viewmodel.mine.MycommodityVM 
          return (T) new MycommodityVM(viewModelComponentImpl.getCommonRepository());

          case 29: // com.android.app.viewmodel.mine.MyneedVM 
          return (T) new MyneedVM(viewModelComponentImpl.getCommonRepository());

          case 30: // com.android.app.viewmodel.contract.OrderDetailVM 
          return (T) new OrderDetailVM(viewModelComponentImpl.getContractRepository(), viewModelComponentImpl.getSignRepository(), (AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 31: // com.android.app.viewmodel.wallet.PaySettingVM 
          return (T) new PaySettingVM((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());

          case 32: // com.android.app.viewmodel.mine.PersonalDataVM 
          return (T) new PersonalDataVM((ApiService) DaggerAppComponent.SingletonComponentImpl.getApiServiceProvider(singletonComponentImpl).get(), viewModelComponentImpl.getCommonRepository(), viewModelComponentImpl.getSignRepository());

          case 33: // com.android.app.viewmodel.purchase.PurchaseVM 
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

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityRetainedComponentImpl extends app.di.component.ActivityRetainedComponentImpl {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    public sh.a_2 componentManagerProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponentImpl) {
      this.singletonComponentImpl = singletonComponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    public final void initialize() {
      // pc.b_2.a wraps the provider so that the same retained-lifecycle object is returned for the
      // lifetime of this retained component.
      this.componentManagerProvider = pc.b_2.a(new SwitchingProvider<hc.a_2>(singletonComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public hc.a_2 getActivityRetainedLifecycle() {
      return ((hc.a_2) componentManagerProvider.get());
    }

    @Override
    public lc.a_2 activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl);
    }

    /**
     * This provider serves only id 0, the retained lifecycle object.
     */
    public static final class SwitchingProvider<T> implements sh.a_2<T> {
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
          // This is the single binding in this component; every other id throws.
          return (T) dagger.hilt.android.internal.managers.c_2.a();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class SingletonComponentImpl extends AppComponentBuilder {
    public final nc.a_2 appModule;

    public final DatabaseModule repositoryModule;

    public final NetworkModule networkModule;

    public final SingletonComponentImpl singletonComponentImpl = this;

    public sh.a_2<AppDatabase> appDatabaseProvider;

    public sh.a_2<z_2> gsonProvider;

    public sh.a_2<u_2> okHttpClientProvider;

    public sh.a_2<ApiService> apiServiceProvider;

    public SingletonComponentImpl(nc.a_2 appModuleParam, DatabaseModule repositoryModuleParam,
        NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.repositoryModule = repositoryModuleParam;
      this.networkModule = networkModuleParam;
      initialize(appModuleParam, repositoryModuleParam, networkModuleParam);

    }

    /**
     * These static accessors return raw provider types, so callers cast the result of get(), for
     * example to AppDatabase or ApiService.
     */
    public static sh.a_2 getAppDatabaseProvider(SingletonComponentImpl component) {
      return component.appDatabaseProvider;
    }

    public static nc.a_2 getAppModule(SingletonComponentImpl component) {
      return component.appModule;
    }

    public static sh.a_2 getApiServiceProvider(SingletonComponentImpl component) {
      return component.apiServiceProvider;
    }

    public static DatabaseModule getRepositoryModule(SingletonComponentImpl component) {
      return component.repositoryModule;
    }

    public static NetworkModule getNetworkModule(SingletonComponentImpl component) {
      return component.networkModule;
    }

    public static sh.a_2 getOkHttpClientProvider(SingletonComponentImpl component) {
      return component.okHttpClientProvider;
    }

    public static sh.a_2 getGsonProvider(SingletonComponentImpl component) {
      return component.gsonProvider;
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final nc.a_2 appModuleParam,
        final DatabaseModule repositoryModuleParam, final NetworkModule networkModuleParam) {
      // The providers are created in dependency order but with ids that do not follow that order:
      // gson is 3, the OkHttp client is 2 and ApiService is 1. The id values, not the field order,
      // pick the branch in SwitchingProvider.get, so renumbering here must be matched in the
      // switch below. Wrapping each provider with pc.b_2.a gives one instance per component, so
      // every repository built per call still shares the same database and ApiService.
      this.appDatabaseProvider = pc.b_2.a(new SwitchingProvider<AppDatabase>(singletonComponentImpl, 0));
      this.gsonProvider = pc.b_2.a(new SwitchingProvider<z_2>(singletonComponentImpl, 3));
      this.okHttpClientProvider = pc.b_2.a(new SwitchingProvider<u_2>(singletonComponentImpl, 2));
      this.apiServiceProvider = pc.b_2.a(new SwitchingProvider<ApiService>(singletonComponentImpl, 1));
    }

    /**
     * App has no injected fields, so there is nothing to set here.
     */
    @Override
    public void inject(App app) {
    }

    @Override
    public Set<Boolean> emptyBooleanSet() {
      // This returns an empty set of Boolean values.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public lc.b_2 retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonComponentImpl);
    }

    /**
     * ids 0 to 3 select the database, ApiService, OkHttp client and gson bindings, in that order.
     */
    public static final class SwitchingProvider<T> implements sh.a_2<T> {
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
          // nc.c_2.a is given the app module; the database built from it is cached by the wrapping
          // provider, so this branch runs at most once per singleton component.
          return (T) AppDatabaseFactory.create(singletonComponentImpl.repositoryModule, nc.c_2.a(singletonComponentImpl.appModule));

          case 1: // com.android.app.data.remote.ApiService 
          // ApiService needs the OkHttp client, and that client needs gson (case 2 calls case 3).
          // Because these lookups go through the component fields, the four providers have to be
          // assigned before the first get() call; initialize runs in the constructor, so that
          // holds.
          return (T) ApiServiceFactory.create(singletonComponentImpl.networkModule, singletonComponentImpl.okHttpClientProvider.get());

          case 2:
          return (T) OkHttpClientFactory.create(singletonComponentImpl.networkModule, singletonComponentImpl.gsonProvider.get());

          case 3:
          return (T) GsonFactory.create(singletonComponentImpl.networkModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ActivityComponentImpl extends app.di.component.ActivityComponentImpl {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    /**
     * activityParam is not kept; the activity-level bindings below need only the singleton and
     * retained components.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;

    }

    @Override
    public lc.c_2 fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    @Override
    public mc.a_2.c_2 getHiltViewModelFactory() {
      // A new ViewModelComponentBuilder is given to the factory on each call, so each view model
      // store gets its own ViewModelComponentImpl and new providers. nc.b_2.a takes its input from
      // the app module.
      return mc.b_2.a(nc.b_2.a(singletonComponentImpl.appModule), getViewModelKeys(), new ViewModelComponentBuilder(singletonComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public void injectMainActivity(MainActivity arg0) {
      injectMainFields(arg0);
    }

    @Override
    public void injectDiscoveryDetailActivity(DiscoveryDetailActivity arg0) {
    }

    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectUpgradeSaleActivity(UpgradeSaleActivity arg0) {
    }

    @Override
    public void injectSuccessActivity(SuccessActivity arg0) {
    }

    @Override
    public void injectMessageActivity(MessageActivity arg0) {
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity arg0) {
    }

    @Override
    public void injectGoodsBuyActivity(GoodsBuyActivity arg0) {
    }

    @Override
    public void injectOrderDetailActivity(OrderDetailActivity arg0) {
    }

    @Override
    public void injectOrderTakeGoodsActivity(OrderTakeGoodsActivity arg0) {
    }

    @Override
    public void injectConfirmCarActivity(ConfirmCarActivity arg0) {
    }

    @Override
    public void injectPickupGoodsActivity(PickupGoodsActivity arg0) {
    }

    @Override
    public void injectGoodsPachActivity(GoodsPachActivity arg0) {
    }

    @Override
    public void injectSwitchSignActivity(SwitchSignActivity arg0) {
    }

    @Override
    public void injectBankSignActivity(BankSignActivity arg0) {
    }

    @Override
    public void injectBankCardListActivity(BankCardListActivity arg0) {
    }

    @Override
    public void injectSignSuccessActivity(SignSuccessActivity arg0) {
    }

    @Override
    public void injectStartSignActivity(StartSignActivity arg0) {
    }

    @Override
    public void injectBillActivity(BillActivity arg0) {
    }

    @Override
    public void injectBillDetailActivity(BillDetailActivity arg0) {
    }

    @Override
    public void injectUserCertificationActivity(UserCertificationActivity arg0) {
    }

    @Override
    public void injectUserSignActivity(UserSignActivity arg0) {
      injectUserSignFields(arg0);
    }

    @Override
    public void injectBindNewCardByUnionActivity(BindNewCardByUnionActivity arg0) {
    }

    @Override
    public void injectSelectBankActivity(SelectBankActivity arg0) {
    }

    @Override
    public void injectForgetPayPwdActivity(ForgetPayPwdActivity arg0) {
    }

    @Override
    public void injectResetPayPwdActivity(ResetPayPwdActivity arg0) {
    }

    @Override
    public void injectSetPayPwdActivity(SetPayPwdActivity arg0) {
    }

    @Override
    public void injectBindNewCardBySmallAuthActivity(BindNewCardBySmallAuthActivity arg0) {
    }

    @Override
    public void injectComplaintListActivity(ComplaintListActivity arg0) {
    }

    @Override
    public void injectComplaintDetailActivity(ComplaintDetailActivity arg0) {
    }

    @Override
    public void injectRechargeActivity(RechargeActivity arg0) {
    }

    @Override
    public void injectWithdrawalActivity(WithdrawalActivity arg0) {
    }

    @Override
    public void injectWalletMoneyActivity(WalletMoneyActivity arg0) {
    }

    @Override
    public void injectPaySettingActivity(PaySettingActivity arg0) {
    }

    @Override
    public void injectCompanySignActivity(CompanySignActivity arg0) {
    }

    @Override
    public void injectCompanySignFailActivity(CompanySignFailActivity arg0) {
    }

    @Override
    public void injectAddressListActivity(AddressListActivity arg0) {
    }

    @Override
    public void injectAddressAddOrUpdateActivity(AddressAddOrUpdateActivity arg0) {
    }

    @Override
    public void injectCompanySignPendingActivity(CompanySignPendingActivity arg0) {
    }

    @Override
    public void injectCompanySetupShopActivity(CompanySetupShopActivity arg0) {
      injectCompanySetupShopFields(arg0);
    }

    @Override
    public void injectCompanySetupWalletActivity(CompanySetupWalletActivity arg0) {
    }

    @Override
    public void injectMsgListActivity(MsgListActivity arg0) {
    }

    @Override
    public void injectPushMsgListDetailActivity(PushMsgListDetailActivity arg0) {
    }

    @Override
    public void injectPersonalSetupShopActivity(PersonalSetupShopActivity arg0) {
      injectPersonalSetupShopFields(arg0);
    }

    @Override
    public void injectPurchaseActivity(PurchaseActivity arg0) {
    }

    @Override
    public void injectPurchaseSuccessActivity(PurchaseSuccessActivity arg0) {
    }

    @Override
    public void injectPayDepositActivity(PayDepositActivity arg0) {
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
    public void injectOrderEditActivity(OrderEditActivity arg0) {
    }

    @Override
    public void injectCommodityPublishActivity(CommodityPublishActivity arg0) {
    }

    @Override
    public void injectMyneedEditActivity(MyneedEditActivity arg0) {
    }

    @Override
    public void injectDemandPublishActivity(DemandPublishActivity arg0) {
    }

    @Override
    public void injectPublishSuccessActivity(PublishSuccessActivity arg0) {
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
    public void injectContractSignActivity(ContractSignActivity arg0) {
    }

    @Override
    public void injectComplaintEditActivity(ComplaintEditActivity arg0) {
    }

    @Override
    public void injectOrderSpecificationDetailActivity(OrderSpecificationDetailActivity arg0) {
    }

    @Override
    public void injectCommonHeaderActivity(CommonHeaderActivity arg0) {
    }

    @Override
    public void injectHeaderAddOrUpdateActivity(HeaderAddOrUpdateActivity arg0) {
    }

    @Override
    public void injectApplyInvoiceActivity(ApplyInvoiceActivity arg0) {
    }

    @Override
    public void injectInvoiceRecordActivity(InvoiceRecordActivity arg0) {
    }

    @Override
    public void injectInvoiceDetailActivity(InvoiceDetailActivity arg0) {
    }

    @Override
    public void injectSelectPickupListActivity(SelectPickupListActivity arg0) {
    }

    @Override
    public void injectRelevantPickupActivity(RelevantPickupActivity arg0) {
    }

    @Override
    public void injectChooseSignActivity(ChooseSignActivity arg0) {
    }

    @Override
    public void injectMycommodity(Mycommodity arg0) {
    }

    @Override
    public void injectMyneedActivity(MyneedActivity arg0) {
    }

    /**
     * MainActivity and the sign and shop activities below are the only activities with injected
     * fields, and in each case the field is a CityUtil. The other inject methods have empty
     * bodies.
     */
    public final MainActivity injectMainFields(MainActivity instance) {
      MainActivity_MembersInjector.injectCityUtil(instance, getCityUtil());
      return instance;
    }

    public final UserSignActivity injectUserSignFields(UserSignActivity instance) {
      UserSignActivity_MembersInjector.injectMCityUtil(instance, getCityUtil());
      return instance;
    }

    public final PersonalSetupShopActivity injectPersonalSetupShopFields(
        PersonalSetupShopActivity instance) {
      PersonalSetupShopActivity_MembersInjector.injectMCityUtil(instance, getCityUtil());
      return instance;
    }

    public final CompanySetupShopActivity injectCompanySetupShopFields(
        CompanySetupShopActivity instance) {
      CompanySetupShopActivity_MembersInjector.injectMCityUtil(instance, getCityUtil());
      return instance;
    }

    /**
     * A new CityUtil is created for every injection, and each one is backed by the shared
     * AppDatabase instance.
     */
    public final CityUtil getCityUtil() {
      return new CityUtil((AppDatabase) DaggerAppComponent.SingletonComponentImpl.getAppDatabaseProvider(singletonComponentImpl).get());
    }

    // Keys in the same order as the view model map.
    public Set<String> getViewModelKeys() {
      // The keys are added in the same order as the map built in
      // ViewModelComponentImpl.getHiltViewModelMap, and the presized capacity of 50 matches the
      // fifty view models there. A view model that is added to one list and not the other would be
      // missing from the key set or from the provider map, so the factory returned by
      // getHiltViewModelFactory could not build it for any activity or fragment.
      return pc.e_2.<String>c(50).a(minekeys.AccountLogOffVMKey.provide()).a(addresskeys.AddAddressVMKey.provide()).a(invoicekeys.AddHeaderVMKey.provide()).a(addresskeys.AddressListVMKey.provide()).a(invoicekeys.ApplyInvoiceVMKey.provide()).a(walletkeys.BankCardListVMKey.provide()).a(signkeys.BankSignVMKey.provide()).a(walletkeys.BillDetailVMKey.provide()).a(walletkeys.BillVMKey.provide()).a(walletkeys.BindCardVMKey.provide()).a(loginkeys.BindPhoneVMKey.provide()).a(minekeys.CommodityDetailVMKey.provide()).a(publicationkeys.CommodityPublishVMKey.provide()).a(invoicekeys.CommonHeaderVMKey.provide()).a(viewmodelkeys.CommonVMKey.provide()).a(contractkeys.ComplaintVMKey.provide()).a(contractkeys.ConfirmCarVMKey.provide()).a(contractkeys.ContractThVMKey.provide()).a(walletkeys.ForgetPayPwdVMKey.provide()).a(viewmodelkeys.GoodsBuyVMKey.provide()).a(invoicekeys.InvoiceDetailVMKey.provide()).a(invoicekeys.InvoiceListVMKey.provide()).a(loginkeys.LoginVMKey.provide()).a(viewmodelkeys.MainVMKey.provide()).a(notifykeys.MessageListVMKey.provide()).a(msgkeys.MsgDetailListVMKey.provide()).a(msgkeys.MsgListVMKey.provide()).a(minekeys.MySuggestVMKey.provide()).a(minekeys.MycommodityVMKey.provide()).a(minekeys.MyneedVMKey.provide()).a(contractkeys.OrderDetailVMKey.provide()).a(walletkeys.PaySettingVMKey.provide()).a(minekeys.PersonalDataVMKey.provide()).a(purchasekeys.PurchaseVMKey.provide()).a(walletkeys.RechargeVMKey.provide()).a(invoicekeys.RelevantPickupVMKey.provide()).a(walletkeys.ResetPayPwdVMKey.provide()).a(walletkeys.SelectBankVMKey.provide()).a(invoicekeys.SelectPickupListVMKey.provide()).a(walletkeys.SetPayPwdVMKey.provide()).a(viewmodelkeys.SettingVMKey.provide()).a(sign2keys.SignVMKey.provide()).a(minekeys.SpecifyVMKey.provide()).a(signkeys.StartSignVMKey.provide()).a(signkeys.SwitchSignVMKey.provide()).a(minekeys.UpgradeSaleVMKey.provide()).a(signkeys.UseCertificationVMKey.provide()).a(signkeys.UserSignVMKey.provide()).a(walletkeys.WalletMoneyVMKey.provide()).a(walletkeys.WithdrawalVMKey.provide()).b();
    }
  }

  public static final class FragmentComponentImpl extends FragmentComponent {
    public final SingletonComponentImpl singletonComponentImpl;

    public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentComponentImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonComponentImpl = singletonComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

    }

    @Override
    public mc.a_2.c_2 getHiltViewModelFactory() {
      // Fragments reuse the factory of their host activity, so they resolve the same set of view
      // model keys.
      return activityComponentImpl.getHiltViewModelFactory();
    }

    @Override
    public void injectHomeTabFragment(HomeTabFragment arg0) {
    }

    @Override
    public void injectComplaintReceiveFragment(ComplaintReceiveFragment arg0) {
    }

    @Override
    public void injectHomeListFragment(HomeListFragment arg0) {
    }

    @Override
    public void injectOrderListFragment(OrderListFragment arg0) {
    }

    @Override
    public void injectComplaintListFragment(ComplaintListFragment arg0) {
    }

    @Override
    public void injectMinePageFragment(MinePageFragment arg0) {
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
    }
  }
}
