/*
 * Gives typed access to the views of R.layout.activity_guide_member_detail: inflate builds the
 * tree, may append it to a parent, and passes the root to bind. bind resolves seventeen child
 * views by id: mostly TextViews, plus an ImageView, a FlexboxLayout and a RecyclerView. It checks
 * each one for null in field order. The first absent id ends binding with an exception naming it.
 * Otherwise the holder keeps every view in a public final field, so callers read the fields
 * without further lookups.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexboxLayout;

import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Holds the views of layout activity_guide_member_detail that the screen reads.
 */
public final class GuideMemberDetailBinding implements HasRootView {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView guideMemberDetailAddr;

  @NonNull
  public final TextView guideMemberDetailBirthday;

  /**
   * A FlexboxLayout from the flexbox library, so the view under guide_member_detail_features must
   * be that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final FlexboxLayout guideMemberDetailFeatures;

  /**
   * The only ImageView among the children; a TextView under this id would make binding fail.
   */
  @NonNull
  public final ImageView guideMemberDetailGender;

  @NonNull
  public final TextView guideMemberDetailGuide;

  @NonNull
  public final TextView guideMemberDetailIntegral;

  @NonNull
  public final TextView guideMemberDetailLevel;

  /**
   * The only RecyclerView here; bind stores it as found and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView guideMemberDetailList;

  @NonNull
  public final TextView guideMemberDetailMemo;

  @NonNull
  public final TextView guideMemberDetailName;

  @NonNull
  public final TextView guideMemberDetailNick;

  @NonNull
  public final TextView guideMemberDetailPhone;

  @NonNull
  public final TextView guideMemberDetailRemark;

  @NonNull
  public final TextView guideMemberDetailShare;

  @NonNull
  public final TextView guideMemberDetailStore;

  @NonNull
  public final TextView guideMemberDetailTotal;

  /**
   * Its id carries an item_member prefix unlike the rest, yet bind treats it as required like
   * every other child.
   */
  @NonNull
  public final TextView itemMemberJointime;

  /**
   * Fourteen of the seventeen child parameters are TextView, so swapping two of them compiles and
   * binds text to the wrong view. The argument order in bind must follow this parameter list
   * exactly, and nothing here checks for null.
   */
  public GuideMemberDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView guideMemberDetailAddr, @NonNull TextView guideMemberDetailBirthday, @NonNull FlexboxLayout guideMemberDetailFeatures, @NonNull ImageView guideMemberDetailGender, @NonNull TextView guideMemberDetailGuide, @NonNull TextView guideMemberDetailIntegral, @NonNull TextView guideMemberDetailLevel, @NonNull RecyclerView guideMemberDetailList, @NonNull TextView guideMemberDetailMemo, @NonNull TextView guideMemberDetailName, @NonNull TextView guideMemberDetailNick, @NonNull TextView guideMemberDetailPhone, @NonNull TextView guideMemberDetailRemark, @NonNull TextView guideMemberDetailShare, @NonNull TextView guideMemberDetailStore, @NonNull TextView guideMemberDetailTotal, @NonNull TextView itemMemberJointime) {
    this.rootView = rootView;
    this.guideMemberDetailAddr = guideMemberDetailAddr;
    this.guideMemberDetailBirthday = guideMemberDetailBirthday;
    this.guideMemberDetailFeatures = guideMemberDetailFeatures;
    this.guideMemberDetailGender = guideMemberDetailGender;
    this.guideMemberDetailGuide = guideMemberDetailGuide;
    this.guideMemberDetailIntegral = guideMemberDetailIntegral;
    this.guideMemberDetailLevel = guideMemberDetailLevel;
    this.guideMemberDetailList = guideMemberDetailList;
    this.guideMemberDetailMemo = guideMemberDetailMemo;
    this.guideMemberDetailName = guideMemberDetailName;
    this.guideMemberDetailNick = guideMemberDetailNick;
    this.guideMemberDetailPhone = guideMemberDetailPhone;
    this.guideMemberDetailRemark = guideMemberDetailRemark;
    this.guideMemberDetailShare = guideMemberDetailShare;
    this.guideMemberDetailStore = guideMemberDetailStore;
    this.guideMemberDetailTotal = guideMemberDetailTotal;
    this.itemMemberJointime = itemMemberJointime;
  }

  /**
   * Returns the stored root on each call; it is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached, and its layout_ attributes produce no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide_member_detail, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      // Attachment happens before bind, so if a required child is absent, the exception fires
      // after the view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen null checks run in field order before the root cast. With guide_member_detail_phone
   * and guide_member_detail_total both absent, id stops at phone, and the error names only phone.
   */
  @NonNull
  public static GuideMemberDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.guide_member_detail_addr;
      TextView guideMemberDetailAddr = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailAddr == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_birthday;
      TextView guideMemberDetailBirthday = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailBirthday == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_features;
      // A view of another class under this id makes the typed assignment throw ClassCastException,
      // which leaves bind without any resource name in the message.
      FlexboxLayout guideMemberDetailFeatures = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailFeatures == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_gender;
      ImageView guideMemberDetailGender = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailGender == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_guide;
      TextView guideMemberDetailGuide = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailGuide == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_integral;
      TextView guideMemberDetailIntegral = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailIntegral == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_level;
      TextView guideMemberDetailLevel = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailLevel == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_list;
      // guide_member_detail_list is checked eighth, so an earlier miss stops binding before the
      // list is ever looked up.
      RecyclerView guideMemberDetailList = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailList == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_memo;
      TextView guideMemberDetailMemo = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailMemo == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_name;
      TextView guideMemberDetailName = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailName == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_nick;
      TextView guideMemberDetailNick = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailNick == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_phone;
      TextView guideMemberDetailPhone = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailPhone == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_remark;
      TextView guideMemberDetailRemark = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailRemark == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_share;
      TextView guideMemberDetailShare = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailShare == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_store;
      TextView guideMemberDetailStore = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailStore == null) {
        break missingId;
      }

      id = R.id.guide_member_detail_total;
      TextView guideMemberDetailTotal = ViewFinder.findChildView(rootView, id);
      if (guideMemberDetailTotal == null) {
        break missingId;
      }

      id = R.id.item_member_jointime;
      TextView itemMemberJointime = ViewFinder.findChildView(rootView, id);
      if (itemMemberJointime == null) {
        // This is the last check; passing it means all seventeen locals are non-null when the
        // constructor is called.
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new GuideMemberDetailBinding((LinearLayout) rootView, guideMemberDetailAddr, guideMemberDetailBirthday, guideMemberDetailFeatures, guideMemberDetailGender, guideMemberDetailGuide, guideMemberDetailIntegral, guideMemberDetailLevel, guideMemberDetailList, guideMemberDetailMemo, guideMemberDetailName, guideMemberDetailNick, guideMemberDetailPhone, guideMemberDetailRemark, guideMemberDetailShare, guideMemberDetailStore, guideMemberDetailTotal, itemMemberJointime);
    }
    // Only a break reaches here, so id is the one assigned just before the failed lookup;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException carrying the resource name, not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
