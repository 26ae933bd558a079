/*
 * Load-more handler for ConsumerRpListFragment that moves the fragment to its next page and
 * fetches it.
 */
package com.jalnetia.app.moudle.redpacket;

final class LoadMoreListener2 implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

  final ConsumerRpListFragment fragment;

  LoadMoreListener2(ConsumerRpListFragment fragment) {
    this.fragment = fragment;
  }

  // Advances to the next page and requests it
  @Override
  public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
    ConsumerRpListFragment listFragment = this.fragment;
    // The increment must come before reloadList because requestList reads page when called; at
    // page 2 the next request asks for page 3.
    listFragment.setPage(listFragment.getPage() + 1);
    ConsumerRpListFragment.reloadList(this.fragment);
  }
}
