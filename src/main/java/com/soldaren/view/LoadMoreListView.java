/*
 * Adds a footer, hidden until needed, and listens to its own scrolling. When the list comes to
 * rest with its last entry visible, it shows the footer and calls the OnLoadMoreListener once. The
 * loading flag blocks further requests until setLoadCompleted clears it and hides the footer
 * again.
 */
package com.soldaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.soldaren.R;

/**
 * A ListView that shows a footer and asks its OnLoadMoreListener for more rows when scrolled to the end;
 * setLoadCompleted() hides the footer and allows the next request.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private final View footerContent;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View footer = LayoutInflater.from(context).inflate(R.layout.view_load_more, this, false);
        footerContent = footer.findViewById(R.id.load_more_content);
        footerContent.setVisibility(GONE);
        // The footer is added without data and as not selectable, so tapping it is not an item
        // click.
        addFooterView(footer, null, false);
        setOnScrollListener(this);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadCompleted() {
        loading = false;
        footerContent.setVisibility(GONE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The footer counts in getCount, so getCount() > getFooterViewsCount() requires at least
        // one real row. With 10 rows and one footer the count is 11, and the last visible position
        // must be 10, the footer itself.
        if (scrollState == SCROLL_STATE_IDLE && !loading && onLoadMoreListener != null
                && getCount() > getFooterViewsCount() && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            footerContent.setVisibility(VISIBLE);
            onLoadMoreListener.onloadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface OnLoadMoreListener {
        void onloadMore();
    }
}
