/*
 * Shared state drives everything: currentIndex picks the user on the top card, and resetViews
 * rebinds all four reused cards from it. A drag or a button ends in flyOut, which sets
 * isAnimating, settles the card off one side through CardDragHelper, then calls cardGone; that
 * advances currentIndex, rebinds the cards in place and reports to the CardActionListener. While
 * the top card moves, handleCardMoved lifts the cards beneath it toward the next place up.
 */
package com.example.ailpro.cardswipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.ailpro.R;
import com.example.ailpro.log.ImageLoader;
import com.example.ailpro.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A stack of user cards over a bar of three buttons. The top card, viewList.get(0), shows
 * dataList.get(currentIndex); each card under it shows the next user, smaller and lower. A card
 * dragged off or sent off by a button leaves to its side, and the stack moves on by one.
 */
public class CardSlidePanel extends ViewGroup {

	private static final int VIEW_COUNT = 4;
	/**
	 * Each place down shrinks a card by this step: place 2 draws at scale 0.84.
	 */
	private static final float SCALE_STEP = 0.08F;
	List<View> viewList = new ArrayList<View>();
	List dataList = new ArrayList();
	View bottomLayout;
	View leftBtn;
	View middleBtn;
	View rightBtn;
	/**
	 * Set from flyOut until resetViews; while set, swipeByButton does nothing.
	 */
	boolean isAnimating = false;
	/**
	 * Index in dataList of the top card's user; it reaches dataList.size() once every user has
	 * gone.
	 */
	int currentIndex = 0;
	CardActionListener cardActionListener;
	private final CardDragHelper dragHelper;
	private final GestureDetector gestureDetector;
	private final CardPanelClickListener clickListener = new CardPanelClickListener(this);
	private final int margin;
	private final int yStep;

	public CardSlidePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Margin and step are in dp: at density 2, margin is 32 px and yStep 16 px.
		float density = getResources().getDisplayMetrics().density;
		margin = (int) (16 * density);
		yStep = (int) (8 * density);
		dragHelper = new CardDragHelper(this, new CardDragCallback(this));
		gestureDetector = new GestureDetector(context, new CardGestureListener(this));
		for (int i = 0; i < VIEW_COUNT; i++) {
			ImageView card = new ImageView(context);
			card.setScaleType(ImageView.ScaleType.CENTER_CROP);
			card.setOnClickListener(clickListener);
			card.setVisibility(INVISIBLE);
			viewList.add(card);
			// the top card is drawn last
			addView(card, 0);
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		bottomLayout = findViewById(R.id.bottomLayout);
		leftBtn = findViewById(R.id.leftBtn);
		middleBtn = findViewById(R.id.middleBtn);
		rightBtn = findViewById(R.id.rightBtn);
		leftBtn.setOnClickListener(clickListener);
		middleBtn.setOnClickListener(clickListener);
		rightBtn.setOnClickListener(clickListener);
	}

	public void setCardActionListener(CardActionListener listener) {
		cardActionListener = listener;
	}

