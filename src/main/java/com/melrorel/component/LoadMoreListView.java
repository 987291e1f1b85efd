/*
 * A ListView that asks its listener for more rows when the user scrolls to the end. It sets itself
 * as the list's real scroll listener, passes each scroll callback on to any listener given through
 * setOnScrollListener, and shows the footer's progress view while a load is pending. Once
 * onLoadMore fires, no new request is made until the caller reports onLoadMoreComplete.
 * setMoreResult adds or removes the footer when there is or is no more data.
 */
package com.melrorel.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.melrorel.bigisland.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener
{

	private static final String TAG = "LoadMoreListView";

	private OnLoadMoreListener mOnLoadMoreListener = null;

	private LayoutInflater mInflater = null;

	private LinearLayout mFooterView = null;

	private View mProgressBarLoadMore = null;

	/**
	 * The caller's listener; only init registers a listener with the superclass, and it registers
	 * this view.
	 */
	private OnScrollListener mOnScrollListener = null;

	/**
	 * The last scroll state. A load starts only while the list is not idle, so onScroll calls made
	 * while the list is at rest do not trigger one.
	 */
	private int mCurrentScrollState = 0;

	/**
	 * True from a load request until onLoadMoreComplete; it blocks repeat requests in the
	 * meantime.
	 */
	private boolean mIsLoadingMore = false;

	/**
	 * Whether the footer is attached; init attaches it, so this starts true.
	 */
	private boolean mIsMoreResult = false;

	public interface OnLoadMoreListener
	{
		void onLoadMore();
	}

	public LoadMoreListView(Context context)
	{
		super(context);
		init(context);
	}

	/** 调用此构造方法后 mOnLoadMoreListener 为空不进行加载更多 */
	public LoadMoreListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	/** 调用此构造方法后 mOnLoadMoreListener 为空不进行加载更多 */
	public LoadMoreListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context)
	{
		// 创建组件时初始化自定义的 footer 布局。为此，定义一个基于线性布局作为 footer 的布局文件。
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mFooterView = (LinearLayout) mInflater.inflate(
				R.layout.dream_footer_row, this,
				false);

		// 通过 mProgressBar 控制当前的 progressBar 的显示/隐藏
		mProgressBarLoadMore = mFooterView.findViewById(R.id.progress);
		addFooterView(mFooterView);
		mIsMoreResult = true;
		// Calls the superclass directly, because this class's own setOnScrollListener only stores
		// the caller's listener.
		super.setOnScrollListener(this);
	}

	/** 添加/删除 footer 界面 */
	public void setMoreResult(boolean isMoreResult)
	{
		// Does nothing when the state is unchanged, so the footer is never added twice or removed
		// when it is absent.
		if (mIsMoreResult == isMoreResult)
		{
			return;
		}
		if (isMoreResult)
		{
			if (mFooterView != null)
			{
				addFooterView(mFooterView);
			}
		}
		else
		{
			if (mFooterView != null)
			{
				removeFooterView(mFooterView);
			}
		}
		mIsMoreResult = isMoreResult;
	}

	public void setMoreResultAndSaveState(boolean isMoreResult)
	{
		if (mIsMoreResult == isMoreResult)
		{
			return;
		}
		if (isMoreResult)
		{
			if (mFooterView != null)
			{
				addFooterView(mFooterView);
			}
		}
		else
		{
			if (mFooterView != null)
			{
				removeFooterView(mFooterView);
			}
		}
		mIsMoreResult = isMoreResult;
	}

	/** 重载 setAdapter 方法。 */
	@Override
	public void setAdapter(ListAdapter adapter)
	{
		super.setAdapter(adapter);
	}

	/** 重载 setOnScrollListener 方法。保存对应的 ScrollListener */
	@Override
	public void setOnScrollListener(OnScrollListener l)
	{
		this.mOnScrollListener = l;
	}

	/** 用于设置 mOnLoadMoreListener 接口，以便使用者调用。 */
	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener)
	{
		this.mOnLoadMoreListener = loadMoreListener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount)
	{
		/**
		 * 如果 mOnScrollListener 存在，则调用 onScroll 进行滚动事件的监听
		 */
		if (mOnScrollListener != null)
		{
			mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount,
					totalItemCount);
		}

		/**
		 * 此处判断是否已经滑动到最后一条记录
		 */
		if (mOnLoadMoreListener != null)
		{
			// 如果count数目一致，则直接返回
			if (visibleItemCount == totalItemCount)
			{
				// When every row already fits on screen, the progress view is hidden and no load
				// is requested.
				mProgressBarLoadMore.setVisibility(View.GONE);
				return;
			}
			// Example: first 15, visible 5 and total 20 give 20 >= 20, which counts as reaching
			// the end.
			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;

			if (!mIsLoadingMore && loadMore
					&& mCurrentScrollState != SCROLL_STATE_IDLE)// 正在加载
			{
				mProgressBarLoadMore.setVisibility(View.VISIBLE);
				mIsLoadingMore = true;
				onLoadMore();
			}
		}
	}

	/** 滚动时调用的方法 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollState == SCROLL_STATE_IDLE)
		{
			/**
			 * 此处进行判断，在滚动结束时同步一个界面状态，避免 progressBar 显示的错误
			 * */
			view.invalidateViews();
		}
		/** 更新滚动状态 */
		mCurrentScrollState = scrollState;

		/** 如果 OnScrollListener 存在，则调用此方法，在滚动事件中分发 */
		if (mOnScrollListener != null)
		{
			mOnScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	/**
	 * 调用 onLoadMore 方法完成对外部接口的回调，当然也可以直接使用 mOnLoadMoreListener 进行回调
	 */
	public void onLoadMore()
	{
		if (mOnLoadMoreListener != null)
		{
			mOnLoadMoreListener.onLoadMore();
		}
	}

	/** 加载完成后的回调方法 */
	public void onLoadMoreComplete()
	{
		// Allows loading again, so the next scroll to the end can request more.
		mIsLoadingMore = false;
		mProgressBarLoadMore.setVisibility(View.GONE);
	}

	public void onLoadMoreRefresh()
	{
		// Marks a load as running and shows the progress view, which blocks scroll-triggered
		// requests until onLoadMoreComplete.
		mIsLoadingMore = true;
		mProgressBarLoadMore.setVisibility(View.VISIBLE);
	}

}
