/*
 * Post editor built on a drag-sort list. The title and body sit in the header, each step is a list
 * row, and the footer adds a step. The widget holds the text and the steps, and leaves editing to
 * a StepEditCallback. Taps report the current text or an image index, and the host returns results
 * through the refresh and setImageList methods. Step image indexes follow the shared
 * Bimp.mBitmapList and are renumbered after deletions. The constructor registers a delete
 * receiver, and unload releases it.
 */
package talmero.baobaowd.defineview;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import talmero.baobaowd.entity.Bimp;
import talmero.baobaowd.entity.StepItem;
import talmero.baobaowd.expression.ExpressionHelper;
import talmero.shop.R;
import talmero.shop.application.BaoBaoWDApplication;
import talmero.shop.defineview.dragsort.DragSortListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖编辑器：标题、正文，以及可拖动排序、可删除的步骤列表(每步一张图片和一段说明)。
 * 步骤图片的 mImageIndex 是它在 Bimp.mBitmapList 中的位置(0 是“添加图片”占位)
 */
public class StepWidget extends LinearLayout {

	public interface StepEditCallback {
		void handleTitleClick(String text);

		void handleContentClick(String text);

		void handleDescClick(String text);

		void handleImageClick(int index);

		void handlePreView(int index);
	}

	/**
	 * The order of this list is the order shown and posted. The adapter and the drag listeners
	 * read and reorder it directly.
	 */
	List<StepItem> mStepList = new ArrayList<StepItem>();
	StepAdapter mAdapter;
	/**
	 * The adapter reads this when drawing each row to show or hide the remove icon.
	 */
	boolean mDragEnable = true;
	private final DragSortListView mListView;
	private final TextView mTitleTv;
	private final TextView mContentTv;
	private final StepItemDeleteReceiver mDeleteReceiver;
	private StepEditCallback mCallback;
	private String mTitle = "";
	private String mContent = "";
	// 正在编辑说明的步骤
	private int mDescIndex = -1;

