/*
 * Runnable that moves a VerticalGridView's selection by about one page, in the direction given by
 * position, with childCount as the page size; ChangeSelectionBySidesLambda posts it with the
 * grid's child count. Going back from the first item wraps to the last item. Going forward from
 * the last item, or going back past the start, selects item 0.
 */
package app.callbacks;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionRunnable implements Runnable {
   public final int childCount;
   public final VerticalGridView gridView;
   public final int position;

   public SelectionRunnable(VerticalGridView gridView, int position, int childCount) {
      this.gridView = gridView;
      this.position = position;
      this.childCount = childCount;
   }

   @Override
   public final void run() {
      // Moving back from the first item jumps to the last item
      if (this.gridView.getSelectedPosition() == 0 && this.position == -1) {
         VerticalGridView grid = this.gridView;
         RecyclerView.LayoutManager layoutManager = grid.getLayoutManager();
         Integer itemCount = null;
         if (layoutManager != null) {
            itemCount = layoutManager.getItemCount();
         }

         // If the grid has no layout manager, itemCount stays null and checkNotNull throws
         // NullPointerException.
         Intrinsics.checkNotNull(itemCount);
         grid.setSelectedPosition(itemCount - 1);
      } else {
         int selectedPosition = this.gridView.getSelectedPosition();
         int count = this.childCount;
         // The guard uses childCount - 1, while the step below uses childCount - 2. Example with
         // position -1 and 8 children: from item 3, 3 - 7 = -4 fails the guard and item 0 is
         // selected. From item 10, 10 - 7 = 3 passes, and the selection moves to 10 - 6 = 4.
         if (selectedPosition + (count - 1) * this.position >= 0) {
            boolean onLastItem = false;
            if (this.position == 1) {
               int currentPosition = this.gridView.getSelectedPosition();
               RecyclerView.LayoutManager layoutManager = this.gridView.getLayoutManager();
               Integer itemCount = null;
               if (layoutManager != null) {
                  itemCount = layoutManager.getItemCount();
               }

               Intrinsics.checkNotNull(itemCount);
               onLastItem = currentPosition == itemCount.intValue() - 1;
            }

            // Otherwise step by one page of visible children, stopping at the last item
            if (!onLastItem) {
               VerticalGridView grid = this.gridView;
               // Forward example with 8 children and 50 items: from item 10 the selection moves to
               // 16. From item 46 the sum is 52, which is clamped to 49.
               grid.setSelectedPosition(Math.min(grid.getSelectedPosition() + (this.childCount - 2) * this.position,
                     grid.getLayoutManager().getItemCount() - 1));
               return;
            }
         }

         this.gridView.setSelectedPosition(0);
      }

   }
}
