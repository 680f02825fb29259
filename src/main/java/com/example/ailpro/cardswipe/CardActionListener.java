/*
 * Receives card panel events, each by card index: a card shown, a card removed with a type code,
 * and a card clicked.
 */
package com.example.ailpro.cardswipe;

public interface CardActionListener {

	/**
	 * Called when the card at the given index is shown.
	 * @param index index of the card
	 */
	void onIndexShown(int index);
	
	/**
	 * Called when a card leaves the panel.
	 * @param index index of the card
	 * @param type how the card left
	 */
	void onCardRemoved(int index, int type);
	
	/**
	 * Called when a card is clicked.
	 * @param index index of the card
	 */
	void onCardClicked(int index);
}
