/*
 * Overrides hooks of its superclass for a FloatingActionButton. Elevation changes are driven by a
 * StateListAnimator set on the button, and the ripple color is written straight into a
 * RippleDrawable. D builds the animator and, when W() returns true, calls c0(). r and W test the
 * same conditions, so the padding rect and the c0() calls agree. A triggers c0() directly, while
 * several other hooks are empty here.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ripple.RippleColorUtil;
import app.shadow.ShadowDelegate;

import java.util.ArrayList;

public class FabLollipopImpl extends com.google.android.material.floatingactionbutton.a_2 {
    public FabLollipopImpl(FloatingActionButton view, ShadowDelegate shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    @Override
    public boolean I() {
        return false;
    }

    @Override
    public float m() {
        return this.v.getElevation();
    }

    @Override
    public void D(float elevation, float translationZ, float alternateTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        // StateListAnimator uses the first state set that matches, so the order of these addState
        // calls sets their priority. The D set animates to alternateTranslationZ; the E, F and G
        // sets animate to translationZ.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.D, createElevationAnimator(elevation, alternateTranslationZ));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.E, createElevationAnimator(elevation, translationZ));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.F, createElevationAnimator(elevation, translationZ));
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.G, createElevationAnimator(elevation, translationZ));
        // For the H state, elevation is set instantly. On API 24 and below, translationZ is then
        // held at its current value for 100 ms. Finally translationZ animates to 0 over 100 ms,
        // with all steps played in sequence.
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList arrayList = new ArrayList();
        arrayList.add(ObjectAnimator.ofFloat(this.v, "elevation", elevation).setDuration(0));
        if (sdkInt <= 24) {
            ImageButton imageButton = this.v;
            arrayList.add(ObjectAnimator.ofFloat(imageButton, View.TRANSLATION_Z, imageButton.getTranslationZ()).setDuration(100));
        }
        arrayList.add(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, 0.0f).setDuration(100));
        animatorSet.playSequentially((Animator[]) arrayList.toArray(new Animator[0]));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.a_2.C);
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.H, animatorSet);
        stateListAnimator.addState(com.google.android.material.floatingactionbutton.a_2.I, createElevationAnimator(0.0f, 0.0f));
        this.v.setStateListAnimator(stateListAnimator);
        // Padding is refreshed through c0() only in the cases that W() accepts.
        if (W()) {
            c0();
        }
    }

    @Override
    public void S(ColorStateList colorStateList) {
        Drawable drawable = this.c;
        // A RippleDrawable has its color replaced in place after conversion by RippleColorUtil.
        // Any other drawable goes to the superclass handling.
        if (drawable instanceof RippleDrawable) {
            ((RippleDrawable) drawable).setColor(RippleColorUtil.toRippleColor(colorStateList));
        } else {
            super.S(colorStateList);
        }
    }

    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Elevation jumps with zero duration while translationZ animates over 100 ms. For example,
        // (4, 6) sets elevation to 4 at once and slides translationZ to 6.
        animatorSet.play(ObjectAnimator.ofFloat(this.v, "elevation", elevation).setDuration(0)).with(ObjectAnimator.ofFloat(this.v, View.TRANSLATION_Z, translationZ).setDuration(100));
        animatorSet.setInterpolator(com.google.android.material.floatingactionbutton.a_2.C);
        return animatorSet;
    }

    @Override
    public void r(Rect rect) {
        if (w.usesCompatPadding()) {
            super.r(rect);
        } else if (!Y()) {
            // Without compat padding and with Y() false, each side is inset by half the gap
            // between j and the size dimension. For example, j = 56 and size 40 gives 8 on every
            // side; integer division drops an odd remainder.
            int sizeDimension = (this.j - this.v.getSizeDimension()) / 2;
            rect.set(sizeDimension, sizeDimension, sizeDimension, sizeDimension);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public boolean W() {
        // True in exactly the two cases where r does not zero the rect.
        return w.usesCompatPadding() || !Y();
    }

    @Override
    public void y() {
    }

    @Override
    public void C(int[] state) {
    }

    @Override
    public void A() {
        c0();
    }

    @Override
    public void a0() {
    }
}
