package com.example.ailpro.cardswipe;

import android.view.View;

/**
 * What CardDragHelper asks of the panel whose cards it drags.
 */
abstract class DragHelperCallback {

	/** May a touch capture this child? */
	public abstract boolean canDrag(View view);

	/** The child that the index-th touch test, from the top, looks at. */
	public abstract int getDragOrder(int index);

	/** The clamp of a new coordinate of the captured card. */
	public abstract int clampPosition(int position);

	/** The drag range, in pixels, over which onCardMoved goes from 0 to 1. */
	public abstract int getDragRange();

	/** The card moved; fraction tells how far from its rest, from 0 to 1. */
	public abstract void onCardMoved(View view, float fraction);

	/** The finger let the card go. */
	public abstract void onCardReleased(View view);
}
