/*
 * Gives typed access to the views of the button_row layout: a LinearLayout root, two
 * MaterialButtons and four TextViews. Both inflate overloads build the tree from
 * R.layout.button_row and pass it to bind. bind looks up each child from the root by id and throws
 * if any is missing, so an instance it returns has all seven fields filled. getRoot hands the root
 * back through HasRootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class ButtonRowBinding implements HasRootView {
   /**
    * The view given to bind, cast to LinearLayout; bind throws ClassCastException if it is any
    * other type.
    */
   @NonNull
   public final LinearLayout root;

   @NonNull
   public final MaterialButton primaryButton;

   @NonNull
   public final MaterialButton secondaryButton;

   /**
    * The four labels are looked up under R.id.buttonRowTextLabel1 to 4, not under ids that match
    * the field names.
    */
   @NonNull
   public final TextView textLabel1;

   @NonNull
   public final TextView textLabel2;

   @NonNull
   public final TextView textLabel3;

   @NonNull
   public final TextView textLabel4;

   public ButtonRowBinding(@NonNull LinearLayout root, @NonNull MaterialButton primaryButton,
       @NonNull MaterialButton secondaryButton, @NonNull TextView textLabel1,
       @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4) {
     this.root = root;
     this.primaryButton = primaryButton;
     this.secondaryButton = secondaryButton;
     this.textLabel1 = textLabel1;
     this.textLabel2 = textLabel2;
     this.textLabel3 = textLabel3;
     this.textLabel4 = textLabel4;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return root;
   }

   @NonNull
   public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false so that parent only supplies layout parameters, then
    * attaches with addView; attachToParent true requires a non-null parent.
    */
   @NonNull
   public static ButtonRowBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.button_row, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ButtonRowBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the id of the first missing one is reported.
     int id;
     // id is set before each lookup, so a null result drops out of the nested ifs with id naming
     // that view; if secondaryButton is missing, the message names R.id.secondaryButton and no
     // label lookups run.
     missingId: {
       id = R.id.primaryButton;
       MaterialButton primaryButton = ViewFinder.findChildView(rootView, R.id.primaryButton);
       if (primaryButton != null) {
         id = R.id.secondaryButton;
         MaterialButton secondaryButton = ViewFinder.findChildView(rootView, R.id.secondaryButton);
         if (secondaryButton != null) {
           id = R.id.buttonRowTextLabel1;
           TextView textLabel1 = ViewFinder.findChildView(rootView, R.id.buttonRowTextLabel1);
           if (textLabel1 != null) {
             id = R.id.buttonRowTextLabel2;
             TextView textLabel2 = ViewFinder.findChildView(rootView, R.id.buttonRowTextLabel2);
             if (textLabel2 != null) {
               id = R.id.buttonRowTextLabel3;
               TextView textLabel3 = ViewFinder.findChildView(rootView, R.id.buttonRowTextLabel3);
               if (textLabel3 != null) {
                 id = R.id.buttonRowTextLabel4;
                 TextView textLabel4 = ViewFinder.findChildView(rootView, R.id.buttonRowTextLabel4);
                 if (textLabel4 != null) {
                   return new ButtonRowBinding((LinearLayout) rootView, primaryButton, secondaryButton,
                       textLabel1, textLabel2, textLabel3, textLabel4);
                 }
               }
             }
           }
         }
       }
       break missingId;
     }
     // Turns the numeric id into its resource name for the message; the label and this local can
     // share a name because labels are a separate namespace.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
