/*
 * Extends the colour-changing tab title so that it also scales: a selected title goes back to
 * scale 1, and a deselected one shrinks to minScale. The parent's selection handling runs first in
 * both cases.
 */
package com.jalvinor.bangfu.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab title that is drawn at full size when selected and at minScale otherwise.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * Deselected titles are drawn at 75% of full size unless setMinScale changes this.
     */
    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    /**
     * The new scale only takes effect at the next deselection. Titles that are already deselected
     * keep their old scale.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setScaleX(1.0f);
        setScaleY(1.0f);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setScaleX(minScale);
        setScaleY(minScale);
    }
}
