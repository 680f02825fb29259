/*
 * Handler owned by a CityDataLoader that passes each message's object, as text, to that loader's
 * input listener on the handler's thread.
 */
package com.example.ailpro.view;

import android.os.Handler;
import android.os.Message;

final class CityDataHandler extends Handler
{
  final CityDataLoader owner;

  CityDataHandler(CityDataLoader owner)
  {
    this.owner = owner;
  }

  @Override
  public final void handleMessage(Message msg)
  {
    this.owner.listener.onInput(msg.obj.toString());
  }
}
