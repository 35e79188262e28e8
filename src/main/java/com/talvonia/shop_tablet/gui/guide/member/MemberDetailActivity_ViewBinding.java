/*
 * Looks up the five member-detail views in the given layout through Butter Knife and stores them
 * in the activity's fields, and unbind clears those fields again. The constructor needs a layout
 * that already holds these ids, and unbind may run only once per binding.
 */
package com.talvonia.shop_tablet.gui.guide.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvonia.shop_tablet.R;

public final class MemberDetailActivity_ViewBinding implements Unbinder {
  public MemberDetailActivity target;

  @UiThread
  public MemberDetailActivity_ViewBinding(MemberDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class; the quoted
    // text only labels that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", ImageView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberDetailActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.gender = null;
    target.level = null;
    target.score = null;
  }
}