	public StepWidget(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.step_widget_lay, this, true);
		mListView = (DragSortListView) findViewById(R.id.step_container);
		// The header and footer are inflated with the list as parent to get layout params but are
		// not attached, then added as header and footer views.
		View header = inflater.inflate(R.layout.step_header_lay, mListView, false);
		mTitleTv = (TextView) header.findViewById(R.id.step_header_title_tv);
		mContentTv = (TextView) header.findViewById(R.id.step_header_content_tv);
		mTitleTv.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mCallback != null) {
					mCallback.handleTitleClick(mTitle);
				}
			}
		});
		mContentTv.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mCallback != null) {
					mCallback.handleContentClick(mContent);
				}
			}
		});
		View footer = inflater.inflate(R.layout.create_step_footer, mListView, false);
		footer.findViewById(R.id.create_step_add_one_step).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (mCallback != null) {
					// Index 0 means no particular step. If it comes back through
					// setImageList(list, 0), it fails the range check and new steps are appended.
					mCallback.handleImageClick(0);
				}
			}
		});
		mListView.addHeaderView(header);
		mListView.addFooterView(footer);
		mAdapter = new StepAdapter(this);
		mListView.setAdapter(mAdapter);
		new StepDragSortController(this, mListView);
		mListView.setDropListener(new DragSortListView.DropListener() {
			public void drop(int from, int to) {
				// The step is removed, then inserted at the target. For example, moving from 0 to
				// 2 in A,B,C gives B,C,A. Image indexes stay the same because Bimp is not touched.
				mStepList.add(to, mStepList.remove(from));
				mAdapter.notifyDataSetChanged();
			}
		});
		mListView.setRemoveListener(new DragSortListView.RemoveListener() {
			public void remove(int which) {
				removeStep(which);
			}
		});
		mDeleteReceiver = new StepItemDeleteReceiver(this);
		// 只接收本应用(预览页)的广播；Android 13 起动态注册需指明
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(mDeleteReceiver, new IntentFilter("delete_step_item"), Context.RECEIVER_NOT_EXPORTED);
		} else {
			context.registerReceiver(mDeleteReceiver, new IntentFilter("delete_step_item"));
		}
	}

	public void setClickListenerCallback(StepEditCallback callback) {
		mCallback = callback;
	}

	void handleDescClick(int position) {
		// The position is held until the next description tap, and refreshTextView writes to
		// whatever step is at that position then.
		mDescIndex = position;
		if (mCallback != null) {
			mCallback.handleDescClick(mStepList.get(position).mDescString);
		}
	}

	/**
	 * 有图片时预览，没有时为这一步选图片(序号从 1 开始)
	 */
	void handleImageClick(int position) {
		if (mCallback == null) {
			return;
		}
		StepItem item = mStepList.get(position);
		// -1 marks a step that has no image.
		if (item.mImageIndex != -1) {
			mCallback.handlePreView(item.mImageIndex);
		} else {
			// Adding 1 makes the step number start at 1, to match setImageList(list, index), which
			// subtracts 1. For example, row 0 asks for index 1, and the reply fills step 0.
			mCallback.handleImageClick(position + 1);
		}
	}

	/**
	 * 为列表中还没有步骤的图片各加一步
	 */
	public void setImageList(List<String> list) {
		for (int i = 0; i < list.size(); i++) {
			String path = list.get(i);
			// Placeholder drawable entries and paths already used by a step are skipped, so
			// passing the longer list again adds only new images.
			if (path.startsWith("drawable") || findStep(path) != null) {
				continue;
			}
			StepItem item = new StepItem();
			item.mImagePath = path;
			// The index is the path's position in the passed list. For example, with a placeholder
			// first, the next path gets 1.
			item.mImageIndex = i;
			mStepList.add(item);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 列表最后一张图片放到第 index 步(从 1 开始)
	 */
	public void setImageList(List<String> list, int index) {
		// A step number out of range, including 0 from the footer, falls back to appending new
		// steps.
		if (index < 1 || index > mStepList.size()) {
			setImageList(list);
			return;
		}
		StepItem item = mStepList.get(index - 1);
		// Only the last path is used, with its position: a list of 4 sets index 3. An empty list
		// throws IndexOutOfBoundsException here.
		item.mImagePath = list.get(list.size() - 1);
		item.mImageIndex = list.size() - 1;
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 预览页删除图片后：不在列表中的图片从步骤中去掉，其余更新位置
	 */
	public void refreshDeleteImageList(List<String> list) {
		for (StepItem item : mStepList) {
			if (item.mImageIndex == -1) {
				continue;
			}
			// Indexes are found again by looking up the path. For example, after image 1 is
			// deleted, a step that held 2 finds its path at 1.
			item.mImageIndex = list.indexOf(item.mImagePath);
			if (item.mImageIndex == -1) {
				// A step whose image is gone keeps its row but loses its path and uploaded URL.
				// With index -1 it shows the add-image placeholder and posts with no image tag.
				item.mImagePath = "";
				item.mHttpUrl = "";
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	private StepItem findStep(String path) {
		for (StepItem item : mStepList) {
			// path is the receiver of equals, so a step with a null path does not throw. path
			// itself must not be null.
			if (path.equals(item.mImagePath)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * 删除一步，它的图片也从已选图片中去掉
	 */
	void removeStep(int which) {
		StepItem removed = mStepList.remove(which);
		// Only indexes above 0 and inside the bitmap list remove a bitmap, so the placeholder at 0
		// and out-of-range indexes leave Bimp unchanged.
		if (removed.mImageIndex > 0 && removed.mImageIndex < Bimp.mBitmapList.size()) {
			Bimp.mBitmapList.remove(removed.mImageIndex);
			for (StepItem item : mStepList) {
				// Later images shift down by one. For example, removing 2 turns 3 and 4 into 2 and
				// 3.
				if (item.mImageIndex > removed.mImageIndex) {
					item.mImageIndex--;
				}
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	public void refreshTitleTextView(String text) {
		mTitle = text == null ? "" : text;
		mTitleTv.setText(mTitle);
	}

	public void refreshContentTextView(String text) {
		mContent = text == null ? "" : text;
		// mContent keeps the raw text used for posting, and only the view shows the converted
		// text.
		mContentTv.setText(ExpressionHelper.getShowexpressionText(getContext(), mContent));
	}

	/**
	 * 正在编辑的步骤的说明
	 */
	public void refreshTextView(String text) {
		// Ignored when no step is being edited or when that position is now past the end of the
		// list.
		if (mDescIndex >= 0 && mDescIndex < mStepList.size()) {
			mStepList.get(mDescIndex).mDescString = text == null ? "" : text;
			mAdapter.notifyDataSetChanged();
		}
	}

	public List<StepItem> getAllStepData() {
		// Returns the live list, not a copy, so a caller's changes alter the widget's steps.
		return mStepList;
	}

	public String getTitleString() {
		return mTitle.trim();
	}

	/**
	 * 发表的内容：正文，然后每一步写作 [img]附件id[/img]说明\r\n(ExpressionHelper.findTag 读回)；没有图片的步骤只写说明
	 */
	public String getFormateContent() {
		// The trimmed body comes first, then each step in order. For example, body "Hi" and one
		// image step with URL u and description d give "Hi", then IMG_START, u, IMG_END, then
		// "d\r\n".
		StringBuilder sb = new StringBuilder(mContent.trim());
		for (StepItem item : mStepList) {
			if (item.mImageIndex != -1) {
				// A null uploaded URL still writes both tags around an empty id.
				sb.append(ExpressionHelper.IMG_START).append(item.mHttpUrl == null ? "" : item.mHttpUrl)
						.append(ExpressionHelper.IMG_END);
			}
			sb.append(item.mDescString).append("\r\n");
		}
		return sb.toString();
	}

	/**
	 * Clears the steps and both texts. Bimp.mBitmapList and the receiver registration stay as they
	 * are.
	 */
	public void clearData() {
		mStepList.clear();
		refreshTitleTextView("");
		refreshContentTextView("");
		mAdapter.notifyDataSetChanged();
	}

	public void unload() {
		try {
			// The receiver was registered on the constructor's context, which is the context
			// getContext returns.
			getContext().unregisterReceiver(mDeleteReceiver);
		} catch (IllegalArgumentException e) {
			// 已注销
		}
	}

	/**
	 * 步骤列表
	 */
	static final class StepAdapter extends BaseAdapter {
		/**
		 * Reads outer.mStepList directly, so each change to that list needs notifyDataSetChanged
		 * to show. Item ids are positions, so they change on reorder.
		 */
		final StepWidget outer;

		StepAdapter(StepWidget outer) {
			this.outer = outer;
		}

		public int getCount() {
			return outer.mStepList.size();
		}

		public Object getItem(int position) {
			return outer.mStepList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(outer.getContext()).inflate(R.layout.single_step_lay, parent, false);
				// Row views are reused. A holder is made once per inflated view, and every field
				// is reset below for the current position.
				convertView.setTag(new StepViewHolder(outer, convertView));
			}
			StepViewHolder holder = (StepViewHolder) convertView.getTag();
			StepItem item = outer.mStepList.get(position);
			// Rows are numbered from position + 1, so after a drag the numbers follow the new
			// order.
			holder.titleView.setText(outer.getContext().getString(R.string.step_index, position + 1));
			if (item.mImageIndex != -1 && !TextUtils.isEmpty(item.mImagePath)) {
				ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(item.mImagePath),
						holder.stepIv, BaoBaoWDApplication.mOptions);
			} else {
				// Cancelling first stops a pending load on a reused row from later replacing the
				// placeholder.
				ImageLoader.getInstance().cancelDisplayTask(holder.stepIv);
				holder.stepIv.setImageResource(R.drawable.step_add_image);
			}
			if (TextUtils.isEmpty(item.mDescString)) {
				holder.descView.setText(R.string.step_input_desc_hint);
			} else {
				holder.descView.setText(ExpressionHelper.getShowexpressionText(outer.getContext(), item.mDescString));
			}
			holder.removeIv.setVisibility(outer.mDragEnable ? View.VISIBLE : View.GONE);
			// New listeners are made on each bind so a reused row reports its current position.
			holder.stepIv.setOnClickListener(new StepImageClickListener(this, position));
			holder.descView.setOnClickListener(new StepDescClickListener(this, position));
			return convertView;
		}
	}
}
