/*
 * Callbacks for the panel running out of cards and its index changing.
 */
package com.example.ailpro.cardswipe;

public interface CardPanelCallback {

	public void onCardsEmpty();
	
	public void onCardIndexChanged(int index);
	
}