	/** Shows the list from its first user. */
	public void setData(List list) {
		dataList = list;
		currentIndex = 0;
		resetViews();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		int width = MeasureSpec.getSize(widthSpec);
		int height = MeasureSpec.getSize(heightSpec);
		measureChild(bottomLayout, widthSpec, heightSpec);
		// The deepest card sits 3 * yStep below the top one, so that much height is held back:
		// height 1600, bar 200, margin 32 and yStep 16 give 1600 - 200 - 64 - 48 = 1288.
		int cardHeight = height - bottomLayout.getMeasuredHeight() - 2 * margin - (VIEW_COUNT - 1) * yStep;
		for (View card : viewList) {
			card.measure(MeasureSpec.makeMeasureSpec(width - 2 * margin, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(Math.max(0, cardHeight), MeasureSpec.EXACTLY));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		bottomLayout.layout(0, b - t - bottomLayout.getMeasuredHeight(), r - l, b - t);
		for (View card : viewList) {
			card.layout(margin, margin, margin + card.getMeasuredWidth(), margin + card.getMeasuredHeight());
			// A bottom-centre pivot keeps a scaled card's bottom edge fixed, so each card beneath
			// shows yStep below the one above, in the space onMeasure held back.
			card.setPivotX(card.getMeasuredWidth() / 2f);
			card.setPivotY(card.getMeasuredHeight());
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The drag helper sees ACTION_DOWN here, before any card's click handling, so it already
		// holds the card and finger offset; the gesture detector's answer decides whether this
		// group intercepts, after which events come through onTouchEvent.
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			dragHelper.processTouchEvent(ev);
		}
		return gestureDetector.onTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		dragHelper.processTouchEvent(ev);
		return true;
	}

	/** The top card moved by fraction of the drag range: the cards under it take up the places above. */
	void handleCardMoved(View view, float fraction) {
		// Card k moves from place k toward k - 1 as fraction grows: at 0.5, card 1 sits at place
		// 0.5, scale 0.96, yStep / 2 down.
		for (int k = 1; k < viewList.size(); k++) {
			place(viewList.get(k), k - fraction);
		}
	}

	/** The finger let the top card go: past a quarter of the width it leaves, else it settles back. */
	void handleReleasedCard(View view) {
		float x = view.getTranslationX();
		// Integer quarter of the width: at 480 px the card must pass 120 px; a right release
		// counts as type 1, a left one as type 0.
		if (Math.abs(x) > getWidth() / 4) {
			flyOut(view, x > 0 ? 1 : 0);
		} else {
			dragHelper.settle(view, 0, 0, null);
		}
	}

	/** A button takes the top card over from a finger that holds it. */
	void prepareSwipe() {
		dragHelper.abort();
	}

	/** Sends the top card off: 0 skipped, 1 liked, 2 message. */
	void swipeByButton(int type) {
		// Ignored while a card is flying, for a negative type, or when no user is left.
		if (isAnimating || type < 0 || currentIndex >= dataList.size()) {
			return;
		}
		flyOut(viewList.get(0), type);
	}

	/** Puts every card at its place in the stack with the user it shows. */
	void resetViews() {
		for (int k = 0; k < viewList.size(); k++) {
			ImageView card = (ImageView) viewList.get(k);
			int index = currentIndex + k;
			if (index < dataList.size()) {
				ImageLoader.displayImage(((UserInfo) dataList.get(index)).getImgurl(), card, R.drawable.head);
				card.setVisibility(VISIBLE);
			} else {
				card.setVisibility(INVISIBLE);
			}
			// The card that flew off is brought back to centre here and shows the next user, so
			// views are never reordered.
			card.setTranslationX(0);
			place(card, k);
		}
		isAnimating = false;
	}

	private void place(View card, float position) {
		card.setScaleX(1 - SCALE_STEP * position);
		card.setScaleY(1 - SCALE_STEP * position);
		card.setTranslationY(position * yStep);
	}

	private void flyOut(View view, final int type) {
		isAnimating = true;
		// Type 0 leaves to the left, 1 and 2 to the right, a full width away at the card's current
		// height.
		dragHelper.settle(view, type == 0 ? -getWidth() : getWidth(), (int) view.getTranslationY(), new Runnable() {
			@Override
			public void run() {
				cardGone(type);
			}
		});
	}

	/** The top card has left: the stack moves on, then the listener hears of it. */
	private void cardGone(int type) {
		// index keeps the removed user's position; currentIndex then points at the next one.
		int index = currentIndex++;
		resetViews();
		// The stack moves on even with no listener.
		if (cardActionListener == null) {
			return;
		}
		cardActionListener.onCardRemoved(index, type);
		cardActionListener.onIndexShown(currentIndex);
		// After the last user, type 3 tells the listener the list is used up, with currentIndex
		// equal to its size.
		if (currentIndex >= dataList.size()) {
			cardActionListener.onCardRemoved(currentIndex, 3);
		}
	}
}
