/*
 * Hands one string back; CityDataLoaderTest collects paths through it.
 */
package com.example.ailpro.listener;

public interface InputListener {

	void onInput(String text);
}
