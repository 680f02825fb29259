/*
 * Declares one callback method, onDone, taking and returning nothing.
 */
package com.example.ailpro.view;

public abstract interface Callback
{
  public abstract void onDone();
}
