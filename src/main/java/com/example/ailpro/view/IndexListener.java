/*
 * Listener adding one callback, onIndexChanged, that receives an int index.
 */
package com.example.ailpro.view;

public abstract interface IndexListener extends BaseListener
{
  public abstract void onIndexChanged(int index);
}
