/*
 * Converts between expression codes and images and builds the expression panel. getGridViews makes
 * one grid page per PAGE_SIZE expressions, each drawn by an ExpressionAdapter, with an
 * ExpressionClickListener that inserts text rendered by getShowexpressionText. It also fills the
 * index dots that MyOnPageChangeListener toggles. Separately, findTag splits post content into its
 * leading text and StepItem entries.
 */
package talmero.baobaowd.expression;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import talmero.baobaowd.data.Attachment;
import talmero.baobaowd.entity.StepItem;
import talmero.shop.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情：文本中的表情写作 [em_N]（N 从 1 开始），显示时换成表情图片；
 * 话题内容中的步骤写作 [img]附件id[/img]步骤说明\r\n
 */
public class ExpressionHelper {
	/**
	 * Drawable for each expression. Index i is written as [em_i+1], so the 24 entries cover [em_1]
	 * to [em_24].
	 */
	public static final int[] EXPRESSIONS = { R.drawable.expression_1, R.drawable.expression_2,
			R.drawable.expression_3, R.drawable.expression_4, R.drawable.expression_5, R.drawable.expression_6,
			R.drawable.expression_7, R.drawable.expression_8, R.drawable.expression_9, R.drawable.expression_10,
			R.drawable.expression_11, R.drawable.expression_12, R.drawable.expression_13,
			R.drawable.expression_14, R.drawable.expression_15, R.drawable.expression_16,
			R.drawable.expression_17, R.drawable.expression_18, R.drawable.expression_19,
			R.drawable.expression_20, R.drawable.expression_21, R.drawable.expression_22,
			R.drawable.expression_23, R.drawable.expression_24 };
	// 每页的表情数
	public static final int PAGE_SIZE = 12;
	public static final String IMG_START = "[img]";
	public static final String IMG_END = "[/img]";
	private static final Pattern EXPRESSION = Pattern.compile("\\[em_(\\d+)\\]");

	/**
	 * Turns a zero-based index into its code, e.g. 0 gives [em_1].
	 */
	public static String getExpressionText(int index) {
		return "[em_" + (index + 1) + "]";
	}

	/**
	 * 把文本中的表情代码换成图片
	 */
	public static CharSequence getShowexpressionText(Context context, String text) {
		if (TextUtils.isEmpty(text)) {
			return "";
		}
		SpannableString spannable = new SpannableString(text);
		Matcher m = EXPRESSION.matcher(text);
		// Images are 20 dp square converted to pixels, e.g. 40 px at density 2.0.
		int size = (int) (20 * context.getResources().getDisplayMetrics().density);
		while (m.find()) {
			int index;
			// A digit run too long for an int, such as [em_99999999999], fails to parse and stays
			// plain text.
			try {
				index = Integer.parseInt(m.group(1)) - 1;
			} catch (NumberFormatException e) {
				continue;
			}
			// Codes outside 1..24, such as [em_0] or [em_25], also stay as text.
			if (index >= 0 && index < EXPRESSIONS.length) {
				Drawable d = context.getResources().getDrawable(EXPRESSIONS[index]);
				d.setBounds(0, 0, size, size);
				spannable.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return spannable;
	}

	/**
	 * 表情面板：每页一个 GridView，点一个表情就在 EditText 光标处插入；indexLayout 中放每页一个圆点
	 */
	public static ArrayList<GridView> getGridViews(Context context, LinearLayout indexLayout, EditText editText) {
		ArrayList<GridView> grids = new ArrayList<GridView>();
		// Clearing first keeps repeated calls from stacking more than one dot per page.
		indexLayout.removeAllViews();
		// Rounds up, so 24 expressions at 12 a page give (24+11)/12 = 2 pages, and a 25th
		// expression would start a third.
		int pages = (EXPRESSIONS.length + PAGE_SIZE - 1) / PAGE_SIZE;
		for (int page = 0; page < pages; page++) {
			GridView grid = new GridView(context);
			// Six columns lay a full page of 12 out as two rows.
			grid.setNumColumns(6);
			grid.setAdapter(new ExpressionAdapter(context, page * PAGE_SIZE,
					Math.min(EXPRESSIONS.length, (page + 1) * PAGE_SIZE)));
			grid.setOnItemClickListener(new ExpressionClickListener(context, editText, page * PAGE_SIZE));
			grids.add(grid);
			ImageView dot = new ImageView(context);
			dot.setImageResource(R.drawable.expression_page_dot);
			// Only the first dot starts selected; MyOnPageChangeListener moves the selection as
			// pages change.
			dot.setSelected(page == 0);
			dot.setPadding(5, 5, 5, 5);
			indexLayout.addView(dot);
		}
		return grids;
	}

	/**
	 * 取出内容中的步骤：每个 [img]附件id[/img] 开始一个步骤，图片取附件列表中同 id 的附件地址，
	 * 后面到下一个标记为止的文字是步骤说明。返回第一个标记之前的正文；没有标记时原样返回
	 */
	public static String findTag(String content, List<StepItem> items, ArrayList<Attachment> attachments) {
		// Without a tag, items is left untouched and content comes back as is, null included.
		if (content == null || !content.contains(IMG_START)) {
			return content;
		}
		items.clear();
		int start = content.indexOf(IMG_START);
		String text = content.substring(0, start);
		while (start >= 0) {
			int idEnd = content.indexOf(IMG_END, start);
			// A start tag with no closing tag ends parsing, so that step and the text after it are
			// not added.
			if (idEnd < 0) {
				break;
			}
			String attId = content.substring(start + IMG_START.length(), idEnd);
			// The search resumes after the id, so the description runs up to the next start tag or
			// to the end. For example, "intro[img]12[/img]step one[img]34[/img]step two" returns
			// "intro" with the steps (12, "step one") and (34, "step two").
			int next = content.indexOf(IMG_START, idEnd);
			StepItem item = new StepItem();
			item.mDescString = content.substring(idEnd + IMG_END.length(), next < 0 ? content.length() : next);
			item.mHttpUrl = attId;
			if (attachments != null) {
				// The loop does not stop at a match, so when ids repeat, the last matching
				// attachment supplies the path.
				for (Attachment attachment : attachments) {
					if (attId.equals(attachment.getAttId())) {
						item.mImagePath = attachment.getFileUrl();
						item.mImageIndex = attachments.indexOf(attachment);
					}
				}
			}
			items.add(item);
			start = next;
		}
		return text;
	}
}
