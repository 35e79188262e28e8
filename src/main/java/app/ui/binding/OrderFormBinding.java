/*
 * Holds typed references to the views of the order_form layout, so callers reach each child
 * through a final field. Callers get an instance from inflate, which inflates the layout and can
 * attach it to a parent, or from bind, which takes a hierarchy that was already inflated. bind
 * looks each child up by its resource ID in a fixed order and casts it to the field's type. If a
 * lookup finds nothing, bind throws a NullPointerException naming the first missing ID. Only a
 * full set of views reaches the constructor, so every field of an instance built by bind is
 * non-null, and getRoot returns the hierarchy's root LinearLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.EditTextFixSoftInput;

import app.view.HasRootView;
import app.view.ViewFinder;

/**
 * Every field is public and final and is set once by the constructor. A binding therefore keeps
 * pointing at the same view objects for its whole life, even if those views are later removed from
 * the hierarchy or replaced in it.
 */
public final class OrderFormBinding implements HasRootView {
	/**
	 * bind fills this by casting the view it was given. The layout's top-level element must be a
	 * LinearLayout or a subclass. Otherwise bind throws ClassCastException at its final return,
	 * after every child lookup has already succeeded.
	 */
	@NonNull
	public final LinearLayout rootLayout;
	/**
	 * The seven buttons come from R.id.buttonOne through R.id.buttonSeven, and bind checks these
	 * IDs first. A layout missing buttonOne is reported as missing buttonOne, even if many other
	 * views are missing too.
	 */
	@NonNull
	public final MaterialButton buttonOne;
	@NonNull
	public final MaterialButton buttonTwo;
	@NonNull
	public final MaterialButton buttonThree;
	@NonNull
	public final MaterialButton buttonFour;
	@NonNull
	public final MaterialButton buttonFive;
	@NonNull
	public final MaterialButton buttonSix;
	@NonNull
	public final MaterialButton buttonSeven;
	/**
	 * bind looks these up right after the buttons. The view under each ID must be a CheckBox or a
	 * subclass, because bind casts without checking the type first.
	 */
	@NonNull
	public final CheckBox checkBoxOne;
	@NonNull
	public final CheckBox checkBoxTwo;
	/**
	 * Typed as the app's EditTextFixSoftInput rather than a plain EditText. The element under
	 * R.id.searchInput must be that widget or a subclass, or the cast in bind throws
	 * ClassCastException.
	 */
	@NonNull
	public final EditTextFixSoftInput searchInput;
	/**
	 * editOne to editThree are declared as plain EditText. Any EditText subclass placed under
	 * these IDs in the layout passes the cast in bind.
	 */
	@NonNull
	public final EditText editOne;
	@NonNull
	public final EditText editTwo;
	@NonNull
	public final EditText editThree;
	/**
	 * The binding only stores this ImageView and the RecyclerView below. It sets no image, adapter
	 * or layout manager, so callers must configure them after bind returns.
	 */
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * This is the androidx Toolbar, not android.widget.Toolbar. The layout must declare the
	 * appcompat widget under R.id.toolbar, or the cast in bind fails.
	 */
	@NonNull
	public final Toolbar toolbar;
	/**
	 * bind looks up the twenty-nine labels in order, labelOne through labelTwentyNine. When
	 * several labels are absent, that order decides which ID the error message names: the
	 * lowest-numbered one.
	 */
	@NonNull
	public final TextView labelOne;
	@NonNull
	public final TextView labelTwo;
	@NonNull
	public final TextView labelThree;
	@NonNull
	public final TextView labelFour;
	@NonNull
	public final TextView labelFive;
	@NonNull
	public final TextView labelSix;
	@NonNull
	public final TextView labelSeven;
	@NonNull
	public final TextView labelEight;
	@NonNull
	public final TextView labelNine;
	@NonNull
	public final TextView labelTen;
	@NonNull
	public final TextView labelEleven;
	@NonNull
	public final TextView labelTwelve;
	@NonNull
	public final TextView labelThirteen;
	@NonNull
	public final TextView labelFourteen;
	@NonNull
	public final TextView labelFifteen;
	@NonNull
	public final TextView labelSixteen;
	@NonNull
	public final TextView labelSeventeen;
	@NonNull
	public final TextView labelEighteen;
	@NonNull
	public final TextView labelNineteen;
	@NonNull
	public final TextView labelTwenty;
	@NonNull
	public final TextView labelTwentyOne;
	@NonNull
	public final TextView labelTwentyTwo;
	@NonNull
	public final TextView labelTwentyThree;
	@NonNull
	public final TextView labelTwentyFour;
	@NonNull
	public final TextView labelTwentyFive;
	@NonNull
	public final TextView labelTwentySix;
	@NonNull
	public final TextView labelTwentySeven;
	@NonNull
	public final TextView labelTwentyEight;
	@NonNull
	public final TextView labelTwentyNine;
	/**
	 * panelOne to panelFourteen are FrameLayouts. The fields that follow mix types: rowOne, rowTwo
	 * and rowThree are LinearLayouts and panelFifteen is a FrameLayout between them. Field order
	 * follows the constructor's parameter order, not the type.
	 */
	@NonNull
	public final FrameLayout panelOne;
	@NonNull
	public final FrameLayout panelTwo;
	@NonNull
	public final FrameLayout panelThree;
	@NonNull
	public final FrameLayout panelFour;
	@NonNull
	public final FrameLayout panelFive;
	@NonNull
	public final FrameLayout panelSix;
	@NonNull
	public final FrameLayout panelSeven;
	@NonNull
	public final FrameLayout panelEight;
	@NonNull
	public final FrameLayout panelNine;
	@NonNull
	public final FrameLayout panelTen;
	@NonNull
	public final FrameLayout panelEleven;
	@NonNull
	public final FrameLayout panelTwelve;
	@NonNull
	public final FrameLayout panelThirteen;
	@NonNull
	public final FrameLayout panelFourteen;
	/**
	 * rowOne and rowTwo must be LinearLayouts in the layout. Because the cast is unchecked, a
	 * FrameLayout under either ID fails with ClassCastException, not with the missing-view
	 * exception.
	 */
	@NonNull
	public final LinearLayout rowOne;
	@NonNull
	public final LinearLayout rowTwo;
	@NonNull
	public final FrameLayout panelFifteen;
	@NonNull
	public final LinearLayout rowThree;
	/**
	 * The price wrappers use the suffixes 2 to 7 and 9 to 11. bind reads them from IDs with
	 * underscore names, such as R.id.wrap_order_detail_price2. Each field name is the camel-case
	 * form of its ID, while the earlier fields carry the same name as their IDs.
	 */
	@NonNull
	public final LinearLayout wrapOrderDetailPrice2;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice3;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice4;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice5;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice6;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice7;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice9;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice10;
	@NonNull
	public final LinearLayout wrapOrderDetailPrice11;
	/**
	 * These three LinearLayouts come from R.id.wrap_shop_confirm_zero,
	 * R.id.wrap_shop_confirm_round and R.id.wrap_shop_confirm_member. Like the price wrappers,
	 * bind checks them with an early break instead of another nested if.
	 */
	@NonNull
	public final LinearLayout wrapShopConfirmZero;
	@NonNull
	public final LinearLayout wrapShopConfirmRound;
	@NonNull
	public final LinearLayout wrapShopConfirmMember;
	/**
	 * Plain EditTexts for R.id.et_shop_confirm_integral and R.id.et_shop_confirm_coupon. Any
	 * EditText subclass under those IDs satisfies the cast.
	 */
	@NonNull
	public final EditText etShopConfirmIntegral;
	@NonNull
	public final EditText etShopConfirmCoupon;
	/**
	 * bind looks this view up last. It uses the EditTextFixSoftInput type again, so the element
	 * under R.id.et_order_detail_price_all must be that widget or a subclass.
	 */
	@NonNull
	public final EditTextFixSoftInput etOrderDetailPriceAll;

