/*
 * Wraps the inflated activity_purchase layout, whose root is a RelativeLayout, together with
 * fifty-one required descendant views found by id, plus the root itself exposed a second time as
 * relaRoot. Both inflate overloads build the tree and pass it to bind, which can also be called
 * directly on a view that is already inflated. bind looks the ids up one at a time in a fixed
 * order, stops at the first one that is absent and throws a NullPointerException naming it. Only
 * when every lookup succeeds does it call the private constructor, so a returned binding never
 * holds a null view.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.app.widget.form.SimpleImageFormView;
import com.android.app.widget.form.SimpleSwitchFormView;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public final
 * fields directly, and none of those fields can be reassigned after bind returns; each holds a
 * reference into the one tree that bind searched.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
    /**
     * Same object as relaRoot: bind casts the incoming view to RelativeLayout once for relaRoot
     * and again for this field. Because the field is private, callers reach it only through
     * getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First id that bind checks. If con_egg_detail is missing, no other view is looked up, and the
     * exception names con_egg_detail even when later ids are absent as well.
     */
    @NonNull
    public final ConstraintLayout conEggDetail;

    /**
     * Second in the check order. The view under ifv_type_file must be a SimpleImageFormView, or
     * the typed assignment in bind fails with ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final SimpleImageFormView ifvTypeFile;

    /**
     * Third lookup, from ll_phone_call. A missing ll_phone_call is reported only when
     * con_egg_detail and ifv_type_file were both found.
     */
    @NonNull
    public final LinearLayout llPhoneCall;

    /**
     * Fourth lookup. llReceiverData and llReceiverEmpty are both required in the layout, whatever
     * visibility callers later give them.
     */
    @NonNull
    public final LinearLayout llReceiverData;

    /**
     * Fifth lookup. Once this view is found, bind casts the root to RelativeLayout before it
     * checks rl_layout, so a root of another type fails at that point with ClassCastException.
     */
    @NonNull
    public final LinearLayout llReceiverEmpty;

    /**
     * Not looked up by id: bind takes it from rootView itself. It therefore never triggers the
     * missing-view exception, and it refers to the same RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout relaRoot;

    /**
     * Declared as a LinearLayout even though its name starts with rl, so the view with id
     * rl_layout must be a LinearLayout. It is the sixth id checked and the first one after the
     * root cast.
     */
    @NonNull
    public final LinearLayout rlLayout;

    /**
     * Seventh lookup, a SimpleSwitchFormView from ssfv_invoice. It follows the same type rule as
     * ifvTypeFile: a view of another type under this id throws ClassCastException rather than
     * counting as missing.
     */
    @NonNull
    public final SimpleSwitchFormView ssfvInvoice;

    /**
     * Eighth lookup, from stv_title. It is distinct from tvTitle, which comes from tv_title and is
     * a plain TextView, so the two ids must not be swapped in the layout.
     */
    @NonNull
    public final SimpleTitleView stvTitle;

    /**
     * Ninth lookup, read from the id sure. Any view that extends TextView passes the typed
     * assignment, so a subclass placed under this id still binds.
     */
    @NonNull
    public final TextView sure;

    /**
     * Tenth lookup. The buyer-name views are three separate ids, checked tenth, eleventh and
     * twelfth in the order left, right, tv.
     */
    @NonNull
    public final TextView takeGoodsBuyerNameLeft;

    /**
     * Eleventh lookup and the only field typed as ImageView. A view of another type under
     * take_goods_buyer_name_right fails the assignment in bind.
     */
    @NonNull
    public final ImageView takeGoodsBuyerNameRight;

    /**
     * Twelfth lookup. It is reached only when both side views before it, the left TextView and the
     * right ImageView, were present.
     */
    @NonNull
    public final TextView takeGoodsBuyerNameTv;

    /**
     * Thirteenth lookup and the last of the take_goods_buyer ids. All four must exist before any
     * take_goods_layout id is checked.
     */
    @NonNull
    public final TextView takeGoodsBuyerPhoneTv;

    /**
     * The take_goods_layout containers are checked fourteenth through seventeenth, in the order 3,
     * 4, 5, 6. No field binds a layout1 or layout2 id.
     */
    @NonNull
    public final ConstraintLayout takeGoodsLayout3;

    /**
     * Fifteenth lookup. It is typed as ConstraintLayout like the other three containers, so each
     * of those ids must name a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout takeGoodsLayout4;

    /**
     * Sixteenth lookup, from take_goods_layout5.
     */
    @NonNull
    public final ConstraintLayout takeGoodsLayout5;

    /**
     * Seventeenth lookup. After it, bind moves on to the four order-address ids.
     */
    @NonNull
    public final ConstraintLayout takeGoodsLayout6;

    /**
     * Eighteenth lookup. The address1 pair, left then tv, is checked before the plain address
     * pair, so a layout that lacks both pairs reports an address1 id.
     */
    @NonNull
    public final TextView takeGoodsOrderAddress1Left;

    /**
     * Nineteenth lookup, the tv partner of the address1 label above.
     */
    @NonNull
    public final TextView takeGoodsOrderAddress1Tv;

    /**
     * Twentieth lookup, take_goods_order_address_left. Its tv partner is checked right after it as
     * the twenty-first.
     */
    @NonNull
    public final TextView takeGoodsOrderAddressLeft;

    /**
     * Twenty-first lookup and the last id with the take_goods prefix.
     */
    @NonNull
    public final TextView takeGoodsOrderAddressTv;

    /**
     * Twenty-second lookup. The first of two attach labels; both are required.
     */
    @NonNull
    public final TextView tvAttachLabel;

    /**
     * Twenty-third lookup. Its id is tv_attach_label_2, with an underscore before the digit, while
     * the field name drops that underscore.
     */
    @NonNull
    public final TextView tvAttachLabel2;

    /**
     * Starts a run of value and label pairs in which each value id is checked just before its
     * _label id. tv_baozhuang is the twenty-fourth lookup and tv_baozhuang_label the twenty-fifth.
     */
    @NonNull
    public final TextView tvBaozhuang;

    /**
     * Twenty-fifth lookup. A label without its value, or a value without its label, fails bind
     * either way, because both ids are required.
     */
    @NonNull
    public final TextView tvBaozhuangLabel;

    /**
     * Twenty-sixth lookup. A layout missing both tv_chandi and tv_dengji reports tv_chandi, since
     * it is checked two steps earlier.
     */
    @NonNull
    public final TextView tvChandi;

    /**
     * Twenty-seventh lookup, tv_chandi_label.
     */
    @NonNull
    public final TextView tvChandiLabel;

    /**
     * Twenty-eighth lookup. The pairs run in the same order as the field declarations, so the
     * position of a field here tells which missing id is reported first.
     */
    @NonNull
    public final TextView tvDengji;

    /**
     * Twenty-ninth lookup, tv_dengji_label.
     */
    @NonNull
    public final TextView tvDengjiLabel;

    /**
     * Thirtieth lookup, tv_fahuoriqi. Its label follows it as the thirty-first.
     */
    @NonNull
    public final TextView tvFahuoriqi;

    @NonNull
    public final TextView tvFahuoriqiLabel;

    /**
     * Thirty-second lookup, tv_luodanjia. Its label follows it as the thirty-third.
     */
    @NonNull
    public final TextView tvLuodanjia;

    @NonNull
    public final TextView tvLuodanjiaLabel;

    /**
     * Thirty-fourth lookup. The meishaoyijinjian pair is checked before the meishu pair, matching
     * the declaration order here.
     */
    @NonNull
    public final TextView tvMeishaoyijinjian;

    @NonNull
    public final TextView tvMeishaoyijinjianLabel;

    /**
     * Thirty-sixth lookup, tv_meishu, with tv_meishu_label checked thirty-seventh.
     */
    @NonNull
    public final TextView tvMeishu;

    @NonNull
    public final TextView tvMeishuLabel;

    /**
     * Thirty-eighth lookup. tvBaozhuang, tvNeibaozhuang and tvWaibaozhuang come from three
     * separate ids, each with its own label, and all six views are required.
     */
    @NonNull
    public final TextView tvNeibaozhuang;

    @NonNull
    public final TextView tvNeibaozhuangLabel;

    /**
     * Fortieth lookup, tv_quantity. Its label follows it as the forty-first.
     */
    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvQuantityLabel;

    /**
     * Forty-second lookup, a plain TextView from tv_title. It is separate from the SimpleTitleView
     * in stvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Forty-third lookup, tv_total_jine. Its label follows it as the forty-fourth.
     */
    @NonNull
    public final TextView tvTotalJine;

    @NonNull
    public final TextView tvTotalJineLabel;

    /**
     * Forty-fifth lookup, tv_waibaozhuang. Its label follows it as the forty-sixth, which ends the
     * value and label run.
     */
    @NonNull
    public final TextView tvWaibaozhuang;

    @NonNull
    public final TextView tvWaibaozhuangLabel;

    /**
     * Forty-seventh lookup. Although its name starts with v like the marker fields, it is declared
     * as a TextView, so the view under v_amount_price_label must be one.
     */
    @NonNull
    public final TextView vAmountPriceLabel;

    /**
     * Forty-eighth lookup, typed only as View. Any view type under v_amount_price_marker is
     * accepted, and callers get only the View API unless they cast.
     */
    @NonNull
    public final View vAmountPriceMarker;

    /**
     * Forty-ninth lookup, also typed as View, so only the presence of v_attach_marker is checked,
     * never its type.
     */
    @NonNull
    public final View vAttachMarker;

    /**
     * Fiftieth lookup. It is a TextView like vAmountPriceLabel, so the same type rule applies.
     */
    @NonNull
    public final TextView vEggDetailLabel;

    /**
     * Fifty-first and last id checked. Only after it is found does bind build the binding.
     */
    @NonNull
    public final View vEggDetailMarker;

    /**
     * Takes the root followed by the fifty-two public views in declaration order. bind passes them
     * by position, so reordering parameters of the same type here without changing the call would
     * swap views without any error, for example two TextViews.
     */
    private ActivityPurchaseBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ConstraintLayout conEggDetail,
                                    @NonNull SimpleImageFormView ifvTypeFile, @NonNull LinearLayout llPhoneCall,
                                    @NonNull LinearLayout llReceiverData, @NonNull LinearLayout llReceiverEmpty,
                                    @NonNull RelativeLayout relaRoot, @NonNull LinearLayout rlLayout,
                                    @NonNull SimpleSwitchFormView ssfvInvoice,
                                    @NonNull SimpleTitleView stvTitle, @NonNull TextView sure,
                                    @NonNull TextView takeGoodsBuyerNameLeft,
                                    @NonNull ImageView takeGoodsBuyerNameRight,
                                    @NonNull TextView takeGoodsBuyerNameTv,
                                    @NonNull TextView takeGoodsBuyerPhoneTv,
                                    @NonNull ConstraintLayout takeGoodsLayout3,
                                    @NonNull ConstraintLayout takeGoodsLayout4,
                                    @NonNull ConstraintLayout takeGoodsLayout5,
                                    @NonNull ConstraintLayout takeGoodsLayout6,
                                    @NonNull TextView takeGoodsOrderAddress1Left,
                                    @NonNull TextView takeGoodsOrderAddress1Tv,
                                    @NonNull TextView takeGoodsOrderAddressLeft, @NonNull TextView takeGoodsOrderAddressTv,
                                    @NonNull TextView tvAttachLabel, @NonNull TextView tvAttachLabel2,
                                    @NonNull TextView tvBaozhuang, @NonNull TextView tvBaozhuangLabel,
                                    @NonNull TextView tvChandi, @NonNull TextView tvChandiLabel,
                                    @NonNull TextView tvDengji, @NonNull TextView tvDengjiLabel,
                                    @NonNull TextView tvFahuoriqi, @NonNull TextView tvFahuoriqiLabel,
                                    @NonNull TextView tvLuodanjia, @NonNull TextView tvLuodanjiaLabel,
                                    @NonNull TextView tvMeishaoyijinjian, @NonNull TextView tvMeishaoyijinjianLabel,
                                    @NonNull TextView tvMeishu, @NonNull TextView tvMeishuLabel,
                                    @NonNull TextView tvNeibaozhuang, @NonNull TextView tvNeibaozhuangLabel,
                                    @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLabel,
                                    @NonNull TextView tvTitle, @NonNull TextView tvTotalJine,
                                    @NonNull TextView tvTotalJineLabel, @NonNull TextView tvWaibaozhuang,
                                    @NonNull TextView tvWaibaozhuangLabel, @NonNull TextView vAmountPriceLabel,
                                    @NonNull View vAmountPriceMarker, @NonNull View vAttachMarker,
                                    @NonNull TextView vEggDetailLabel, @NonNull View vEggDetailMarker) {
        // Reference assignments only. Each field points at a view in the tree that bind searched,
        // and nothing here checks for null because bind has already done so.
        this.rootView = rootView;
        this.conEggDetail = conEggDetail;
        this.ifvTypeFile = ifvTypeFile;
        this.llPhoneCall = llPhoneCall;
        this.llReceiverData = llReceiverData;
        this.llReceiverEmpty = llReceiverEmpty;
        // Receives the same object as rootView above, since bind passes the root for both
        // parameters.
        this.relaRoot = relaRoot;
        this.rlLayout = rlLayout;
        this.ssfvInvoice = ssfvInvoice;
        this.stvTitle = stvTitle;
        this.sure = sure;
        this.takeGoodsBuyerNameLeft = takeGoodsBuyerNameLeft;
        this.takeGoodsBuyerNameRight = takeGoodsBuyerNameRight;
        this.takeGoodsBuyerNameTv = takeGoodsBuyerNameTv;
        this.takeGoodsBuyerPhoneTv = takeGoodsBuyerPhoneTv;
        this.takeGoodsLayout3 = takeGoodsLayout3;
        this.takeGoodsLayout4 = takeGoodsLayout4;
        this.takeGoodsLayout5 = takeGoodsLayout5;
        this.takeGoodsLayout6 = takeGoodsLayout6;
        this.takeGoodsOrderAddress1Left = takeGoodsOrderAddress1Left;
        this.takeGoodsOrderAddress1Tv = takeGoodsOrderAddress1Tv;
        this.takeGoodsOrderAddressLeft = takeGoodsOrderAddressLeft;
        this.takeGoodsOrderAddressTv = takeGoodsOrderAddressTv;
        this.tvAttachLabel = tvAttachLabel;
        this.tvAttachLabel2 = tvAttachLabel2;
        this.tvBaozhuang = tvBaozhuang;
        this.tvBaozhuangLabel = tvBaozhuangLabel;
        this.tvChandi = tvChandi;
        this.tvChandiLabel = tvChandiLabel;
        this.tvDengji = tvDengji;
        this.tvDengjiLabel = tvDengjiLabel;
        this.tvFahuoriqi = tvFahuoriqi;
        this.tvFahuoriqiLabel = tvFahuoriqiLabel;
        this.tvLuodanjia = tvLuodanjia;
        this.tvLuodanjiaLabel = tvLuodanjiaLabel;
        this.tvMeishaoyijinjian = tvMeishaoyijinjian;
        this.tvMeishaoyijinjianLabel = tvMeishaoyijinjianLabel;
        this.tvMeishu = tvMeishu;
        this.tvMeishuLabel = tvMeishuLabel;
        this.tvNeibaozhuang = tvNeibaozhuang;
        this.tvNeibaozhuangLabel = tvNeibaozhuangLabel;
        this.tvQuantity = tvQuantity;
        this.tvQuantityLabel = tvQuantityLabel;
        this.tvTitle = tvTitle;
        this.tvTotalJine = tvTotalJine;
        this.tvTotalJineLabel = tvTotalJineLabel;
        this.tvWaibaozhuang = tvWaibaozhuang;
        this.tvWaibaozhuangLabel = tvWaibaozhuangLabel;
        this.vAmountPriceLabel = vAmountPriceLabel;
        this.vAmountPriceMarker = vAmountPriceMarker;
        this.vAttachMarker = vAttachMarker;
        this.vEggDetailLabel = vEggDetailLabel;
        this.vEggDetailMarker = vEggDetailMarker;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers get the root's concrete
     * type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout attributes are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the method calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested: passing parent still lets the
        // inflater build layout params for root, and the add happens separately below.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if a required view is missing, the exception is thrown
            // after root has already been added to parent.
            parent.addView(root);
        }
        // Returns only if every id resolves; otherwise the exception from bind propagates out of
        // inflate.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere. rootView must be a RelativeLayout that contains
     * every required id, and its resources are read only on the failure path, to name the missing
     * id.
     */
    @NonNull
    public static ActivityPurchaseBinding bind(@NonNull View rootView) {
        // Set before each lookup rather than passing the constant inline, so the throw at the end
        // can read which lookup was in progress. It is declared outside the block for that reason.
        int id;
        {
            // The lookups follow the field declaration order. Adding a required view means adding
            // a field, a constructor parameter, an assignment, a lookup and an argument, all at
            // matching positions.
            id = R.id.con_egg_detail;
            ConstraintLayout conEggDetail =
                    ViewBindings.findChildViewById(rootView, id);
            // Each null test guards the rest of the chain: a null here skips every nested block
            // and leaves id at R.id.con_egg_detail.
            if (conEggDetail != null) {
                id = R.id.ifv_type_file;
                SimpleImageFormView ifvTypeFile =
                        ViewBindings.findChildViewById(rootView, id);
                if (ifvTypeFile != null) {
                    id = R.id.ll_phone_call;
                    LinearLayout llPhoneCall = ViewBindings.findChildViewById(rootView, id);
                    if (llPhoneCall != null) {
                        id = R.id.ll_receiver_data;
                        LinearLayout llReceiverData = ViewBindings.findChildViewById(rootView, id);
                        if (llReceiverData != null) {
                            id = R.id.ll_receiver_empty;
                            LinearLayout llReceiverEmpty = ViewBindings.findChildViewById(rootView, id);
                            if (llReceiverEmpty != null) {
                                // The cast sits between the fifth and sixth lookups. With a root
                                // that is not a RelativeLayout, the first five ids must still
                                // resolve before ClassCastException is thrown; if one of them is
                                // missing, the NullPointerException comes first.
                                RelativeLayout relaRoot = (RelativeLayout) rootView;
                                id = R.id.rl_layout;
                                // For example, if every id is present except rl_layout, this
                                // returns null, the remaining forty-five lookups are skipped and
                                // the message names the rl_layout resource.
                                LinearLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
                                if (rlLayout != null) {
                                    id = R.id.ssfv_invoice;
                                    SimpleSwitchFormView ssfvInvoice =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (ssfvInvoice != null) {
                                        id = R.id.stv_title;
                                        SimpleTitleView stvTitle =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (stvTitle != null) {
                                            id = R.id.sure;
                                            TextView sure = ViewBindings.findChildViewById(rootView, id);
                                            if (sure != null) {
                                                id = R.id.take_goods_buyer_name_left;
                                                TextView takeGoodsBuyerNameLeft = ViewBindings.findChildViewById(rootView, id);
                                                if (takeGoodsBuyerNameLeft != null) {
                                                    id = R.id.take_goods_buyer_name_right;
                                                    // The only lookup assigned to an ImageView. A
                                                    // TextView placed under this id would throw
                                                    // ClassCastException rather than be treated as
                                                    // missing.
                                                    ImageView takeGoodsBuyerNameRight = ViewBindings.findChildViewById(rootView, id);
                                                    if (takeGoodsBuyerNameRight != null) {
                                                        id = R.id.take_goods_buyer_name_tv;
                                                        TextView takeGoodsBuyerNameTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (takeGoodsBuyerNameTv != null) {
                                                            id = R.id.take_goods_buyer_phone_tv;
                                                            TextView takeGoodsBuyerPhoneTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (takeGoodsBuyerPhoneTv != null) {
                                                                id = R.id.take_goods_layout3;
                                                                ConstraintLayout takeGoodsLayout3 = ViewBindings.findChildViewById(rootView, id);
                                                                if (takeGoodsLayout3 != null) {
                                                                    id = R.id.take_goods_layout4;
                                                                    ConstraintLayout takeGoodsLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (takeGoodsLayout4 != null) {
                                                                        id = R.id.take_goods_layout5;
                                                                        ConstraintLayout takeGoodsLayout5 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (takeGoodsLayout5 != null) {
                                                                            id = R.id.take_goods_layout6;
                                                                            ConstraintLayout takeGoodsLayout6 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (takeGoodsLayout6 != null) {
                                                                                id = R.id.take_goods_order_address1_left;
                                                                                TextView takeGoodsOrderAddress1Left = ViewBindings.findChildViewById(rootView, id);
                                                                                if (takeGoodsOrderAddress1Left != null) {
                                                                                    id = R.id.take_goods_order_address1_tv;
                                                                                    TextView takeGoodsOrderAddress1Tv = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (takeGoodsOrderAddress1Tv != null) {
                                                                                        id = R.id.take_goods_order_address_left;
                                                                                        TextView takeGoodsOrderAddressLeft = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (takeGoodsOrderAddressLeft != null) {
                                                                                            id = R.id.take_goods_order_address_tv;
                                                                                            TextView takeGoodsOrderAddressTv = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (takeGoodsOrderAddressTv != null) {
                                                                                                id = R.id.tv_attach_label;
                                                                                                TextView tvAttachLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvAttachLabel != null) {
                                                                                                    id = R.id.tv_attach_label_2;
                                                                                                    // tv_attach_label_2 is its own id, looked up
                                                                                                    // separately from tv_attach_label rather than
                                                                                                    // derived from it.
                                                                                                    TextView tvAttachLabel2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvAttachLabel2 != null) {
                                                                                                        id = R.id.tv_baozhuang;
                                                                                                        TextView tvBaozhuang = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvBaozhuang != null) {
                                                                                                            id = R.id.tv_baozhuang_label;
                                                                                                            TextView tvBaozhuangLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvBaozhuangLabel != null) {
                                                                                                                id = R.id.tv_chandi;
                                                                                                                TextView tvChandi = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvChandi != null) {
                                                                                                                    id = R.id.tv_chandi_label;
                                                                                                                    TextView tvChandiLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvChandiLabel != null) {
                                                                                                                        id = R.id.tv_dengji;
                                                                                                                        TextView tvDengji = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvDengji != null) {
                                                                                                                            id = R.id.tv_dengji_label;
                                                                                                                            TextView tvDengjiLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvDengjiLabel != null) {
                                                                                                                                id = R.id.tv_fahuoriqi;
                                                                                                                                TextView tvFahuoriqi = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvFahuoriqi != null) {
                                                                                                                                    id = R.id.tv_fahuoriqi_label;
                                                                                                                                    TextView tvFahuoriqiLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvFahuoriqiLabel != null) {
                                                                                                                                        id = R.id.tv_luodanjia;
                                                                                                                                        TextView tvLuodanjia = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvLuodanjia != null) {
                                                                                                                                            id = R.id.tv_luodanjia_label;
                                                                                                                                            TextView tvLuodanjiaLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvLuodanjiaLabel != null) {
                                                                                                                                                id = R.id.tv_meishaoyijinjian;
                                                                                                                                                TextView tvMeishaoyijinjian = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvMeishaoyijinjian != null) {
                                                                                                                                                    id = R.id.tv_meishaoyijinjian_label;
                                                                                                                                                    TextView tvMeishaoyijinjianLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvMeishaoyijinjianLabel != null) {
                                                                                                                                                        id = R.id.tv_meishu;
                                                                                                                                                        TextView tvMeishu = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvMeishu != null) {
                                                                                                                                                            id = R.id.tv_meishu_label;
                                                                                                                                                            TextView tvMeishuLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvMeishuLabel != null) {
                                                                                                                                                                id = R.id.tv_neibaozhuang;
                                                                                                                                                                TextView tvNeibaozhuang = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvNeibaozhuang != null) {
                                                                                                                                                                    id = R.id.tv_neibaozhuang_label;
                                                                                                                                                                    TextView tvNeibaozhuangLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvNeibaozhuangLabel != null) {
                                                                                                                                                                        id = R.id.tv_quantity;
                                                                                                                                                                        TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvQuantity != null) {
                                                                                                                                                                            id = R.id.tv_quantity_label;
                                                                                                                                                                            TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvQuantityLabel != null) {
                                                                                                                                                                                id = R.id.tv_title;
                                                                                                                                                                                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvTitle != null) {
                                                                                                                                                                                    id = R.id.tv_total_jine;
                                                                                                                                                                                    TextView tvTotalJine = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvTotalJine != null) {
                                                                                                                                                                                        id = R.id.tv_total_jine_label;
                                                                                                                                                                                        TextView tvTotalJineLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvTotalJineLabel != null) {
                                                                                                                                                                                            id = R.id.tv_waibaozhuang;
                                                                                                                                                                                            TextView tvWaibaozhuang = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvWaibaozhuang != null) {
                                                                                                                                                                                                id = R.id.tv_waibaozhuang_label;
                                                                                                                                                                                                TextView tvWaibaozhuangLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvWaibaozhuangLabel != null) {
                                                                                                                                                                                                    id = R.id.v_amount_price_label;
                                                                                                                                                                                                    // Assigned to a TextView, unlike the View-typed
                                                                                                                                                                                                    // markers checked right after it.
                                                                                                                                                                                                    TextView vAmountPriceLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (vAmountPriceLabel != null) {
                                                                                                                                                                                                        id = R.id.v_amount_price_marker;
                                                                                                                                                                                                        // Assigned to a plain View, so any view under this
                                                                                                                                                                                                        // id passes and only its absence fails.
                                                                                                                                                                                                        View vAmountPriceMarker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (vAmountPriceMarker != null) {
                                                                                                                                                                                                            id = R.id.v_attach_marker;
                                                                                                                                                                                                            View vAttachMarker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (vAttachMarker != null) {
                                                                                                                                                                                                                id = R.id.v_egg_detail_label;
                                                                                                                                                                                                                TextView vEggDetailLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (vEggDetailLabel != null) {
                                                                                                                                                                                                                    id = R.id.v_egg_detail_marker;
                                                                                                                                                                                                                    View vEggDetailMarker = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (vEggDetailMarker != null) {
                                                                                                                                                                                                                        // Reached only after all fifty-one lookups succeed.
                                                                                                                                                                                                                        // rootView is cast again here, and relaRoot, the
                                                                                                                                                                                                                        // same object, is passed as a separate argument.
                                                                                                                                                                                                                        return new ActivityPurchaseBinding((RelativeLayout) rootView, conEggDetail,
                                                                                                                                                                                                                                ifvTypeFile, llPhoneCall, llReceiverData, llReceiverEmpty, relaRoot,
                                                                                                                                                                                                                                rlLayout, ssfvInvoice, stvTitle, sure, takeGoodsBuyerNameLeft,
                                                                                                                                                                                                                                takeGoodsBuyerNameRight, takeGoodsBuyerNameTv, takeGoodsBuyerPhoneTv,
                                                                                                                                                                                                                                takeGoodsLayout3, takeGoodsLayout4, takeGoodsLayout5, takeGoodsLayout6,
                                                                                                                                                                                                                                takeGoodsOrderAddress1Left, takeGoodsOrderAddress1Tv, takeGoodsOrderAddressLeft,
                                                                                                                                                                                                                                takeGoodsOrderAddressTv, tvAttachLabel, tvAttachLabel2, tvBaozhuang,
                                                                                                                                                                                                                                tvBaozhuangLabel, tvChandi, tvChandiLabel, tvDengji, tvDengjiLabel,
                                                                                                                                                                                                                                tvFahuoriqi, tvFahuoriqiLabel, tvLuodanjia, tvLuodanjiaLabel,
                                                                                                                                                                                                                                tvMeishaoyijinjian, tvMeishaoyijinjianLabel, tvMeishu, tvMeishuLabel,
                                                                                                                                                                                                                                tvNeibaozhuang, tvNeibaozhuangLabel, tvQuantity, tvQuantityLabel,
                                                                                                                                                                                                                                tvTitle, tvTotalJine, tvTotalJineLabel, tvWaibaozhuang,
                                                                                                                                                                                                                                tvWaibaozhuangLabel, vAmountPriceLabel, vAmountPriceMarker,
                                                                                                                                                                                                                                vAttachMarker, vEggDetailLabel, vEggDetailMarker);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view was not found; id holds the one that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName returns a name in package:type/entry form, so a missing con_egg_detail,
        // for example, is reported with its package and the id type in front of the entry name,
        // appended after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
