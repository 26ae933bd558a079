/*
 * Adapter hooks that DragGridView calls: reorder items, refuse drags, hide one cell.
 */
package com.jalnetia.app.moudle.found.newacticle.view.dragView;

public interface DragGridAdapter {

    void swap(int oldPosition, int newPosition);

    boolean canDrag(int position);

    void setHiddenPosition(int oldPosition);

}
