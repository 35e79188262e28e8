/*
 * Holds typed references to the views of the activity_search_list layout: a LinearLayout root,
 * buttons, two ClearEditText inputs, labels, frame panels, a RecyclerView, a SwipeRefreshLayout,
 * and loading, empty and count views. inflate inflates the layout unattached, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each child by ID in a fixed order,
 * casts it, and throws a NullPointerException naming the first missing ID. An instance built by
 * bind therefore has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.widget.ClearEditText;

import app.view.HasRootView;
import app.view.ViewFinder;

public final class SearchListBinding implements HasRootView {
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final MaterialButton buttonOne;
	@NonNull
	public final MaterialButton buttonTwo;
	/**
	 * Both search fields use the app's ClearEditText type. The elements under R.id.searchInput and
	 * R.id.et_old_gold_search must be that widget or a subclass, or the cast in bind fails.
	 */
	@NonNull
	public final ClearEditText searchInput;
	@NonNull
	public final TextView labelOne;
	@NonNull
	public final FrameLayout panelOne;
	@NonNull
	public final FrameLayout panelTwo;
	@NonNull
	public final RecyclerView recyclerView;
	/**
	 * This is the androidx SwipeRefreshLayout. The binding only stores it, so callers must set
	 * refresh listeners and the refreshing state.
	 */
	@NonNull
	public final SwipeRefreshLayout refreshLayout;
	@NonNull
	public final TextView labelTwo;
	@NonNull
	public final MaterialButton filterButton;
	@NonNull
	public final ClearEditText etOldGoldSearch;
	@NonNull
	public final FrameLayout listLoading;
	@NonNull
	public final FrameLayout listEmpty;
	@NonNull
	public final TextView totalCountText;

	@NonNull
	public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Always passes false as attachToRoot, so LayoutInflater returns the layout's own root rather
	 * than parent. A true attachToParent with a null parent throws NullPointerException at
	 * addView.
	 */
	@NonNull
	public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.activity_search_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public SearchListBinding(@NonNull LinearLayout rootLayout, @NonNull MaterialButton buttonOne, @NonNull MaterialButton buttonTwo, @NonNull ClearEditText searchInput, @NonNull TextView labelOne, @NonNull FrameLayout panelOne, @NonNull FrameLayout panelTwo, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView labelTwo, @NonNull MaterialButton filterButton, @NonNull ClearEditText etOldGoldSearch, @NonNull FrameLayout listLoading, @NonNull FrameLayout listEmpty, @NonNull TextView totalCountText) {
		this.rootLayout = rootLayout;
		this.buttonOne = buttonOne;
		this.buttonTwo = buttonTwo;
		this.searchInput = searchInput;
		this.labelOne = labelOne;
		this.panelOne = panelOne;
		this.panelTwo = panelTwo;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.labelTwo = labelTwo;
		this.filterButton = filterButton;
		this.etOldGoldSearch = etOldGoldSearch;
		this.listLoading = listLoading;
		this.listEmpty = listEmpty;
		this.totalCountText = totalCountText;
	}

	@NonNull
	public static SearchListBinding bind(@NonNull View view) {
		// Holds the ID of the lookup in progress, so the throw after the block can name it.
		int id;
		missingId: {
			id = R.id.buttonOne;
			MaterialButton buttonOne = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonOne)));
			if (buttonOne != null) {
				id = R.id.buttonTwo;
				MaterialButton buttonTwo = ((MaterialButton) (ViewFinder.findChildView(view, R.id.buttonTwo)));
				if (buttonTwo != null) {
					id = R.id.searchInput;
					ClearEditText searchInput = ((ClearEditText) (ViewFinder.findChildView(view, R.id.searchInput)));
					if (searchInput != null) {
						id = R.id.labelOne;
						TextView labelOne = ((TextView) (ViewFinder.findChildView(view, R.id.labelOne)));
						if (labelOne != null) {
							id = R.id.panelOne;
							FrameLayout panelOne = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelOne)));
							if (panelOne != null) {
								id = R.id.panelTwo;
								FrameLayout panelTwo = ((FrameLayout) (ViewFinder.findChildView(view, R.id.panelTwo)));
								if (panelTwo != null) {
									id = R.id.recyclerView;
									RecyclerView recyclerView = ((RecyclerView) (ViewFinder.findChildView(view, R.id.recyclerView)));
									if (recyclerView != null) {
										id = R.id.refreshLayout;
										SwipeRefreshLayout refreshLayout = ((SwipeRefreshLayout) (ViewFinder.findChildView(view, R.id.refreshLayout)));
										if (refreshLayout != null) {
											id = R.id.labelTwo;
											TextView labelTwo = ((TextView) (ViewFinder.findChildView(view, R.id.labelTwo)));
											if (labelTwo != null) {
												// From filter_button on, a null result breaks out of
												// missingId instead of nesting further. Example: if
												// list_empty is absent, id holds R.id.list_empty at
												// the break, and the message names it.
												id = R.id.filter_button;
												MaterialButton filterButton = ((MaterialButton) (ViewFinder.findChildView(view, R.id.filter_button)));
												if (filterButton == null) {
													break missingId;
												}
												id = R.id.et_old_gold_search;
												ClearEditText etOldGoldSearch = ((ClearEditText) (ViewFinder.findChildView(view, R.id.et_old_gold_search)));
												if (etOldGoldSearch == null) {
													break missingId;
												}
												id = R.id.list_loading;
												FrameLayout listLoading = ((FrameLayout) (ViewFinder.findChildView(view, R.id.list_loading)));
												if (listLoading == null) {
													break missingId;
												}
												id = R.id.list_empty;
												FrameLayout listEmpty = ((FrameLayout) (ViewFinder.findChildView(view, R.id.list_empty)));
												if (listEmpty == null) {
													break missingId;
												}
												id = R.id.total_count_text;
												TextView totalCountText = ((TextView) (ViewFinder.findChildView(view, R.id.total_count_text)));
												if (totalCountText == null) {
													break missingId;
												}
												// view is cast to LinearLayout only after all
												// fourteen child lookups succeed. A root of another
												// type fails here with ClassCastException.
												return new SearchListBinding(((LinearLayout) (view)), buttonOne, buttonTwo, searchInput, labelOne, panelOne, panelTwo, recyclerView, refreshLayout, labelTwo, filterButton, etOldGoldSearch, listLoading, listEmpty, totalCountText);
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
		// Reached only when a lookup returned null. getResourceName gives the full
		// package:id/entry name of id.
		throw new NullPointerException("Missing required view with ID: "	.concat(view.getResources().getResourceName(id)));
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}
}
