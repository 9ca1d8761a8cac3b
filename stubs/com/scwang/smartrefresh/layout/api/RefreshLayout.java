// Stand-in for SmartRefreshLayout 1.0's RefreshLayout interface (not served): the type the refresh and load-more
// listeners are handed; the app calls its members on SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

/**
 * Empty here, while the library's RefreshLayout declares methods such as finishRefresh.
 */
public interface RefreshLayout {
}
