package com.example.ailpro.cardswipe;

import android.view.View;

/**
 * What CardDragHelper asks of the panel whose cards it drags.
 */
abstract class DragHelperCallback {

	/** May a touch capture this child? */
	public abstract boolean canDrag(View view);

	/** The child that the i-th touch test, from the top, looks at. */
	public abstract int getDragOrder(int i);

	/** The clamp of a new coordinate of the captured card. */
	public abstract int getPosition(int i);

	/** The drag range, in pixels, over which onCardMoved goes from 0 to 1. */
	public abstract int getCapacity();

	/** The card moved; f tells how far from its rest, from 0 to 1. */
	public abstract void onCardMoved(View view, float f);

	/** The finger let the card go. */
	public abstract void onCardSwiped(View view);
}
