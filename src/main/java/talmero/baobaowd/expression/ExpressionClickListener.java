/*
 * Click handler for one expression page. It adds the page's start to the clicked position to get
 * the global index, then inserts that expression's code, already spanned as an image, at the edit
 * text's cursor.
 */
package talmero.baobaowd.expression;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * 在光标处插入表情代码，显示为图片
 */
final class ExpressionClickListener implements AdapterView.OnItemClickListener {
	private final Context context;
	private final EditText editText;
	private final int from;

	ExpressionClickListener(Context context, EditText editText, int from) {
		this.context = context;
		this.editText = editText;
		this.from = from;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String code = ExpressionHelper.getExpressionText(from + position);
		Editable editable = editText.getText();
		// getSelectionStart gives -1 when the field has no selection, so the code then goes in at
		// the start of the text.
		int cursor = Math.max(0, editText.getSelectionStart());
		editable.insert(cursor, ExpressionHelper.getShowexpressionText(context, code));
	}
}
