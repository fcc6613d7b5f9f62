/*
 * Binds the views of the activity_user_sign layout to typed fields, so callers can reach the
 * certification step view, the sign step view, the title and the pager without their own lookups.
 * A binding comes either from bind, called on a root that is already inflated, or from inflate,
 * which inflates the layout and then passes the new root to bind. bind checks each required child
 * in a fixed order and stops at the first one that is absent. All four fields are set once and
 * hold only view references.
 */
package com.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.app.widget.CertificationStepView;
import com.android.app.widget.SignStepView;
import com.android.basecore.widget.NoScrollViewPager;
import com.android.basecore.widget.SimpleTitleView;
import com.velledor.terminal.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUserSignBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CertificationStepView certificationStep;

  public final SignStepView ssvStep;

  public final SimpleTitleView stvTitle;

  public final NoScrollViewPager vpPager;

  private ActivityUserSignBinding(LinearLayout rootView, CertificationStepView certificationStep,
      SignStepView ssvStep, SimpleTitleView stvTitle, NoScrollViewPager vpPager) {
    this.rootView = rootView;
    this.certificationStep = certificationStep;
    this.ssvStep = ssvStep;
    this.stvTitle = stvTitle;
    this.vpPager = vpPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include all four ids with the
   * declared types. Otherwise a cast fails with ClassCastException, or a null lookup ends in the
   * throw below.
   */
  public static ActivityUserSignBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw. Code after the block therefore runs only when a lookup returned null.
    missingId: {
      id = R.id.certification_step;
      CertificationStepView certificationStep = (CertificationStepView) ViewBindings.findChildViewById(rootView, id);
      if (certificationStep == null) {
        break missingId;
      }

      id = R.id.ssv_step;
      SignStepView ssvStep = (SignStepView) ViewBindings.findChildViewById(rootView, id);
      if (ssvStep == null) {
        break missingId;
      }

      id = R.id.stv_title;
      SimpleTitleView stvTitle = (SimpleTitleView) ViewBindings.findChildViewById(rootView, id);
      if (stvTitle == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      NoScrollViewPager vpPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new ActivityUserSignBinding((LinearLayout) rootView, certificationStep, ssvStep,
          stvTitle, vpPager);
    }
    // If ssv_step is absent, for example, id still holds R.id.ssv_step, and the message ends with
    // its full name in package:id/ssv_step form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityUserSignBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityUserSignBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. The addView below attaches only on request, and a true flag with
    // a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
