/*
 * Binds the activity_demand layout, whose root is a ScrollView, to twenty-nine required child
 * views: text views, edit texts, radio buttons, one image view and one button. Either inflate
 * overload builds the tree and passes it to bind. bind looks up the children one by one, in the
 * order their fields are declared, and nests a null check around each. Only when all twenty-nine
 * are found does it call the private constructor; the first missing id stops the search and is
 * named in a NullPointerException. The binding stores references only and reads or writes no view
 * state.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velledor.terminal.R;

public final class ActivityDemandBinding implements ViewBinding {
    /**
     * aaa, bbb, ccc and ddd are plain TextView references; like every field here they are final,
     * non-null once bind returns, and assigned once in the constructor.
     */
    @NonNull
    public final TextView aaa;
    @NonNull
    public final TextView bbb;
    /**
     * btnAreaPicker is typed as TextView rather than Button, so the cast in bind accepts any
     * TextView subclass the layout uses for this id.
     */
    @NonNull
    public final TextView btnAreaPicker;
    @NonNull
    public final TextView ccc;
    /**
     * confer, no, price and yes are the RadioButton fields; the binding keeps no record of which
     * is checked, so callers read that from the views themselves.
     */
    @NonNull
    public final RadioButton confer;
    /**
     * contact, fewmoney, jiannum, money and packmoney are the five EditText fields; their text
     * lives in the views and is not copied into the binding.
     */
    @NonNull
    public final EditText contact;
    @NonNull
    public final TextView ddd;
    @NonNull
    public final EditText fewmoney;
    @NonNull
    public final TextView goldnum;
    @NonNull
    public final TextView grade;
    @NonNull
    public final TextView innerpacking;
    @NonNull
    public final EditText jiannum;
    /**
     * maxnum and minnum, like goldnum, grade, time, type and yardage, are typed TextView, and bind
     * casts them to match.
     */
    @NonNull
    public final TextView maxnum;
    @NonNull
    public final TextView minnum;
    @NonNull
    public final EditText money;
    @NonNull
    public final RadioButton no;
    @NonNull
    public final TextView packing;
    @NonNull
    public final EditText packmoney;
    @NonNull
    public final TextView placeoforigin;
    @NonNull
    public final TextView powder;
    @NonNull
    public final TextView prescription;
    @NonNull
    public final RadioButton price;
    /**
     * ret is the one ImageView field.
     */
    @NonNull
    public final ImageView ret;
    /**
     * Reached only through getRoot; bind casts the given root to ScrollView, so a root of another
     * class fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView special;
    /**
     * sure is the one field typed as Button.
     */
    @NonNull
    public final Button sure;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView yardage;
    /**
     * yes is the last field declared and the last id that bind looks up.
     */
    @NonNull
    public final RadioButton yes;

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to create an instance; after rootView the twenty-nine
     * parameters follow the field declaration order, and bind passes them in that same order.
     */
    private ActivityDemandBinding(@NonNull ScrollView rootView, @NonNull TextView aaa, @NonNull TextView bbb, @NonNull TextView btnAreaPicker, @NonNull TextView ccc, @NonNull RadioButton confer, @NonNull EditText contact, @NonNull TextView ddd, @NonNull EditText fewmoney, @NonNull TextView goldnum, @NonNull TextView grade, @NonNull TextView innerpacking, @NonNull EditText jiannum, @NonNull TextView maxnum, @NonNull TextView minnum, @NonNull EditText money, @NonNull RadioButton no, @NonNull TextView packing, @NonNull EditText packmoney, @NonNull TextView placeoforigin, @NonNull TextView powder, @NonNull TextView prescription, @NonNull RadioButton price, @NonNull ImageView ret, @NonNull TextView special, @NonNull Button sure, @NonNull TextView time, @NonNull TextView type, @NonNull TextView yardage, @NonNull RadioButton yes) {
        this.rootView = rootView;
        this.aaa = aaa;
        this.bbb = bbb;
        this.btnAreaPicker = btnAreaPicker;
        this.ccc = ccc;
        this.confer = confer;
        this.contact = contact;
        this.ddd = ddd;
        this.fewmoney = fewmoney;
        this.goldnum = goldnum;
        this.grade = grade;
        this.innerpacking = innerpacking;
        this.jiannum = jiannum;
        this.maxnum = maxnum;
        this.minnum = minnum;
        this.money = money;
        this.no = no;
        this.packing = packing;
        this.packmoney = packmoney;
        this.placeoforigin = placeoforigin;
        this.powder = powder;
        this.prescription = prescription;
        this.price = price;
        this.ret = ret;
        this.special = special;
        this.sure = sure;
        this.time = time;
        this.type = type;
        this.yardage = yardage;
        this.yes = yes;
    }

    @NonNull
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree gets no parent layout params and is left detached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent, and bind
        // would then search from and cast the wrong view. Attaching is done by addView below
        // instead.
        View root = inflater.inflate(R.layout.activity_demand, parent, false);
        // A true attachToParent with a null parent reaches addView on null and throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing, the root has already been added
        // to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ActivityDemandBinding bind(@NonNull View rootView) {
        // i is overwritten with each id just before its lookup, so whichever check fails first
        // leaves its own id in i for the error message.
        int i = R.id.aaa;
        // findChildViewById searches beneath rootView for the id; the cast is unchecked, so a
        // matching view of another class throws ClassCastException instead of falling through to
        // the error below.
        TextView aaa = (TextView) ViewBindings.findChildViewById(rootView, R.id.aaa);
        if (aaa != null) {
            i = R.id.bbb;
            TextView bbb = (TextView) ViewBindings.findChildViewById(rootView, R.id.bbb);
            if (bbb != null) {
                i = R.id.btnAreaPicker;
                TextView btnAreaPicker = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAreaPicker);
                if (btnAreaPicker != null) {
                    i = R.id.ccc;
                    TextView ccc = (TextView) ViewBindings.findChildViewById(rootView, R.id.ccc);
                    if (ccc != null) {
                        i = R.id.confer;
                        // Radio buttons are looked up like any other view; bind does not check how
                        // confer, no, price and yes relate to one another.
                        RadioButton confer = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.confer);
                        if (confer != null) {
                            i = R.id.contact;
                            // Each EditText cast requires the layout's view with this id to be an
                            // EditText or a subclass.
                            EditText contact = (EditText) ViewBindings.findChildViewById(rootView, R.id.contact);
                            if (contact != null) {
                                i = R.id.ddd;
                                TextView ddd = (TextView) ViewBindings.findChildViewById(rootView, R.id.ddd);
                                if (ddd != null) {
                                    i = R.id.fewmoney;
                                    EditText fewmoney = (EditText) ViewBindings.findChildViewById(rootView, R.id.fewmoney);
                                    if (fewmoney != null) {
                                        i = R.id.goldnum;
                                        TextView goldnum = (TextView) ViewBindings.findChildViewById(rootView, R.id.goldnum);
                                        if (goldnum != null) {
                                            i = R.id.grade;
                                            TextView grade = (TextView) ViewBindings.findChildViewById(rootView, R.id.grade);
                                            if (grade != null) {
                                                i = R.id.innerpacking;
                                                TextView innerpacking = (TextView) ViewBindings.findChildViewById(rootView, R.id.innerpacking);
                                                if (innerpacking != null) {
                                                    i = R.id.jiannum;
                                                    EditText jiannum = (EditText) ViewBindings.findChildViewById(rootView, R.id.jiannum);
                                                    if (jiannum != null) {
                                                        i = R.id.maxnum;
                                                        TextView maxnum = (TextView) ViewBindings.findChildViewById(rootView, R.id.maxnum);
                                                        if (maxnum != null) {
                                                            i = R.id.minnum;
                                                            TextView minnum = (TextView) ViewBindings.findChildViewById(rootView, R.id.minnum);
                                                            if (minnum != null) {
                                                                i = R.id.money;
                                                                // Example: if money is absent, i was set to
                                                                // R.id.money just before this lookup. The fourteen
                                                                // earlier views were found, and the fourteen later
                                                                // ids, no through yes, are never searched.
                                                                EditText money = (EditText) ViewBindings.findChildViewById(rootView, R.id.money);
                                                                if (money != null) {
                                                                    i = R.id.no;
                                                                    RadioButton no = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.no);
                                                                    if (no != null) {
                                                                        i = R.id.packing;
                                                                        TextView packing = (TextView) ViewBindings.findChildViewById(rootView, R.id.packing);
                                                                        if (packing != null) {
                                                                            i = R.id.packmoney;
                                                                            EditText packmoney = (EditText) ViewBindings.findChildViewById(rootView, R.id.packmoney);
                                                                            if (packmoney != null) {
                                                                                i = R.id.placeoforigin;
                                                                                TextView placeoforigin = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeoforigin);
                                                                                // Each success nests one level deeper; the closing
                                                                                // braces below hold no code, so every failed check
                                                                                // falls through to the single throw at the end.
                                                                                if (placeoforigin != null) {
                                                                                    i = R.id.powder;
                                                                                    TextView powder = (TextView) ViewBindings.findChildViewById(rootView, R.id.powder);
                                                                                    if (powder != null) {
                                                                                        i = R.id.prescription;
                                                                                        TextView prescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.prescription);
                                                                                        if (prescription != null) {
                                                                                            i = R.id.price;
                                                                                            RadioButton price = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.price);
                                                                                            if (price != null) {
                                                                                                i = R.id.ret;
                                                                                                // A view of another class carrying the ret id fails
                                                                                                // this ImageView cast with ClassCastException.
                                                                                                ImageView ret = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ret);
                                                                                                if (ret != null) {
                                                                                                    i = R.id.special;
                                                                                                    TextView special = (TextView) ViewBindings.findChildViewById(rootView, R.id.special);
                                                                                                    if (special != null) {
                                                                                                        i = R.id.sure;
                                                                                                        // sure must be a Button or a subclass; a plain
                                                                                                        // TextView with this id would fail the cast.
                                                                                                        Button sure = (Button) ViewBindings.findChildViewById(rootView, R.id.sure);
                                                                                                        if (sure != null) {
                                                                                                            i = R.id.time;
                                                                                                            TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                                                                                                            if (time != null) {
                                                                                                                i = R.id.type;
                                                                                                                TextView type = (TextView) ViewBindings.findChildViewById(rootView, R.id.type);
                                                                                                                if (type != null) {
                                                                                                                    i = R.id.yardage;
                                                                                                                    TextView yardage = (TextView) ViewBindings.findChildViewById(rootView, R.id.yardage);
                                                                                                                    if (yardage != null) {
                                                                                                                        i = R.id.yes;
                                                                                                                        RadioButton yes = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.yes);
                                                                                                                        // yes is the last of the twenty-nine lookups;
                                                                                                                        // passing this check means every field is non-null.
                                                                                                                        if (yes != null) {
                                                                                                                            // Arguments follow the constructor's parameter
                                                                                                                            // order; swapping two of the same type, such as two
                                                                                                                            // TextViews, would still compile but bind the wrong
                                                                                                                            // views.
                                                                                                                            return new ActivityDemandBinding((ScrollView) rootView, aaa, bbb, btnAreaPicker, ccc, confer, contact, ddd, fewmoney, goldnum, grade, innerpacking, jiannum, maxnum, minnum, money, no, packing, packmoney, placeoforigin, powder, prescription, price, ret, special, sure, time, type, yardage, yes);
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
        // Example: with every view present except prescription, i holds R.id.prescription here,
        // and the message ends with the resource name that getResourceName gives for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
