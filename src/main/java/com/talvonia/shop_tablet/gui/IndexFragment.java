/*
 * Home screen fragment for the tablet shop. On setup it wires the overlay and panel-toggle
 * controls, fetches the home ad image and gold prices through HomeService, and, unless the
 * signed-in user hides the product module, lets horizontal flings on the ad image slide
 * linearLayout2 sideways. The panel's position is tracked only by imageView4's selected flag:
 * setupToggleButton sets it to true, and togglePanel flips it after choosing a slide direction, so
 * the button and the swipes stay in step. The gold price summary view opens a full overlay with a
 * circular reveal, and imageView2 closes it.
 */
package com.talvonia.shop_tablet.gui;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.pojo.BaseRequest;
import com.talvonia.shop_tablet.pojo.entity.User;
import com.talvonia.shop_tablet.pojo.func.DataLineItem;
import com.talvonia.shop_tablet.pojo.func.GoldPriceResponse;
import com.talvonia.shop_tablet.pojo.func.HomeAdListRequest;
import com.talvonia.shop_tablet.pojo.func.HomeAdListResponse;
import com.talvonia.shop_tablet.widget.GoldPriceView;
import com.talvonia.shop_tablet.widget.GoldPriceView.GoldPrice;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import app.navigation.AppRouter;
import app.navigation.BaseFragment;

import app.ui.binding.GoldPriceLayoutBinding;

import app.api.HomeService;

