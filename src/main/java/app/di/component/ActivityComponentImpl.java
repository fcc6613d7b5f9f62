package app.di.component;

import app.pellatra.ChooseSignInjector;
import app.pellatra.CompanySetupShopInjector;
import app.pellatra.CompanySetupWalletInjector;
import app.pellatra.CompanySignInjector;
import app.pellatra.CompanySignFailInjector;
import app.pellatra.CompanySignPendingInjector;
import app.pellatra.PersonalSetupShopInjector;
import app.pellatra.SignSuccessInjector;

import wallet.BankCardListInjector;
import wallet.BillDetailInjector;
import wallet.BillInjector;
import wallet.BindNewCardBySmallAuthInjector;
import wallet.BindNewCardByUnionInjector;
import wallet.ForgetPayPwdInjector;
import wallet.PaySettingInjector;
import wallet.RechargeInjector;
import wallet.ResetPayPwdInjector;
import wallet.SelectBankInjector;
import wallet.SetPayPwdInjector;
import wallet.WalletMoneyInjector;
import wallet.WithdrawalInjector;

import app.account.AccountInjector;
import app.account.SettingsInjector;

import app.ui.ComplaintDetailInjector;
import app.ui.ComplaintEditInjector;
import app.ui.ComplaintListInjector;
import app.ui.ConfirmCarInjector;
import app.ui.ContractSignInjector;
import app.ui.GoodsPachInjector;
import app.ui.OrderDetailInjector;
import app.ui.OrderSpecificationDetailInjector;
import app.ui.OrderTakeGoodsInjector;
import app.ui.PickupGoodsInjector;

import app.order.OrderInjector;

import app.home2.DiscoveryDetailInjector;
import app.home2.MainActivityInjector;
import app.home2.SearchActivityInjector;

import app.invoice.inject.ApplyInvoiceInjector;
import app.invoice.inject.CommonHeaderInjector;
import app.invoice.inject.HeaderAddOrUpdateInjector;
import app.invoice.inject.InvoiceDetailInjector;
import app.invoice.inject.InvoiceRecordInjector;
import app.invoice.inject.RelevantPickupInjector;
import app.invoice.inject.SelectPickupListInjector;

import app.view.login.BindPhoneEntryPoint;
import app.view.login.LoginEntryPoint;

import app.minepage.MinepageDetailInjector;
import app.minepage.MinepageInjector;
import app.minepage.MinepageListInjector;
import app.minepage.MinepageSettingsInjector;
import app.minepage.MinepageWalletInjector;

import app.push.ui2.PushInjector;
import app.push.ui2.PushNotificationInjector;

import base.ActivityInjector;

import injection.CommodityPublishComponent;
import injection.DemandPublishComponent;
import injection.MycommodityComponent;
import injection.MyneedComponent;
import injection.MyneedEditComponent;
import injection.OrderEditComponent;
import injection.PublishSuccessComponent;
import injection.SuccessComponent;

import app.purchase.base.PayDepositInjector;
import app.purchase.base.PurchaseInjector;
import app.purchase.base.PurchaseSuccessInjector;

import app.profile.ProfileDetailInjector;
import app.profile.ProfileInjector;

import app.sign.company.CompanyAccountInjector;
import app.sign.company.CompanyBankInjector;
import app.sign.company.CompanyContractInjector;
import app.sign.company.CompanyInfoInjector;
import app.sign.company.CompanyInvoiceInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity-level component surface. Each listed interface is one screen's injector or an entry
 * point the framework looks up. Code that casts this component to an interface missing from the
 * list fails with ClassCastException at run time, so a new activity's injector has to be added
 * here. FragmentComponentBuilderEntryPoint is what lets fragments obtain their builder from the
 * activity component. DefaultViewModelFactories.ActivityEntryPoint does the same for view-model factories.
 * The body stays empty because a concrete subclass supplies every method. GeneratedComponent marks it
 * as something component lookups can cast to.
 */
public abstract class ActivityComponentImpl
        implements
        AccountInjector,  SettingsInjector,
        ComplaintDetailInjector, ComplaintEditInjector, ComplaintListInjector, ConfirmCarInjector,
        ContractSignInjector, GoodsPachInjector,
        OrderDetailInjector, OrderTakeGoodsInjector, OrderSpecificationDetailInjector, PickupGoodsInjector, OrderInjector,
        DiscoveryDetailInjector,
        MainActivityInjector,
        SearchActivityInjector,
        ApplyInvoiceInjector, CommonHeaderInjector, HeaderAddOrUpdateInjector, InvoiceDetailInjector, InvoiceRecordInjector, RelevantPickupInjector, SelectPickupListInjector,
        BindPhoneEntryPoint,
        LoginEntryPoint,

        MinepageInjector,
        MinepageDetailInjector,
        MinepageListInjector,
        MinepageSettingsInjector,
        MinepageWalletInjector,
        PushInjector,
        PushNotificationInjector,
        ActivityInjector,
        CommodityPublishComponent,
        DemandPublishComponent,
        MycommodityComponent,
        MyneedComponent,
        MyneedEditComponent,
        OrderEditComponent,
        PublishSuccessComponent,
        SuccessComponent,
        PayDepositInjector,
        PurchaseInjector,
        PurchaseSuccessInjector,
        ProfileInjector,
        ProfileDetailInjector,

        CompanyAccountInjector,
        CompanyInvoiceInjector,
        CompanyBankInjector,
        CompanyInfoInjector,
        CompanyContractInjector,

        ChooseSignInjector,
        CompanySetupShopInjector,
        CompanySetupWalletInjector,
        CompanySignInjector,
        CompanySignFailInjector,
        CompanySignPendingInjector,
        PersonalSetupShopInjector,
        SignSuccessInjector,

        BankCardListInjector,
        BillInjector,
        BillDetailInjector,
        BindNewCardBySmallAuthInjector,
        BindNewCardByUnionInjector,
        ForgetPayPwdInjector,
        PaySettingInjector,
        RechargeInjector,
        ResetPayPwdInjector,
        SelectBankInjector,
        SetPayPwdInjector,
        WalletMoneyInjector,
        WithdrawalInjector,

        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent
{}
