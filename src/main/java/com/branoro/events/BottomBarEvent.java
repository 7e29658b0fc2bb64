/*
 * Carries a visible flag; the only constructor always overwrites the true initializer.
 */
package com.branoro.events;

public class BottomBarEvent{
   public boolean visible = true;

   public BottomBarEvent(boolean visible){
      this.visible = visible;
   }
}