import app.shared.util.ViewUtils;
import app.shared.util.AppLog;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class IndexFragment extends BaseFragment<GoldPriceLayoutBinding> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupRevealClicks();
        // This must run before any fling or click reaches togglePanel, because it sets the
        // selected flag that marks the panel as being in its starting position.
        setupToggleButton();
        loadHomeData();
        loadGoldPrices();


        User user = App.Companion.getUser();
        // A null user counts as showing the product module, so the swipe gesture is also installed
        // when nobody is signed in.
        boolean notShowProduct = user != null && user.getHideProductModule();
        if (notShowProduct) {
            ViewUtils.hide(getBinding().linearLayout2);
        } else {
            // Horizontal swipes on the background toggle the side panel
            GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Throws NullPointerException if the detector passes a null start event.
                    Objects.requireNonNull(e1);
                    // A fling counts only when horizontal travel exceeds 50 pixels. For example,
                    // start x 400 and end x 320 give 80, which is a left swipe. Vertical travel
                    // and velocity are ignored.
                    if (e1.getX() - e2.getX() > 50) {
                        AppLog.info("向左滑...");
                        // A left swipe acts only when the flag is cleared, that is after a right
                        // slide, so it brings the panel back. True is returned either way, so the
                        // fling is consumed.
                        if (!getBinding().imageView4.isSelected()) {
                            togglePanel();
                        }
                        return true;
                    } else if (e2.getX() - e1.getX() > 50) {
                        AppLog.info("向右滑...");
                        // A right swipe acts only while the flag is set, so the panel cannot be
                        // pushed right twice in a row.
                        if (getBinding().imageView4.isSelected()) {
                            togglePanel();
                        }
                        return true;
                    }
                    return false;
                }

            });
            // Returning true for every event, ACTION_DOWN included, keeps the whole gesture
            // flowing to the detector. It also means imageView1 gets no click handling of its own.
            getBinding().imageView1.setOnTouchListener((v, event) -> {
                mDetector.onTouchEvent(event);
                return true;
            });
        }
    }

    @OnClick({R.id.s0, R.id.s1, R.id.s2, R.id.s3, R.id.s17, R.id.s5, R.id.s18, R.id.s6, R.id.s20})
    public final void onViewClick(View v) {
        // Every branch except the router one passes the number matching the view id suffix to
        // HomeActivity.onSubMenuSelect. Nothing happens when the host is absent or is another
        // activity type.
        switch (v.getId()) {
            case R.id.s0:
                // Throws if the fragment has no navigator.
                AppRouter.instance.registerSingleInstanceFragment(Objects.requireNonNull(getNavigator()));
                break;
            case R.id.s2:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(2));
                break;
            case R.id.s1:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(1));
                break;
            case R.id.s17:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(17));
                break;
            case R.id.s18:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(18));
                break;
            case R.id.s5:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(5));
                break;
            case R.id.s6:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(6));
                break;
            case R.id.s20:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(20));
                break;
            case R.id.s3:
                Optional.ofNullable(getActivity())
                        .filter(activity -> activity instanceof HomeActivity)
                        .map(activity -> (HomeActivity) activity)
                        .ifPresent(activity -> activity.onSubMenuSelect(3));
                break;
        }
    }

    public final void loadHomeData() {
        User user = App.Companion.getUser();
        // With nobody signed in, the store name text is set to null.
        getBinding().textView.setText(user != null ? user.getStoreName() : null);

        requestObservable$default(this, HomeService.INSTANCE.getHomeAdList(new HomeAdListRequest("H")), null, (HomeAdListResponse response) -> {
            // Only the first ad in the response is used. An empty list leaves imageView1 showing
            // whatever it already had.
            Optional.ofNullable(CollectionsKt.firstOrNull(response.getDataLine())).ifPresent(it -> ViewUtils.loadImage(getBinding().imageView1, it.getImageUrl()));
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    @Override
    public void onInit(@NonNull Bundle bundle) {
        // Refreshes the store name and ad image, separately from the load done in initData.
        loadHomeData();
    }

    @Override
    public GoldPriceLayoutBinding createBinding() {
        return GoldPriceLayoutBinding.inflate(getLayoutInflater());
    }

    /**
     * xBy is relative to the current x, so each call shifts by gridLayout's present width. For
     * example, a width of 240 moves the panel +240, and slideWrapLeft's -240 brings it back,
     * provided the width has not changed in between.
     */
    public final void slideWrapRight() {
        getBinding().linearLayout2.animate().xBy(getBinding().gridLayout.getWidth()).start();
    }

    public final void hideOverlay() {
        getBinding().frameLayout9.setVisibility(View.GONE);
    }

    public final void loadGoldPrices() {
        requestObservable$default(this, HomeService.INSTANCE.getGoldPrice(new BaseRequest()), null, (GoldPriceResponse it) -> {
            // An empty or missing list hides the summary view, but the code below still runs, so
            // setGoldPrice then receives an empty list or null.
            if (it.getDataLine() == null || it.getDataLine().isEmpty()) {
                ViewUtils.gone(getBinding().goldPriceView);
            }
            List<GoldPrice> goldPrices = null;
            if (it.getDataLine() != null) {
                goldPrices = new ArrayList<>();
                // Each entry is reduced to its name and current price.
                for (DataLineItem gold : it.getDataLine()) {
                    goldPrices.add(new GoldPrice(gold.getGoldName(), gold.getCurrentPrice()));
                }
            }
            getBinding().goldPriceView.setGoldPrice(goldPrices);
            if (it.getDataLine() != null) {
                for (final var item : it.getDataLine()) {
                    // One extra GoldPriceView per entry is appended to linearLayout1 in response
                    // order, after any children it already holds.
                    var goldPriceView = new GoldPriceView(requireActivity());
                    goldPriceView.setGoldPrice(new GoldPrice(item.getGoldName(), item.getCurrentPrice()));
                    var params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // getDimension returns pixels as a float, and the cast truncates it; for
                    // example, 12.75 becomes 12.
                    params.topMargin =(int) requireContext().getResources().getDimension(R.dimen.lz2);
                    goldPriceView.setLayoutParams(params);
                    getBinding().linearLayout1.addView(goldPriceView);
                }
            }
            return Unit.INSTANCE;
        }, null, null, 26, null);
    }

    public final void slideWrapLeft() {
        getBinding().linearLayout2.animate().xBy(-getBinding().gridLayout.getWidth()).start();
    }

    public final void setupToggleButton() {
        getBinding().imageView4.setOnClickListener(v -> togglePanel());
        // Starts selected, so the first toggle or right swipe slides the panel right.
        getBinding().imageView4.setSelected(true);
    }

    public final void setupRevealClicks() {
        // Tapping the gold price summary opens the overlay. imageView2 closes it by setting it
        // GONE, with no animation.
        getBinding().goldPriceView.setOnClickListener(v -> revealOverlay());
        getBinding().imageView2.setOnClickListener(v -> hideOverlay());
    }

    public final void revealOverlay() {
        // The overlay is shown before the reveal is created so the animation has a visible view to
        // clip. The scroll view is reset to the top so each opening starts at the first row.
        getBinding().frameLayout9.setVisibility(View.VISIBLE);
        getBinding().scrollView.scrollTo(0, 0);
        // Centre x is the midpoint of the overlay's left and right edges; for example, left 100
        // and right 700 give 400. The reveal grows from y 0, with radius going from 0 to the
        // overlay's height over 300 ms.
        int centerX = (getBinding().frameLayout9.getLeft() + getBinding().frameLayout9.getRight()) / 2;
        ViewAnimationUtils.createCircularReveal(
                getBinding().frameLayout9,
                centerX,
                0,
                0,
                getBinding().frameLayout9.getHeight()
        ).setDuration(300).start();
    }

    public final void togglePanel() {
        // The direction is chosen from the flag before the flag is flipped; swapping these steps
        // would reverse every slide. Selected means the panel is at rest, so it slides right and
        // the flag clears. The next call slides left and sets the flag again.
        if (getBinding().imageView4.isSelected()) {
            slideWrapRight();
        } else {
            slideWrapLeft();
        }
        getBinding().imageView4.setSelected(!getBinding().imageView4.isSelected());
        // The button turns 180 degrees counter-clockwise on each toggle, so after two toggles it
        // looks as it did at the start.
        getBinding().imageView4.animate().rotationBy(-180).start();
    }
}
