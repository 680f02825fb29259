/*
 * Supplies drag rules for CardSlidePanel: only the visible front card may be dragged, and releases
 * and moves go back to the panel.
 */
package com.example.ailpro.cardswipe;

import android.annotation.SuppressLint;
import android.view.View;

final class CardDragCallback extends DragHelperCallback
{
     final CardSlidePanel panel;

     CardDragCallback(CardSlidePanel panel)
     {
          this.panel = panel;
     }

     @Override
     public final int getDragRange()
     {
          return 256;
     }

     @Override
     public final int clampPosition(int position)
     {
          return position;
     }

     @Override
     public final void onCardReleased(View view)
     {
          // Runs only when the view's index is at most size - 2: with four views, indices 0 to 2
          // are handled but index 3 is not.
          if (2 + panel.viewList.indexOf(view) <= panel.viewList.size())
               panel.handleReleasedCard(view);
     }

     @Override
     public final void onCardMoved(View view, float fraction)
     {
          panel.handleCardMoved(view, fraction);
     }

     @Override
     public final int getDragOrder(int index)
     {
          return index;
     }

     @Override
     @SuppressLint("NewApi")
     public final boolean canDrag(View view)
     {
    	 // Needs a non-empty dataList and no running animation. The view must not be bottomLayout,
    	 // must be visible, must be scaled above 0.92, and must sit at index 0 or be absent from
    	 // viewList.
    	 if (view != panel.bottomLayout && panel.dataList != null && panel.dataList.size() != 0 && view.getVisibility() == View.VISIBLE && !(view.getScaleX() <= 0.92F) && !panel.isAnimating && panel.viewList.indexOf(view) <= 0)
               return true;
          else
               return false;
     }
}