	/**
	 * Inflates with no parent, so LayoutInflater cannot turn the root's layout_ attributes from
	 * the XML into LayoutParams, and the root is not attached anywhere. The caller must add
	 * getRoot() to a container or set it as content itself.
	 */
	@NonNull
	public static OrderFormBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent is passed to LayoutInflater only so it can build LayoutParams for the root, and
	 * attachToRoot is always false. If attachToRoot were true, LayoutInflater.inflate would return
	 * the parent instead of the layout's root, and bind would then search from the parent and cast
	 * it to LinearLayout.
	 */
	@NonNull
	public static OrderFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.order_form, parent, false);
		// A true attachToParent needs a non-null parent. With null, parent.addView throws
		// NullPointerException after the layout has already been inflated.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any addView. If a lookup then fails, the exception is thrown while the
		// new root is already attached to parent, and it stays attached.
		return bind(root);
	}

	public OrderFormBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo, @NonNull MaterialButton buttonThree, @NonNull MaterialButton buttonFour, @NonNull MaterialButton buttonFive, @NonNull MaterialButton buttonSix, @NonNull MaterialButton buttonSeven, @NonNull CheckBox checkBoxOne, @NonNull CheckBox checkBoxTwo, @NonNull EditTextFixSoftInput searchInput, @NonNull EditText editOne, @NonNull EditText editTwo, @NonNull EditText editThree, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive, @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight, @NonNull TextView labelNine, @NonNull TextView labelTen, @NonNull TextView labelEleven, @NonNull TextView labelTwelve, @NonNull TextView labelThirteen, @NonNull TextView labelFourteen, @NonNull TextView labelFifteen, @NonNull TextView labelSixteen, @NonNull TextView labelSeventeen,
			@NonNull TextView labelEighteen, @NonNull TextView labelNineteen, @NonNull TextView labelTwenty, @NonNull TextView labelTwentyOne, @NonNull TextView labelTwentyTwo, @NonNull TextView labelTwentyThree, @NonNull TextView labelTwentyFour, @NonNull TextView labelTwentyFive, @NonNull TextView labelTwentySix, @NonNull TextView labelTwentySeven, @NonNull TextView labelTwentyEight, @NonNull TextView labelTwentyNine, @NonNull FrameLayout panelOne, @NonNull FrameLayout panelTwo, @NonNull FrameLayout panelThree, @NonNull FrameLayout panelFour, @NonNull FrameLayout panelFive, @NonNull FrameLayout panelSix, @NonNull FrameLayout panelSeven, @NonNull FrameLayout panelEight, @NonNull FrameLayout panelNine, @NonNull FrameLayout panelTen, @NonNull FrameLayout panelEleven, @NonNull FrameLayout panelTwelve, @NonNull FrameLayout panelThirteen, @NonNull FrameLayout panelFourteen, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull FrameLayout panelFifteen, @NonNull LinearLayout rowThree,
			@NonNull LinearLayout wrapOrderDetailPrice2, @NonNull LinearLayout wrapOrderDetailPrice3, @NonNull LinearLayout wrapOrderDetailPrice4, @NonNull LinearLayout wrapOrderDetailPrice5, @NonNull LinearLayout wrapOrderDetailPrice6, @NonNull LinearLayout wrapOrderDetailPrice7, @NonNull LinearLayout wrapOrderDetailPrice9, @NonNull LinearLayout wrapOrderDetailPrice10, @NonNull LinearLayout wrapOrderDetailPrice11, @NonNull LinearLayout wrapShopConfirmZero, @NonNull LinearLayout wrapShopConfirmRound, @NonNull LinearLayout wrapShopConfirmMember, @NonNull EditText etShopConfirmIntegral, @NonNull EditText etShopConfirmCoupon, @NonNull EditTextFixSoftInput etOrderDetailPriceAll) {
		// Each assignment copies one parameter into the field of the same name, in declaration
		// order. Nothing is derived, wrapped or reordered.
		this.rootLayout = rootLayout;
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
		this.buttonThree = buttonThree;
		this.buttonFour = buttonFour;
		this.buttonFive = buttonFive;
		this.buttonSix = buttonSix;
		this.buttonSeven = buttonSeven;
		this.checkBoxOne = checkBoxOne;
		this.checkBoxTwo = checkBoxTwo;
		this.searchInput = searchInput;
		this.editOne = editOne;
		this.editTwo = editTwo;
		this.editThree = editThree;
		this.imageView = imageView;
		// The RecyclerView is stored as found. Any adapter already set on it by the time bind runs
		// stays in place, because nothing here touches the view.
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = labelSeven;
		this.labelEight = labelEight;
		this.labelNine = labelNine;
		this.labelTen = labelTen;
		this.labelEleven = labelEleven;
		this.labelTwelve = labelTwelve;
		this.labelThirteen = labelThirteen;
		this.labelFourteen = labelFourteen;
		this.labelFifteen = labelFifteen;
		this.labelSixteen = labelSixteen;
		this.labelSeventeen = labelSeventeen;
		this.labelEighteen = labelEighteen;
		this.labelNineteen = labelNineteen;
		this.labelTwenty = labelTwenty;
		this.labelTwentyOne = labelTwentyOne;
		this.labelTwentyTwo = labelTwentyTwo;
		this.labelTwentyThree = labelTwentyThree;
		this.labelTwentyFour = labelTwentyFour;
		this.labelTwentyFive = labelTwentyFive;
		this.labelTwentySix = labelTwentySix;
		this.labelTwentySeven = labelTwentySeven;
		this.labelTwentyEight = labelTwentyEight;
		this.labelTwentyNine = labelTwentyNine;
		// The panel assignments follow the same one-to-one pattern. A new view needs a field, a
		// parameter here, an assignment and a matching lookup and argument in bind, all in the
		// same relative position.
		this.panelOne = panelOne;
		this.panelTwo = panelTwo;
		this.panelThree = panelThree;
		this.panelFour = panelFour;
		this.panelFive = panelFive;
		this.panelSix = panelSix;
		this.panelSeven = panelSeven;
		this.panelEight = panelEight;
		this.panelNine = panelNine;
		this.panelTen = panelTen;
		this.panelEleven = panelEleven;
		this.panelTwelve = panelTwelve;
		this.panelThirteen = panelThirteen;
		this.panelFourteen = panelFourteen;
		this.rowOne = rowOne;
		this.rowTwo = rowTwo;
		this.panelFifteen = panelFifteen;
		this.rowThree = rowThree;
		this.wrapOrderDetailPrice2 = wrapOrderDetailPrice2;
		this.wrapOrderDetailPrice3 = wrapOrderDetailPrice3;
		this.wrapOrderDetailPrice4 = wrapOrderDetailPrice4;
		this.wrapOrderDetailPrice5 = wrapOrderDetailPrice5;
		this.wrapOrderDetailPrice6 = wrapOrderDetailPrice6;
		this.wrapOrderDetailPrice7 = wrapOrderDetailPrice7;
		this.wrapOrderDetailPrice9 = wrapOrderDetailPrice9;
		this.wrapOrderDetailPrice10 = wrapOrderDetailPrice10;
		this.wrapOrderDetailPrice11 = wrapOrderDetailPrice11;
		this.wrapShopConfirmZero = wrapShopConfirmZero;
		this.wrapShopConfirmRound = wrapShopConfirmRound;
		this.wrapShopConfirmMember = wrapShopConfirmMember;
		this.etShopConfirmIntegral = etShopConfirmIntegral;
		this.etShopConfirmCoupon = etShopConfirmCoupon;
		// Last assignment. After it every final field has been set exactly once, as Java requires
		// for a constructor that completes normally.
		this.etOrderDetailPriceAll = etOrderDetailPriceAll;
	}

	/**
	 * Builds a binding from a hierarchy that already exists. Each child is fetched with
	 * ViewFinder.findChildView using view as the search root and cast to its field's type, and a
	 * null result ends the chain. No result is cached between calls, so each call to bind repeats
	 * all the lookups.
	 */
	@NonNull
	public static OrderFormBinding bind(@NonNull View view) {
		// Holds the ID of the lookup currently in progress. It is declared outside the labeled
		// block so the throw after the block can read it. Its first assignment is the block's
		// first statement, which satisfies Java's definite-assignment rules at the throw on every
		// path.
		int id;
		// The block exits by falling off its end, or by the break of one of the last lookups, which
		// happens only when some lookup returned null.
		missingId: {
			// id is set before each lookup rather than after a null result. As a result, both ways
			// out of the block reach the throw with id already naming the failed lookup: falling
			// out of the nested ifs, and the later break missingId.
			id = R.id.buttonOne;
			// The cast runs before the null check. A null reference casts without error, but a
			// view of another type under this ID throws ClassCastException here instead of the
			// NullPointerException at the end.
			MaterialButton buttonOne = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonOne)));
			// From here each nested if guards the next lookup. When one is false, every deeper
			// lookup is skipped, control leaves all enclosing ifs and falls off the end of the
			// labeled block to the throw.
			if (buttonOne != null) {
				id = R.id.buttonTwo;
				MaterialButton buttonTwo = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonTwo)));
				if (buttonTwo != null) {
					id = R.id.buttonThree;
					MaterialButton buttonThree = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonThree)));
					if (buttonThree != null) {
						id = R.id.buttonFour;
						MaterialButton buttonFour = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonFour)));
						if (buttonFour != null) {
							id = R.id.buttonFive;
							MaterialButton buttonFive = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonFive)));
							if (buttonFive != null) {
								id = R.id.buttonSix;
								MaterialButton buttonSix = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonSix)));
								if (buttonSix != null) {
									id = R.id.buttonSeven;
									MaterialButton buttonSeven = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonSeven)));
									if (buttonSeven != null) {
										id = R.id.checkBoxOne;
										CheckBox checkBoxOne = ((CheckBox) (ViewFinder.findChildView(view, R.id.checkBoxOne)));
										if (checkBoxOne != null) {
											// Example: if the layout lacks R.id.checkBoxTwo, id is
											// set to that ID and the lookup returns null. The if
											// below is then false and nothing past it runs. The
											// message names checkBoxTwo, and the nine views found
											// before it are discarded.
											id = R.id.checkBoxTwo;
											CheckBox checkBoxTwo = ((CheckBox) (ViewFinder.findChildView(view, R.id.checkBoxTwo)));
											if (checkBoxTwo != null) {
												id = R.id.searchInput;
												EditTextFixSoftInput searchInput = ((EditTextFixSoftInput) (ViewFinder.findChildView(view, R.id.searchInput)));
												if (searchInput != null) {
													id = R.id.editOne;
													EditText editOne = ((EditText) (ViewFinder.findChildView(view, R.id.editOne)));
													if (editOne != null) {
														id = R.id.editTwo;
														EditText editTwo = ((EditText) (ViewFinder.findChildView(view, R.id.editTwo)));
														if (editTwo != null) {
															id = R.id.editThree;
															EditText editThree = ((EditText) (ViewFinder.findChildView(view, R.id.editThree)));
															if (editThree != null) {
																id = R.id.imageView;
																ImageView imageView = ((ImageView) (ViewFinder.findChildView(view, R.id.imageView)));
																if (imageView != null) {
																	id = R.id.recyclerView;
																	RecyclerView recyclerView = ((RecyclerView) (ViewFinder.findChildView(view, R.id.recyclerView)));
																	if (recyclerView != null) {
																		id = R.id.toolbar;
																		Toolbar toolbar = ((Toolbar) (ViewFinder.findChildView(view, R.id.toolbar)));
																		if (toolbar != null) {
																			// The label lookups continue the same chain. One
																			// label absent from the layout stops the lookup of
																			// all later labels, panels, rows, wrappers and
																			// inputs.
																			id = R.id.labelOne;
																			TextView labelOne = ((TextView) (ViewFinder.findChildView(view, R.id.labelOne)));
																			if (labelOne != null) {
																				id = R.id.labelTwo;
																				TextView labelTwo = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwo)));
																				if (labelTwo != null) {
																					id = R.id.labelThree;
																					TextView labelThree = ((TextView) (ViewFinder.findChildView(view, R.id.labelThree)));
																					if (labelThree != null) {
																						id = R.id.labelFour;
																						TextView labelFour = ((TextView) (ViewFinder.findChildView(view, R.id.labelFour)));
																						if (labelFour != null) {
																							id = R.id.labelFive;
																							TextView labelFive = ((TextView) (ViewFinder.findChildView(view, R.id.labelFive)));
																							if (labelFive != null) {
																								id = R.id.labelSix;
																								TextView labelSix = ((TextView) (ViewFinder.findChildView(view, R.id.labelSix)));
																								if (labelSix != null) {
																									id = R.id.labelSeven;
																									TextView labelSeven = ((TextView) (ViewFinder.findChildView(view, R.id.labelSeven)));
																									if (labelSeven != null) {
																										id = R.id.labelEight;
																										TextView labelEight = ((TextView) (ViewFinder.findChildView(view, R.id.labelEight)));
																										if (labelEight != null) {
																											id = R.id.labelNine;
																											TextView labelNine = ((TextView) (ViewFinder.findChildView(view, R.id.labelNine)));
																											if (labelNine != null) {
																												id = R.id.labelTen;
																												TextView labelTen = ((TextView) (ViewFinder.findChildView(view, R.id.labelTen)));
																												if (labelTen != null) {
																													id = R.id.labelEleven;
																													TextView labelEleven = ((TextView) (ViewFinder.findChildView(view, R.id.labelEleven)));
																													if (labelEleven != null) {
																														id = R.id.labelTwelve;
																														TextView labelTwelve = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwelve)));
																														if (labelTwelve != null) {
																															id = R.id.labelThirteen;
																															TextView labelThirteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelThirteen)));
																															if (labelThirteen != null) {
																																id = R.id.labelFourteen;
																																TextView labelFourteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelFourteen)));
																																if (labelFourteen != null) {
																																	id = R.id.labelFifteen;
																																	TextView labelFifteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelFifteen)));
																																	if (labelFifteen != null) {
																																		id = R.id.labelSixteen;
																																		TextView labelSixteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelSixteen)));
																																		if (labelSixteen != null) {
																																			id = R.id.labelSeventeen;
																																			TextView labelSeventeen = ((TextView) (ViewFinder.findChildView(view, R.id.labelSeventeen)));
																																			if (labelSeventeen != null) {
																																				id = R.id.labelEighteen;
																																				TextView labelEighteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelEighteen)));
																																				if (labelEighteen != null) {
																																					id = R.id.labelNineteen;
																																					TextView labelNineteen = ((TextView) (ViewFinder.findChildView(view, R.id.labelNineteen)));
																																					if (labelNineteen != null) {
																																						id = R.id.labelTwenty;
																																						TextView labelTwenty = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwenty)));
																																						if (labelTwenty != null) {
																																							id = R.id.labelTwentyOne;
																																							TextView labelTwentyOne = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyOne)));
																																							if (labelTwentyOne != null) {
																																								id = R.id.labelTwentyTwo;
																																								TextView labelTwentyTwo = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyTwo)));
																																								if (labelTwentyTwo != null) {
																																									id = R.id.labelTwentyThree;
																																									TextView labelTwentyThree = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyThree)));
																																									if (labelTwentyThree != null) {
																																										id = R.id.labelTwentyFour;
																																										TextView labelTwentyFour = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyFour)));
																																										if (labelTwentyFour != null) {
																																											id = R.id.labelTwentyFive;
																																											TextView labelTwentyFive = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyFive)));
																																											if (labelTwentyFive != null) {
																																												id = R.id.labelTwentySix;
																																												TextView labelTwentySix = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentySix)));
																																												if (labelTwentySix != null) {
																																													id = R.id.labelTwentySeven;
																																													TextView labelTwentySeven = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentySeven)));
																																													if (labelTwentySeven != null) {
																																														id = R.id.labelTwentyEight;
																																														TextView labelTwentyEight = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyEight)));
																																														if (labelTwentyEight != null) {
																																															id = R.id.labelTwentyNine;
																																															TextView labelTwentyNine = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwentyNine)));
																																															if (labelTwentyNine != null) {
																																																// The panel and row lookups sit inside all earlier
																																																// checks. They run only once every button, check
																																																// box, input, image, list, toolbar and label has
																																																// been found.
																																																id = R.id.panelOne;
																																																FrameLayout panelOne = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelOne)));
																																																if (panelOne != null) {
																																																	id = R.id.panelTwo;
																																																	FrameLayout panelTwo = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelTwo)));
																																																	if (panelTwo != null) {
																																																		id = R.id.panelThree;
																																																		FrameLayout panelThree = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelThree)));
																																																		if (panelThree != null) {
																																																			id = R.id.panelFour;
																																																			FrameLayout panelFour = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelFour)));
																																																			if (panelFour != null) {
																																																				id = R.id.panelFive;
																																																				FrameLayout panelFive = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelFive)));
																																																				if (panelFive != null) {
																																																					id = R.id.panelSix;
																																																					FrameLayout panelSix = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelSix)));
																																																					if (panelSix != null) {
																																																						id = R.id.panelSeven;
																																																						FrameLayout panelSeven = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelSeven)));
																																																						if (panelSeven != null) {
																																																							id = R.id.panelEight;
																																																							FrameLayout panelEight = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelEight)));
																																																							if (panelEight != null) {
																																																								id = R.id.panelNine;
																																																								FrameLayout panelNine = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelNine)));
																																																								if (panelNine != null) {
																																																									id = R.id.panelTen;
																																																									FrameLayout panelTen = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelTen)));
																																																									if (panelTen != null) {
																																																										id = R.id.panelEleven;
																																																										FrameLayout panelEleven = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelEleven)));
																																																										if (panelEleven != null) {
																																																											id = R.id.panelTwelve;
																																																											FrameLayout panelTwelve = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelTwelve)));
																																																											if (panelTwelve != null) {
																																																												id = R.id.panelThirteen;
																																																												FrameLayout panelThirteen = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelThirteen)));
																																																												if (panelThirteen != null) {
																																																													id = R.id.panelFourteen;
																																																													FrameLayout panelFourteen = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelFourteen)));
																																																													if (panelFourteen != null) {
																																																														id = R.id.rowOne;
																																																														LinearLayout rowOne = ((LinearLayout) (ViewFinder.findChildView(view, R.id.rowOne)));
																																																														if (rowOne != null) {
																																																															id = R.id.rowTwo;
																																																															LinearLayout rowTwo = ((LinearLayout) (ViewFinder.findChildView(view, R.id.rowTwo)));
																																																															if (rowTwo != null) {
																																																																id = R.id.panelFifteen;
																																																																FrameLayout panelFifteen = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelFifteen)));
																																																																if (panelFifteen != null) {
																																																																	// rowThree is the deepest nested check. Inside its
																																																																	// body, the remaining lookups use flat early breaks,
																																																																	// which fail the same way but add no further
																																																																	// nesting.
																																																																	id = R.id.rowThree;
																																																																	LinearLayout rowThree = ((LinearLayout) (ViewFinder.findChildView(view, R.id.rowThree)));
																																																																	if (rowThree != null) {
																																																																		// The first ID with an underscore name. From here
																																																																		// on, the field name differs from the ID, so a
																																																																		// search for the field name alone will not find
																																																																		// these lookups.
																																																																		id = R.id.wrap_order_detail_price2;
																																																																		LinearLayout wrapOrderDetailPrice2 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price2)));
																																																																		// break missingId leaves the whole labeled block at
																																																																		// once. This is the same exit a false nested if
																																																																		// reaches by falling through, so both styles end at
																																																																		// the same throw.
																																																																		if (wrapOrderDetailPrice2 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price3;
																																																																		LinearLayout wrapOrderDetailPrice3 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price3)));
																																																																		if (wrapOrderDetailPrice3 == null) {
																																																																			break missingId;
																																																																		}
																																																																		// Example: if wrap_order_detail_price4 is missing,
																																																																		// id holds R.id.wrap_order_detail_price4 when its
																																																																		// lookup returns null. break missingId jumps to the
																																																																		// throw, and the message names that ID, while the
																																																																		// price2 and price3 views found before it are
																																																																		// dropped.
																																																																		id = R.id.wrap_order_detail_price4;
																																																																		LinearLayout wrapOrderDetailPrice4 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price4)));
																																																																		if (wrapOrderDetailPrice4 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price5;
																																																																		LinearLayout wrapOrderDetailPrice5 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price5)));
																																																																		if (wrapOrderDetailPrice5 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price6;
																																																																		LinearLayout wrapOrderDetailPrice6 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price6)));
																																																																		if (wrapOrderDetailPrice6 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price7;
																																																																		LinearLayout wrapOrderDetailPrice7 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price7)));
																																																																		if (wrapOrderDetailPrice7 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price9;
																																																																		LinearLayout wrapOrderDetailPrice9 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price9)));
																																																																		if (wrapOrderDetailPrice9 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price10;
																																																																		LinearLayout wrapOrderDetailPrice10 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price10)));
																																																																		if (wrapOrderDetailPrice10 == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_order_detail_price11;
																																																																		LinearLayout wrapOrderDetailPrice11 = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_order_detail_price11)));
																																																																		if (wrapOrderDetailPrice11 == null) {
																																																																			break missingId;
																																																																		}
																																																																		// The shop-confirm wrappers follow the price
																																																																		// wrappers. A missing price wrapper therefore hides
																																																																		// whether these three are present, because they are
																																																																		// never looked up.
																																																																		id = R.id.wrap_shop_confirm_zero;
																																																																		LinearLayout wrapShopConfirmZero = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_shop_confirm_zero)));
																																																																		if (wrapShopConfirmZero == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_shop_confirm_round;
																																																																		LinearLayout wrapShopConfirmRound = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_shop_confirm_round)));
																																																																		if (wrapShopConfirmRound == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.wrap_shop_confirm_member;
																																																																		LinearLayout wrapShopConfirmMember = ((LinearLayout) (ViewFinder.findChildView(view, R.id.wrap_shop_confirm_member)));
																																																																		if (wrapShopConfirmMember == null) {
																																																																			break missingId;
																																																																		}
																																																																		// These two lookups cast to plain EditText, unlike
																																																																		// the EditTextFixSoftInput lookups for
																																																																		// R.id.searchInput and
																																																																		// R.id.et_order_detail_price_all.
																																																																		id = R.id.et_shop_confirm_integral;
																																																																		EditText etShopConfirmIntegral = ((EditText) (ViewFinder.findChildView(view, R.id.et_shop_confirm_integral)));
																																																																		if (etShopConfirmIntegral == null) {
																																																																			break missingId;
																																																																		}
																																																																		id = R.id.et_shop_confirm_coupon;
																																																																		EditText etShopConfirmCoupon = ((EditText) (ViewFinder.findChildView(view, R.id.et_shop_confirm_coupon)));
																																																																		if (etShopConfirmCoupon == null) {
																																																																			break missingId;
																																																																		}
																																																																		// Final lookup. Only when it succeeds is every local
																																																																		// non-null, and the return below is the only way
																																																																		// bind completes normally.
																																																																		id = R.id.et_order_detail_price_all;
																																																																		EditTextFixSoftInput etOrderDetailPriceAll = ((EditTextFixSoftInput) (ViewFinder.findChildView(view, R.id.et_order_detail_price_all)));
																																																																		if (etOrderDetailPriceAll == null) {
																																																																			break missingId;
																																																																		}
																																																																		// Passes the locals in the constructor's parameter
																																																																		// order. view is cast to LinearLayout only here,
																																																																		// after all lookups, so a root of another type fails
																																																																		// with ClassCastException only once every child has
																																																																		// been found. The binding keeps view itself as
																																																																		// rootLayout, the same object the caller passed in.
																																																																		return new OrderFormBinding(((LinearLayout) (view)), buttonOne, buttonTwo, buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, checkBoxOne, checkBoxTwo, searchInput, editOne, editTwo, editThree, imageView, recyclerView, toolbar, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen, labelSixteen, labelSeventeen, labelEighteen, labelNineteen, labelTwenty, labelTwentyOne, labelTwentyTwo, labelTwentyThree, labelTwentyFour, labelTwentyFive, labelTwentySix, labelTwentySeven, labelTwentyEight, labelTwentyNine, panelOne, panelTwo, panelThree, panelFour, panelFive, panelSix, panelSeven, panelEight, panelNine, panelTen, panelEleven, panelTwelve, panelThirteen, panelFourteen, rowOne, rowTwo, panelFifteen, rowThree, wrapOrderDetailPrice2, wrapOrderDetailPrice3, wrapOrderDetailPrice4, wrapOrderDetailPrice5, wrapOrderDetailPrice6, wrapOrderDetailPrice7, wrapOrderDetailPrice9, wrapOrderDetailPrice10, wrapOrderDetailPrice11, wrapShopConfirmZero, wrapShopConfirmRound, wrapShopConfirmMember, etShopConfirmIntegral, etShopConfirmCoupon, etOrderDetailPriceAll);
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
		// Reached only after a lookup returned null. getResourceName turns id into a name of the
		// form package:id/entry, for example one ending in id/labelFive, so the message says which
		// view is missing. The exception type is NullPointerException even though nothing null was
		// dereferenced.
		throw new NullPointerException("Missing required view with ID: "	.concat(view.getResources().getResourceName(id)));
	}

	/**
	 * Returns the same LinearLayout that was passed to bind or to the constructor. When the
	 * binding was built by bind, this is never null.
	 */
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}
}
