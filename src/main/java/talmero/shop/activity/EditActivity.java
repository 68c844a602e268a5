/*
 * One text editor reused for three fields, picked by the request code in "data". Code 130 uses the
 * title label, hint and length limit. Code 133 and every other code use the content limit with
 * their own label and hint. Done returns the text, and back finishes without setting any result.
 */
package talmero.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import talmero.baobaowd.expression.ExpressionHelper;
import talmero.shop.R;

/**
 * 编辑发帖的标题(130)、正文(131)或步骤说明(133)：extra "data" 是请求码，"data1" 是原文字；
 * 完成时以请求码作为结果码返回，"data" 是新文字
 */
public class EditActivity extends Activity implements View.OnClickListener {
	private int mType;
	private EditText mEditText;
	private View mBackView;
	private View mDoneView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.edit_lay);
		Intent intent = getIntent();
		// A missing extra falls back to 131, the content editor.
		mType = intent.getIntExtra("data", 131);
		String text = intent.getStringExtra("data1");
		TextView titleTv = (TextView) findViewById(R.id.common_mide_text);
		mBackView = findViewById(R.id.common_left_btn);
		mDoneView = findViewById(R.id.common_right_text_btn);
		mEditText = (EditText) findViewById(R.id.edit_et);
		mBackView.setOnClickListener(this);
		mDoneView.setOnClickListener(this);
		int maxLength = CreateStepActivity.mContentMaxLength;
		if (mType == 130) {
			titleTv.setText(R.string.edit_title);
			mEditText.setHint(R.string.step_hint_title);
			maxLength = CreateStepActivity.mTitleMaxLength;
		} else if (mType == 133) {
			titleTv.setText(R.string.edit_desc);
			mEditText.setHint(R.string.step_input_desc_hint);
		} else {
			titleTv.setText(R.string.edit_content);
			mEditText.setHint(R.string.step_hint_content1);
		}
		// The length filter also applies to the text set just below, so an original longer than
		// maxLength is cut to fit.
		mEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
		if (text != null) {
			mEditText.setText(ExpressionHelper.getShowexpressionText(this, text));
			// The cursor is placed after the existing text so typing continues at the end.
			mEditText.setSelection(mEditText.length());
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mDoneView) {
			Intent data = new Intent();
			data.putExtra("data", mEditText.getText().toString());
			// The result code is the request code rather than RESULT_OK, which is how the caller
			// tells the three fields apart.
			setResult(mType, data);
		}
		finish();
	}
}
