/*
 * Gives typed access to eighteen required child views of the row_item layout under a LinearLayout
 * root: a button, check boxes, an edit text, image views, eight labels and nested layouts. The
 * inflate overloads create the tree from R.layout.row_item and hand it to bind. bind fetches each
 * child from the root by id and throws naming the first missing one, so only a fully populated
 * binding comes back. The first fourteen lookups nest inside one another; the last four use early
 * breaks, with the same outcome.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class RowItemBinding implements HasRootView {
   /**
    * The view passed to bind, cast to LinearLayout; another root type makes bind throw
    * ClassCastException.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final MaterialButton button;

   @NonNull
   public final CheckBox checkBox;

   @NonNull
   public final EditText editText;

   @NonNull
   public final ImageView imageView;

   /**
    * textLabel1 to textLabel8 are found under R.id.rowTextLabel1 to 8, not under ids matching the
    * field names.
    */
   @NonNull
   public final TextView textLabel1;

   @NonNull
   public final TextView textLabel2;

   @NonNull
   public final TextView textLabel3;

   @NonNull
   public final TextView textLabel4;

   @NonNull
   public final TextView textLabel5;

   @NonNull
   public final TextView textLabel6;

   @NonNull
   public final TextView textLabel7;

   @NonNull
   public final TextView textLabel8;

   @NonNull
   public final LinearLayout rowLayout;

   @NonNull
   public final FrameLayout frameLayout;

   /**
    * This field and the next three are looked up under snake_case ids such as
    * R.id.cb_service_cancel_status, unlike the camelCase ids used for the other fields.
    */
   @NonNull
   public final CheckBox cbServiceCancelStatus;

   @NonNull
   public final ImageView ivServiceAddGender;

   @NonNull
   public final TextView tvServiceAddVip;

   @NonNull
   public final LinearLayout wrapServiceAddSelectMember;

   public RowItemBinding(@NonNull LinearLayout root, @NonNull MaterialButton button,
       @NonNull CheckBox checkBox, @NonNull EditText editText, @NonNull ImageView imageView,
       @NonNull TextView textLabel1, @NonNull TextView textLabel2, @NonNull TextView textLabel3,
       @NonNull TextView textLabel4, @NonNull TextView textLabel5, @NonNull TextView textLabel6,
       @NonNull TextView textLabel7, @NonNull TextView textLabel8,
       @NonNull LinearLayout rowLayout, @NonNull FrameLayout frameLayout,
       @NonNull CheckBox cbServiceCancelStatus, @NonNull ImageView ivServiceAddGender,
       @NonNull TextView tvServiceAddVip, @NonNull LinearLayout wrapServiceAddSelectMember) {
     this.root = root;
     this.button = button;
     this.checkBox = checkBox;
     this.editText = editText;
     this.imageView = imageView;
     this.textLabel1 = textLabel1;
     this.textLabel2 = textLabel2;
     this.textLabel3 = textLabel3;
     this.textLabel4 = textLabel4;
     this.textLabel5 = textLabel5;
     this.textLabel6 = textLabel6;
     this.textLabel7 = textLabel7;
     this.textLabel8 = textLabel8;
     this.rowLayout = rowLayout;
     this.frameLayout = frameLayout;
     this.cbServiceCancelStatus = cbServiceCancelStatus;
     this.ivServiceAddGender = ivServiceAddGender;
     this.tvServiceAddVip = tvServiceAddVip;
     this.wrapServiceAddSelectMember = wrapServiceAddSelectMember;
   }

   /**
    * Returns the LinearLayout that bind received.
    */
   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   /**
    * Passes no parent, so the root's layout_ attributes get no parent to build layout parameters,
    * and nothing is attached.
    */
   @NonNull
   public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches
    * with addView when asked; attachToParent true requires a non-null parent.
    */
   @NonNull
   public static RowItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.row_item, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static RowItemBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the id of the first missing one is reported.
     int id;
     // id is assigned before each lookup so that, when control leaves this block, it holds the id
     // of the view that came back null.
     missingId: {
       id = R.id.button;
       // Lookups all start from rootView; the order only sets which id is reported when more than
       // one view is missing.
       MaterialButton button = ViewFinder.findChildView(rootView, R.id.button);
       if (button != null) {
         id = R.id.checkBox;
         CheckBox checkBox = ViewFinder.findChildView(rootView, R.id.checkBox);
         if (checkBox != null) {
           id = R.id.editText;
           EditText editText = ViewFinder.findChildView(rootView, R.id.editText);
           if (editText != null) {
             id = R.id.imageView;
             ImageView imageView = ViewFinder.findChildView(rootView, R.id.imageView);
             if (imageView != null) {
               id = R.id.rowTextLabel1;
               TextView textLabel1 = ViewFinder.findChildView(rootView, R.id.rowTextLabel1);
               if (textLabel1 != null) {
                 id = R.id.rowTextLabel2;
                 TextView textLabel2 = ViewFinder.findChildView(rootView, R.id.rowTextLabel2);
                 if (textLabel2 != null) {
                   id = R.id.rowTextLabel3;
                   TextView textLabel3 = ViewFinder.findChildView(rootView, R.id.rowTextLabel3);
                   if (textLabel3 != null) {
                     id = R.id.rowTextLabel4;
                     TextView textLabel4 = ViewFinder.findChildView(rootView, R.id.rowTextLabel4);
                     if (textLabel4 != null) {
                       id = R.id.rowTextLabel5;
                       TextView textLabel5 = ViewFinder.findChildView(rootView, R.id.rowTextLabel5);
                       if (textLabel5 != null) {
                         id = R.id.rowTextLabel6;
                         TextView textLabel6 = ViewFinder.findChildView(rootView, R.id.rowTextLabel6);
                         if (textLabel6 != null) {
                           id = R.id.rowTextLabel7;
                           TextView textLabel7 = ViewFinder.findChildView(rootView, R.id.rowTextLabel7);
                           if (textLabel7 != null) {
                             id = R.id.rowTextLabel8;
                             TextView textLabel8 = ViewFinder.findChildView(rootView, R.id.rowTextLabel8);
                             if (textLabel8 != null) {
                               // If rowLayout is missing after the first twelve lookups succeed,
                               // the error names R.id.rowLayout and the last five lookups are
                               // skipped.
                               id = R.id.rowLayout;
                               LinearLayout rowLayout = ViewFinder.findChildView(rootView, R.id.rowLayout);
                               if (rowLayout != null) {
                                 id = R.id.frameLayout;
                                 FrameLayout frameLayout = ViewFinder.findChildView(rootView, R.id.frameLayout);
                                 if (frameLayout != null) {
                                   id = R.id.cb_service_cancel_status;
                                   // From here id is passed straight to the lookup and a null
                                   // result breaks out at once, instead of opening another nested
                                   // if.
                                   CheckBox cbServiceCancelStatus = ViewFinder.findChildView(rootView, id);
                                   // break missingId jumps directly past the block to the error
                                   // path; no nested closing brace is involved.
                                   if (cbServiceCancelStatus == null) break missingId;
                                   id = R.id.iv_service_add_gender;
                                   ImageView ivServiceAddGender = ViewFinder.findChildView(rootView, id);
                                   if (ivServiceAddGender == null) break missingId;
                                   id = R.id.tv_service_add_vip;
                                   TextView tvServiceAddVip = ViewFinder.findChildView(rootView, id);
                                   if (tvServiceAddVip == null) break missingId;
                                   id = R.id.wrap_service_add_select_member;
                                   LinearLayout wrapServiceAddSelectMember = ViewFinder.findChildView(rootView, id);
                                   // If only this view is missing, id is
                                   // R.id.wrap_service_add_select_member and the message names it.
                                   if (wrapServiceAddSelectMember == null) break missingId;
                                   // Reached only when all eighteen lookups succeed; the cast
                                   // still throws if the root is not a LinearLayout.
                                   return new RowItemBinding((LinearLayout) rootView, button, checkBox,
                                       editText, imageView, textLabel1, textLabel2, textLabel3,
                                       textLabel4, textLabel5, textLabel6, textLabel7, textLabel8,
                                       rowLayout, frameLayout, cbServiceCancelStatus, ivServiceAddGender,
                                       tvServiceAddVip, wrapServiceAddSelectMember);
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
       // Catches failures from the nested checks, which fall through the closing braces; the flat
       // checks above jump past it.
       break missingId;
     }
     // getResourceName turns the failing numeric id into its resource name for the exception
     // message.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
