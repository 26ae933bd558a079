package com.jalnetia.app.moudle.found.newacticle.view.dragView;

class DragGridViewAnimListener extends d.e.a.b_2 {
    final DragGridView gridView;

    DragGridViewAnimListener(DragGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void b(d.e.a.a_2 animator) {
        this.gridView.isReorderable = false;
    }

    @Override
    public void c(d.e.a.a_2 animator) {
        this.gridView.isReorderable = true;
    }
}
