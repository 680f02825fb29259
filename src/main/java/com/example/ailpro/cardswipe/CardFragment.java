/*
 * Hosts the card panel, fetches pages of users over HTTP and keeps the paging state that the card
 * handlers share. onCreateView wires CardActionHandler to the panel and requests the current page.
 * CardHandler, CardActionHandler and WhiteListCallback then read and change cards, pendingCards,
 * page and visible directly.
 */
package com.example.ailpro.cardswipe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.txplay.util.HttpRequest;
import cn.txplay.util.Logger;

import com.example.ailpro.R;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({ "HandlerLeak", "NewApi", "InflateParams" }) 
public final class CardFragment extends Fragment {

	CardSlidePanel panel;
	private CardActionListener listener;
	// cards is the list given to the panel; onIndexShown swaps pendingCards in when it is not
	// empty.
	List cards = new ArrayList();
	List pendingCards = new ArrayList();
	View rootView;
	int page = 0;
	// Cleared by onPause and by CardHandler after data is set; onResume reloads only while it is
	// false and the panel is empty.
	boolean visible = true;
	Handler handler = new CardHandler(this);


	final void loadPage(int pageNum, int type) {
		try {
			// The loading dialog is shown only for page 0; later pages load behind the cards.
			if (pageNum == 0) {
				LoadingDialog.show(getActivity(), "\u62fc\u547d\u52a0\u8f7d\u4e2d...", true);
			}
			new HttpRequest(new UserListCallback(this, type)

			, getActivity()).get((new StringBuilder("http://server.example/index.php?c=User&a=UserListHeart")).append(UserInfo.getInstance(super.getActivity()).getSession()).append("&page=").append(pageNum).toString());

		} catch (Exception e) {
		}

	}

	// position must be a valid index into cards, since WhiteListCallback reads that card when it
	// is constructed.
	void addWhiteList(String uid, int position) {
		new HttpRequest(new WhiteListCallback(this, position), getActivity()).get((new StringBuilder("http://server.example/index.php?c=WhiteList&a=Add")).append(UserInfo.getInstance(getActivity()).getSession()).append("&uid=").append(uid).toString());
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_card, null);
		visible = true;
		panel = (CardSlidePanel) this.rootView.findViewById(R.id.image_slide_panel);
				listener = new CardActionHandler(this);
				
				panel.setCardActionListener(listener);
	loadPage(this.page,0);
		return this.rootView;
	}

	@Override
	public final void onPause() {
		Logger.log("CardFragment", "onPause----------");
		visible = false;
		super.onPause();
	}

	@Override
	public final void onResume() {
		panel.setFocusable(true);
		panel.requestFocus();
		panel.requestFocusFromTouch();
		Logger.log("CardFragment", "onResume----------"+visible);
		if (panel.dataList.size() <= 0 &&!visible) {
			loadPage(page, 0);
		}
		super.onResume();
	}
}
