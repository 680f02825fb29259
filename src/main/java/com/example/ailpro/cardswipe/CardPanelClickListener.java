/*
 * Handles clicks on the card panel. A click on an image of the front card reports the current
 * index, and a click on another view starts a button swipe.
 */
package com.example.ailpro.cardswipe;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import cn.txplay.util.Logger;

import com.example.ailpro.activity.BaseActivity;

final class CardPanelClickListener implements android.view.View.OnClickListener {

	final CardSlidePanel panel;

	CardPanelClickListener(CardSlidePanel panel) {
		this.panel = panel;
	}

	@Override
	@SuppressLint({ "NewApi" }) 
	public final void onClick(View view) {
		if (view instanceof ImageView) {
			// 0.92 is the same scale limit that canDrag uses.
			if (panel.cardActionListener != null && view.getScaleX() > 0.92F) {
				panel.cardActionListener.onCardClicked(panel.currentIndex);
			}
		} else if (panel.dataList.size() > 0) {
			try {
				panel.prepareSwipe();
				// Views other than the three buttons keep -1; left, middle and right give 0, 1 and
				// 2.
				int type = -1;
				if (view == panel.leftBtn)
					type = 0;
				else if (view == panel.middleBtn)
					type = 1;
				else if (view == panel.rightBtn)
					type = 2;
				panel.swipeByButton(type);
			} catch (Exception exception) {
				Logger.log(BaseActivity.TAG, "1111111111");
				panel.resetViews();
			}
		} else {
			Logger.log(BaseActivity.TAG, "2222222222");
			panel.resetViews();
		}
	}
}
