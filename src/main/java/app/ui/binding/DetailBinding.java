/*
 * Collects typed references to twenty-three named child views of a LinearLayout-rooted layout:
 * mostly TextViews, plus a list, a button, images, containers and four plain views. inflate builds
 * the tree from a layout resource and passes its root to bind. bind looks up each id in a fixed
 * order and either returns a complete holder or throws, naming the first id it could not find. The
 * result is immutable and holds nothing beyond these references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class DetailBinding implements HasRootView {
    /**
     * Typed LinearLayout because bind casts its argument to that type. The cast is the last step,
     * so a root of another type fails with ClassCastException only after every lookup passes.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ImageView icon;

    /**
     * Typed as MaterialButton, so Material-specific button methods are available without a cast.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final TextView discountView;

    @NonNull
    public final TextView totalView;

    @NonNull
    public final TextView taxView;

    @NonNull
    public final TextView noteView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final RelativeLayout detailsLayout;

    @NonNull
    public final ImageView badgeIcon;

    /**
     * This field and the three after it are typed only as View. Callers who need methods of a more
     * specific class must cast.
     */
    @NonNull
    public final View btnPrint;

    @NonNull
    public final View listEmpty;

    @NonNull
    public final View wx;

    @NonNull
    public final View wrapRefundDetailOrder;

    /**
     * Assigns in parameter order. Because many parameters share the TextView type, swapping two of
     * them in a call still compiles, so the argument order in bind must match this list exactly.
     */
    public DetailBinding(@NonNull LinearLayout root, @NonNull TextView titleView,
            @NonNull TextView subtitleView, @NonNull ImageView icon, @NonNull MaterialButton button,
            @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
            @NonNull TextView amountView, @NonNull TextView priceView,
            @NonNull TextView quantityView, @NonNull TextView discountView,
            @NonNull TextView totalView, @NonNull TextView taxView,
            @NonNull TextView noteView, @NonNull TextView statusView,
            @NonNull TextView dateView, @NonNull TextView nameView,
            @NonNull TextView codeView, @NonNull RelativeLayout detailsLayout,
            @NonNull ImageView badgeIcon, @NonNull View btnPrint, @NonNull View listEmpty,
            @NonNull View wx, @NonNull View wrapRefundDetailOrder) {
        this.root = root;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.icon = icon;
        this.button = button;
        this.container = container;
        this.recyclerView = recyclerView;
        this.amountView = amountView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.discountView = discountView;
        this.totalView = totalView;
        this.taxView = taxView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.dateView = dateView;
        this.nameView = nameView;
        this.codeView = codeView;
        this.detailsLayout = detailsLayout;
        this.badgeIcon = badgeIcon;
        this.btnPrint = btnPrint;
        this.listEmpty = listEmpty;
        this.wx = wx;
        this.wrapRefundDetailOrder = wrapRefundDetailOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The covariant LinearLayout return type spares callers of this class a cast when they
        // need the concrete root.
        return root;
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout parameters are built for the root, and the caller must attach
        // the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false so the inflater can build fitting layout parameters
        // without attaching. Attaching with true would make inflate return the parent, and bind
        // needs the layout's own root.
        View root = inflater.inflate(2131427402, parent, false);
        if (attachToParent) {
            // This line is run only when the caller asked to attach. The root is added as the
            // parent's last child.
            parent.addView(root);
        }
        // bind receives the freshly inflated root whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static DetailBinding bind(@NonNull View view) {
        // Holds the id of the view looked up last, for the error message.
        int id;
        // Lookups run top to bottom in this fixed order. A miss at any level skips every later
        // lookup and drops to the throw, so even when several views are absent only the first is
        // reported.
        id = 2131230835;
        TextView titleView = ViewFinder.findChildView(view, 2131230835);
        if (titleView != null) {
            id = 2131230836;
            TextView subtitleView = ViewFinder.findChildView(view, 2131230836);
            if (subtitleView != null) {
                id = 2131230837;
                ImageView icon = ViewFinder.findChildView(view, 2131230837);
                if (icon != null) {
                    id = 2131230933;
                    MaterialButton button = ViewFinder.findChildView(view, 2131230933);
                    if (button != null) {
                        id = 2131231386;
                        FrameLayout container = ViewFinder.findChildView(view, 2131231386);
                        if (container != null) {
                            id = 2131231668;
                            RecyclerView recyclerView = ViewFinder.findChildView(view, 2131231668);
                            if (recyclerView != null) {
                                // Example: if a layout lacks amountView but has every later view,
                                // six lookups succeed and the seventh returns null. The message
                                // then names amountView's id, and the remaining sixteen ids are
                                // never searched.
                                id = 2131231900;
                                TextView amountView = ViewFinder.findChildView(view, 2131231900);
                                if (amountView != null) {
                                    id = 2131232167;
                                    TextView priceView = ViewFinder.findChildView(view, 2131232167);
                                    if (priceView != null) {
                                        id = 2131232168;
                                        TextView quantityView = ViewFinder.findChildView(view, 2131232168);
                                        if (quantityView != null) {
                                            id = 2131232169;
                                            TextView discountView = ViewFinder.findChildView(view, 2131232169);
                                            if (discountView != null) {
                                                id = 2131232170;
                                                TextView totalView = ViewFinder.findChildView(view, 2131232170);
                                                if (totalView != null) {
                                                    id = 2131232171;
                                                    TextView taxView = ViewFinder.findChildView(view, 2131232171);
                                                    if (taxView != null) {
                                                        id = 2131232172;
                                                        TextView noteView = ViewFinder.findChildView(view, 2131232172);
                                                        if (noteView != null) {
                                                            id = 2131232173;
                                                            TextView statusView = ViewFinder.findChildView(view, 2131232173);
                                                            if (statusView != null) {
                                                                id = 2131232174;
                                                                TextView dateView = ViewFinder.findChildView(view, 2131232174);
                                                                if (dateView != null) {
                                                                    id = 2131232175;
                                                                    TextView nameView = ViewFinder.findChildView(view, 2131232175);
                                                                    if (nameView != null) {
                                                                        id = 2131232176;
                                                                        TextView codeView = ViewFinder.findChildView(view, 2131232176);
                                                                        if (codeView != null) {
                                                                            id = 2131232362;
                                                                            RelativeLayout detailsLayout = ViewFinder.findChildView(view, 2131232362);
                                                                            if (detailsLayout != null) {
                                                                                id = 2131232384;
                                                                                ImageView badgeIcon = ViewFinder.findChildView(view, 2131232384);
                                                                                if (badgeIcon != null) {
                                                                                    // The last four lookups pass the id variable rather
                                                                                    // than repeating a literal, and take their ids from
                                                                                    // the R class imported above. Both forms set id
                                                                                    // before searching, which is what the error message
                                                                                    // relies on.
                                                                                    id = R.id.btn_print;
                                                                                    View btnPrint = ViewFinder.findChildView(view, id);
                                                                                    if (btnPrint != null) {
                                                                                    id = R.id.list_empty;
                                                                                    View listEmpty = ViewFinder.findChildView(view, id);
                                                                                    if (listEmpty != null) {
                                                                                    id = R.id.wx;
                                                                                    View wx = ViewFinder.findChildView(view, id);
                                                                                    if (wx != null) {
                                                                                    id = R.id.wrap_refund_detail_order;
                                                                                    View wrapRefundDetailOrder = ViewFinder.findChildView(view, id);
                                                                                    // This if has no braces, so it guards only the
                                                                                    // return below. A null wrapRefundDetailOrder leaves
                                                                                    // through the closing braces to the throw.
                                                                                    if (wrapRefundDetailOrder != null)
                                                                                    return new DetailBinding((LinearLayout) view, titleView, subtitleView, icon, button, container, recyclerView, amountView, priceView, quantityView, discountView, totalView, taxView, noteView, statusView, dateView, nameView, codeView, detailsLayout, badgeIcon, btnPrint, listEmpty, wx, wrapRefundDetailOrder);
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
        // At this point id holds the id of the lookup that returned null, because every earlier
        // lookup succeeded and overwrote it in turn.
        String missingId = view.getResources().getResourceName(id);
        // The exception replaces a null return, so no caller ever sees a binding with an unset
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
