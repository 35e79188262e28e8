/*
 * Gives typed access to the twenty-two required child views of the form_view layout under a
 * FrameLayout root: edit texts, check boxes, labels, image views, nested layouts and a
 * ToggleClickView. The inflate overloads create the tree from R.layout.form_view and always finish
 * in bind. bind fetches every child from the root by id in a fixed order and stops at the first
 * one that is missing, so a returned binding never has an unfound view. Callers then reach
 * individual views through the public final fields, and the whole tree through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.google.android.flexbox.FlexboxLayout;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ToggleClickView;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class FormViewBinding implements HasRootView {
   /**
    * The view passed to bind, cast to FrameLayout; any other root type makes bind throw
    * ClassCastException before the constructor runs.
    */
   @NonNull
   public final FrameLayout root;

   @NonNull
   public final EditText editText1;

   /**
    * textLabel1 to textLabel8 are found under R.id.formTextLabel1 to 8, while the edit texts,
    * check boxes and image views use ids spelled like their fields.
    */
   @NonNull
   public final TextView textLabel1;

   @NonNull
   public final AppCompatCheckBox checkBox1;

   @NonNull
   public final AppCompatCheckBox checkBox2;

   @NonNull
   public final AppCompatCheckBox checkBox3;

   @NonNull
   public final TextView textLabel2;

   @NonNull
   public final TextView textLabel3;

   @NonNull
   public final TextView textLabel4;

   /**
    * contentLayout, innerLayout and flexboxLayout are required in the same way as the leaf views;
    * a layout missing any of them fails bind.
    */
   @NonNull
   public final LinearLayout contentLayout;

   @NonNull
   public final TextView textLabel5;

   @NonNull
   public final EditText editText2;

   @NonNull
   public final EditText editText3;

   @NonNull
   public final FrameLayout innerLayout;

   @NonNull
   public final ImageView imageView1;

   @NonNull
   public final ImageView imageView2;

   @NonNull
   public final TextView textLabel6;

   @NonNull
   public final EditText editText4;

   @NonNull
   public final FlexboxLayout flexboxLayout;

   @NonNull
   public final TextView textLabel7;

   @NonNull
   public final ImageView imageView3;

   @NonNull
   public final ToggleClickView toggleView;

   @NonNull
   public final TextView textLabel8;

   /**
    * Assigns the references without any checks; only bind confirms that each one was found, so
    * constructing directly skips that guarantee.
    */
   public FormViewBinding(@NonNull FrameLayout root, @NonNull EditText editText1,
       @NonNull TextView textLabel1, @NonNull AppCompatCheckBox checkBox1,
       @NonNull AppCompatCheckBox checkBox2, @NonNull AppCompatCheckBox checkBox3,
       @NonNull TextView textLabel2, @NonNull TextView textLabel3, @NonNull TextView textLabel4,
       @NonNull LinearLayout contentLayout, @NonNull TextView textLabel5,
       @NonNull EditText editText2, @NonNull EditText editText3, @NonNull FrameLayout innerLayout,
       @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TextView textLabel6,
       @NonNull EditText editText4, @NonNull FlexboxLayout flexboxLayout,
       @NonNull TextView textLabel7, @NonNull ImageView imageView3,
       @NonNull ToggleClickView toggleView, @NonNull TextView textLabel8) {
     this.root = root;
     this.editText1 = editText1;
     this.textLabel1 = textLabel1;
     this.checkBox1 = checkBox1;
     this.checkBox2 = checkBox2;
     this.checkBox3 = checkBox3;
     this.textLabel2 = textLabel2;
     this.textLabel3 = textLabel3;
     this.textLabel4 = textLabel4;
     this.contentLayout = contentLayout;
     this.textLabel5 = textLabel5;
     this.editText2 = editText2;
     this.editText3 = editText3;
     this.innerLayout = innerLayout;
     this.imageView1 = imageView1;
     this.imageView2 = imageView2;
     this.textLabel6 = textLabel6;
     this.editText4 = editText4;
     this.flexboxLayout = flexboxLayout;
     this.textLabel7 = textLabel7;
     this.imageView3 = imageView3;
     this.toggleView = toggleView;
     this.textLabel8 = textLabel8;
   }

   /**
    * Returns the same FrameLayout that bind received, for callers that need the whole tree.
    */
   @Override
   @NonNull
   public FrameLayout getRoot() {
     return root;
   }

   /**
    * With no parent, the root's layout_ attributes get no parent to build layout parameters, and
    * the view is left unattached.
    */
   @NonNull
   public static FormViewBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   /**
    * Inflates with attachToRoot false so parent only supplies layout parameters, then attaches by
    * addView when asked; attachToParent true requires a non-null parent.
    */
   @NonNull
   public static FormViewBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     View root = inflater.inflate(R.layout.form_view, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     // All inflated trees pass through bind, so a layout that lacks a required id fails here
     // instead of at a later field access.
     return bind(root);
   }

   @NonNull
   public static FormViewBinding bind(@NonNull View rootView) {
     // Each required child is looked up in turn; the id of the first missing one is reported.
     int id;
     // id always holds the view currently being looked up; any null result falls out of the
     // nesting to the break below with id still naming that view.
     missingId: {
       id = R.id.editText1;
       // Every lookup starts from rootView, not from a view found earlier, so this order only
       // decides which missing id gets reported.
       EditText editText1 = ViewFinder.findChildView(rootView, R.id.editText1);
       if (editText1 != null) {
         id = R.id.formTextLabel1;
         TextView textLabel1 = ViewFinder.findChildView(rootView, R.id.formTextLabel1);
         if (textLabel1 != null) {
           id = R.id.checkBox1;
           AppCompatCheckBox checkBox1 = ViewFinder.findChildView(rootView, R.id.checkBox1);
           if (checkBox1 != null) {
             id = R.id.checkBox2;
             AppCompatCheckBox checkBox2 = ViewFinder.findChildView(rootView, R.id.checkBox2);
             if (checkBox2 != null) {
               id = R.id.checkBox3;
               AppCompatCheckBox checkBox3 = ViewFinder.findChildView(rootView, R.id.checkBox3);
               if (checkBox3 != null) {
                 id = R.id.formTextLabel2;
                 TextView textLabel2 = ViewFinder.findChildView(rootView, R.id.formTextLabel2);
                 if (textLabel2 != null) {
                   id = R.id.formTextLabel3;
                   TextView textLabel3 = ViewFinder.findChildView(rootView, R.id.formTextLabel3);
                   if (textLabel3 != null) {
                     id = R.id.formTextLabel4;
                     TextView textLabel4 = ViewFinder.findChildView(rootView, R.id.formTextLabel4);
                     if (textLabel4 != null) {
                       // If the first eight views exist but contentLayout does not, id is
                       // R.id.contentLayout when control leaves, and none of the later thirteen
                       // lookups runs.
                       id = R.id.contentLayout;
                       LinearLayout contentLayout = ViewFinder.findChildView(rootView, R.id.contentLayout);
                       if (contentLayout != null) {
                         id = R.id.formTextLabel5;
                         TextView textLabel5 = ViewFinder.findChildView(rootView, R.id.formTextLabel5);
                         if (textLabel5 != null) {
                           id = R.id.editText2;
                           EditText editText2 = ViewFinder.findChildView(rootView, R.id.editText2);
                           if (editText2 != null) {
                             id = R.id.editText3;
                             EditText editText3 = ViewFinder.findChildView(rootView, R.id.editText3);
                             if (editText3 != null) {
                               id = R.id.innerLayout;
                               FrameLayout innerLayout = ViewFinder.findChildView(rootView, R.id.innerLayout);
                               if (innerLayout != null) {
                                 id = R.id.imageView1;
                                 ImageView imageView1 = ViewFinder.findChildView(rootView, R.id.imageView1);
                                 if (imageView1 != null) {
                                   id = R.id.imageView2;
                                   ImageView imageView2 = ViewFinder.findChildView(rootView, R.id.imageView2);
                                   if (imageView2 != null) {
                                     id = R.id.formTextLabel6;
                                     TextView textLabel6 = ViewFinder.findChildView(rootView, R.id.formTextLabel6);
                                     if (textLabel6 != null) {
                                       id = R.id.editText4;
                                       EditText editText4 = ViewFinder.findChildView(rootView, R.id.editText4);
                                       if (editText4 != null) {
                                         // flexboxLayout is the eighteenth lookup; a failure here
                                         // reports R.id.flexboxLayout even if toggleView or later
                                         // views are also absent.
                                         id = R.id.flexboxLayout;
                                         FlexboxLayout flexboxLayout = ViewFinder.findChildView(rootView, R.id.flexboxLayout);
                                         if (flexboxLayout != null) {
                                           id = R.id.formTextLabel7;
                                           TextView textLabel7 = ViewFinder.findChildView(rootView, R.id.formTextLabel7);
                                           if (textLabel7 != null) {
                                             id = R.id.imageView3;
                                             ImageView imageView3 = ViewFinder.findChildView(rootView, R.id.imageView3);
                                             if (imageView3 != null) {
                                               id = R.id.toggleView;
                                               ToggleClickView toggleView = ViewFinder.findChildView(rootView, R.id.toggleView);
                                               if (toggleView != null) {
                                                 id = R.id.formTextLabel8;
                                                 TextView textLabel8 = ViewFinder.findChildView(rootView, R.id.formTextLabel8);
                                                 // Reached only when all twenty-two lookups have
                                                 // returned non-null views.
                                                 if (textLabel8 != null) {
                                                   // The FrameLayout cast throws ClassCastException
                                                   // when the root has another type, even if every
                                                   // child was found.
                                                   return new FormViewBinding((FrameLayout) rootView, editText1,
                                                       textLabel1, checkBox1, checkBox2, checkBox3,
                                                       textLabel2, textLabel3, textLabel4, contentLayout,
                                                       textLabel5, editText2, editText3, innerLayout,
                                                       imageView1, imageView2, textLabel6, editText4,
                                                       flexboxLayout, textLabel7, imageView3, toggleView,
                                                       textLabel8);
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
       // Reached after any failed check, which bypasses the return above.
       break missingId;
     }
     // getResourceName converts the failing numeric id into its resource name, so the message
     // carries the name rather than a number.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
