package com.jalnetia.app.moudle.redpacket;

/**
 * Load-more handler for ConsumerRpListFragment; for example, page 3 becomes 4 before the request
 * is sent.
 */
final class LoadMoreListener2 implements com.scwang.smartrefresh.layout.e.a_2 {

  final ConsumerRpListFragment fragment;

  LoadMoreListener2(ConsumerRpListFragment fragment) {
    this.fragment = fragment;
  }

  // Advances to the next page and requests it
  @Override
  public final void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
    ConsumerRpListFragment listFragment = this.fragment;
    listFragment.setPage(listFragment.getPage() + 1);
    ConsumerRpListFragment.reloadList(this.fragment);
  }
}
