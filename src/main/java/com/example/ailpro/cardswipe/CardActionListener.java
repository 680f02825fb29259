package com.example.ailpro.cardswipe;

public interface CardActionListener {

	/**
	 * Called when the card at the given index is shown.
	 * @param i index of the card
	 */
	void onIndexShown(int i);
	
	/**
	 * Called when a card leaves the panel.
	 * @param i index of the card
	 * @param j how the card left
	 */
	void onCardRemoved(int i, int j);
	
	/**
	 * Called when a card is clicked.
	 * @param i index of the card
	 */
	void onCardClicked(int i);
}
