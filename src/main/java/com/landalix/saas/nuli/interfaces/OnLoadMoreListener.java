/*
 * No-argument callback fired for a load-more event.
 */
package com.landalix.saas.nuli.interfaces;

public interface OnLoadMoreListener {

    void onLoadMore();
}
