/*
 * Turns card panel events into fragment actions. Showing an index can advance paging and swap in
 * prefetched cards. A type 1 removal sends a white-list request, a type 2 removal opens a message
 * screen and a type 3 removal reloads the current page. A click opens the user's details. All the
 * state it reads and changes (cards, pendingCards, page, panel) lives on the shared CardFragment.
 */
package com.example.ailpro.cardswipe;

import android.content.Intent;

import cn.txplay.util.Logger;

import com.example.ailpro.activity.Info_DetailsActivity;
import com.example.ailpro.activity.MsgActivity;
import com.example.ailpro.model.UserInfo;
import com.example.ailpro.faq.JsonUtil;

import java.util.ArrayList;

final class CardActionHandler implements CardActionListener {

	final CardFragment fragment;

	CardActionHandler(CardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onIndexShown(int index) {
		try {
			Logger.log("CardFragment",
					(new StringBuilder()).append("正在显示-index----").append(index).toString());
			// every ninth card moves on to the next page
			if (index != 0 && index % 9 == 0) {
				fragment.page++;
				if (fragment.pendingCards.size() > 0) {
					fragment.cards = fragment.pendingCards;
					// Gives pendingCards a new list, so cards and pendingCards no longer refer to
					// the same list.
					fragment.pendingCards = new ArrayList();
					fragment.panel.setData(fragment.cards);
					fragment.loadPage(fragment.page, 1);

				} else {
					fragment.loadPage(fragment.page, 0);
				}
			}
		} catch (Exception exception) {
		}
	}

	@Override
	public final void onCardRemoved(int index, int type) {
		try {
			Logger.log("CardFragment",
					(new StringBuilder()).append("正在消失-index-").append(index)
							.append("----type:--").append(type).toString());
			if (type == 1) {
				// WhiteListCallback reads the card at this same index from cards when it is built,
				// so cards must not change before addWhiteList runs.
				if (index >= 0 && fragment.cards.size() > 0) {

					fragment.addWhiteList(((UserInfo) fragment.cards.get(index)).getUid(), index);

				}
			} else if (type == 2) {
				if (fragment.cards.size() > 0) {
					Intent intent = new Intent(fragment.getActivity(), MsgActivity.class);
					intent.putExtra("toUid", ((UserInfo) fragment.cards.get(index)).getUid());
					intent.putExtra("imgurl", ((UserInfo) fragment.cards.get(index)).getImgurl());
					intent.putExtra("to_name", ((UserInfo) fragment.cards.get(index)).getNickname());
					fragment.startActivity(intent);

				}

			} else if (type == 3) {
				Logger.log("CardFragment", (new StringBuilder()).append("list 为null 重新请求-")
						.append(index).toString());
				fragment.loadPage(fragment.page, 0);

			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	@Override
	public final void onCardClicked(int index) {
		try {
			Logger.log("CardFragment",
					(new StringBuilder()).append("卡片点击-index-").append(index)
							.toString());
			Logger.log(
					"CardFragment",
					(new StringBuilder())
							.append("卡片点击-")
							.append(((UserInfo) fragment.cards.get(index)).getNickname())
							.toString());
			if (!JsonUtil.isEmpty(((UserInfo) fragment.cards.get(index)).getUid())) {
				Intent intent = new Intent(fragment.getActivity(), Info_DetailsActivity.class);
				intent.putExtra("uid", ((UserInfo) fragment.cards.get(index)).getUid());
				fragment.startActivity(intent);

			}

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
