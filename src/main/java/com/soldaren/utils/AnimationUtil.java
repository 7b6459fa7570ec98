/*
 * Builds TranslateAnimation objects that slide a view by whole multiples of its own size; every
 * distance uses RELATIVE_TO_SELF, so 1.0f means one full width or height. The four horizontal
 * animations share one lazily created OvershootInterpolator and run for 200 ms, while the two
 * vertical ones keep the default interpolator and run for 500 ms. Each call returns a fresh
 * animation for the caller to start on a view.
 */
package com.soldaren.utils;

import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {
    public static final String TAG =" AnimationUtil";
    private static AnimationUtil animationUtil;
    public static AnimationUtil newInstance(){
        return  animationUtil==null? new AnimationUtil():animationUtil;
    }
    /**
     * Created on first use by overshootInterpolator() and then reused by every horizontal
     * animation this instance builds.
     */
    private OvershootInterpolator overshootInterpolator;

    private OvershootInterpolator overshootInterpolator() {
        return overshootInterpolator == null ? (overshootInterpolator =
                new OvershootInterpolator()) : overshootInterpolator;
    }
    /**
     * Moves from the resting position down by one full view height, so the view ends just below
     * its own bounds.
     */
    public TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }
    /**
     * Slides right by one view width; the overshoot interpolator makes it pass the end and settle
     * back.
     */
    public TranslateAnimation moveToViewRight() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setInterpolator(overshootInterpolator());
        mHiddenAction.setDuration(200);
        return mHiddenAction;
    }
    /**
     * Enters from one width to the left; a 300 px wide view starts at x - 300 and lands at its own
     * place.
     */
    public TranslateAnimation moveToViewRightfu() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setInterpolator(overshootInterpolator());
        mHiddenAction.setDuration(200);
        return mHiddenAction;
    }

    /**
     * Mirror of moveToViewRight: slides from rest to one width left.
     */
    public TranslateAnimation moveToViewLeftfu() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setInterpolator(overshootInterpolator());
        mHiddenAction.setDuration(200);
        return mHiddenAction;
    }
    /**
     * Enters from one width to the right and comes back to rest.
     */
    public TranslateAnimation moveToViewLeft() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,1.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setInterpolator(overshootInterpolator());
        mHiddenAction.setDuration(200);
        return mHiddenAction;
    }
    /**
     * Static, unlike the others: rises from one height below to rest, the reverse of
     * moveToViewBottom.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }
}
