/*
 * Builds and shows the app's custom dialogs. Each method inflates a layout, places it in a Dialog
 * with the loadingdialog_style theme and shows it. It then fills in texts and attaches listener
 * objects that are given the dialog and the caller's callback. Methods that return the Dialog
 * leave closing it to the caller, for example through cancelProgressDialog; the rest leave it to
 * their button listeners. The text-input dialogs report through EditDialogCallBack, the others
 * through DialogCallBack.
 */
package talmero.baobaowd.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import talmero.baobaowd.R;
import talmero.baobaowd.interfaces.DialogCallBack;

public class DialogHelper {

    /**
     * 取消进度条
     */
    public static void cancelProgressDialog(Dialog loadingDialog) {
        // A null dialog is ignored, so callers may pass one that was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 显示修改文本的输入框
     */
    public static void showChangeTextDialog(Context mContext, String title, String content, final EditDialogCallBack callback) {
        View stepTimeView = LayoutInflater.from(mContext).inflate(R.layout.timesetdialog, null);
        final Dialog loadingDialog = new Dialog(mContext, R.style.loadingdialog_style);
        loadingDialog.setContentView(stepTimeView);
        loadingDialog.show();
        final EditText changeText = (EditText) stepTimeView.findViewById(R.id.edit_title);
        TextView textTitle = (TextView) stepTimeView.findViewById(R.id.textTitle);
        textTitle.setText(title);
        changeText.setText(content);
        // Puts the cursor after the existing text; content must not be null, since its length is
        // read.
        changeText.setSelection(content.length());
        Button btncancel = (Button) stepTimeView.findViewById(R.id.btn_cancel);
        Button btnok = (Button) stepTimeView.findViewById(R.id.btn_ok);
        // The OK listener gets the dialog, the field and the callback; the cancel button gets a
        // DismissDialogTapListener built from the dialog alone, so no callback is handed to cancel
        // here.
        btnok.setOnClickListener(new EditDialogOkListener(loadingDialog, changeText,
                callback));
        btncancel.setOnClickListener(new DismissDialogTapListener(loadingDialog));
    }

    /**
     * 展示详情界面加载进度条
     */
    public static Dialog showDetailLoadingDialog(Context context, String msgText,
            final DialogCallBack callBack) {
        View loadingView = LayoutInflater.from(context).inflate(R.layout.customloading, null);
        ImageView loadingImage = (ImageView) loadingView.findViewById(R.id.loading_image);
        TextView msg = (TextView) loadingView.findViewById(R.id.loading_text);
        // A null or empty msgText keeps whatever text the layout defines.
        if (msgText != null && !msgText.equals("")) {
            msg.setText(msgText);
        }
        // The loading_image drawable in the layout must be an AnimationDrawable or this cast
        // throws; the animation starts before the dialog is shown.
        AnimationDrawable loadingDrawable = (AnimationDrawable) loadingImage.getDrawable();
        loadingDrawable.start();
        final Dialog loadingDialog = new Dialog(context, R.style.loadingdialog_style);
        loadingDialog.setContentView(loadingView);
        loadingDialog.show();
        ImageView loadingClose = (ImageView) loadingView.findViewById(R.id.loading_close);
        // The close icon's listener gets the dialog and callBack; the dialog is also returned so
        // the caller can dismiss it.
        loadingClose.setOnClickListener(new DetailLoadingDialogCloseListener(loadingDialog, callBack));
        return loadingDialog;
    }

    public static Dialog showProgressDialog(Context context, String contentMsg) {
        View loadingView = LayoutInflater.from(context).inflate(R.layout.customloading, null);
        Dialog loading = new Dialog(context, R.style.loadingdialog_style);
        ImageView loadingImage = (ImageView) loadingView.findViewById(R.id.loading_image);
        AnimationDrawable loadingDrawable = (AnimationDrawable) loadingImage.getDrawable();
        loadingDrawable.start();
        loading.setContentView(loadingView);
        loading.show();
        ImageView loadingClose = (ImageView) loadingView.findViewById(R.id.loading_close);
        TextView msgView = (TextView) loadingView.findViewById(R.id.loading_text);
        // contentMsg is set as given, even when null or empty, unlike in showDetailLoadingDialog.
        msgView.setText(contentMsg);
        // The close icon is hidden, so the returned Dialog is the caller's handle for closing it,
        // e.g. through cancelProgressDialog.
        loadingClose.setVisibility(View.GONE);
        return loading;
    }

    /**
     * 下载音乐提示框
     */
    public static void showDownloadMusicHintDialog(Context context, final DialogCallBack callBack) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.wudialog, null);
        final Dialog dialog = new Dialog(context, R.style.loadingdialog_style);
        dialog.setContentView(dialogView);
        dialog.show();
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
        TextView txtContent = (TextView) dialogView.findViewById(R.id.txt_content);
        // Uses the shared wudialog layout with its default button labels; only the message text is
        // replaced.
        txtContent.setText(context.getString(R.string.music_download_hint));
        btnOk.setOnClickListener(new DownloadMusicDialogSureListener(dialog, callBack));
        btnCancel.setOnClickListener(new DialogCancelListener(dialog, callBack));
    }

    /**
     * 播放音乐提示框
     */
    public static void showPlayMusicHintDialog(Context context, final DialogCallBack callBack) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.wudialog, null);
        final Dialog dialog = new Dialog(context, R.style.loadingdialog_style);
        dialog.setContentView(dialogView);
        dialog.show();
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
        // Same layout as the download hint, but both button labels are replaced and the Alt
        // listener variants are attached.
        btnCancel.setText(context.getString(R.string.music_play_hint_cancel));
        btnOk.setText(context.getString(R.string.music_play_hint_ok));
        TextView txtContent = (TextView) dialogView.findViewById(R.id.txt_content);
        txtContent.setText(context.getString(R.string.music_play_hint));
        btnOk.setOnClickListener(new DialogSureAltListener(dialog, callBack));
        btnCancel.setOnClickListener(new DialogCancelAltListener(dialog, callBack));
    }

    /**
     * 忘记密码的弹窗
     */
    public static void showforgetPwDialog(Context context, final EditDialogCallBack callback) {
        View changeTextView = LayoutInflater.from(context).inflate(R.layout.changetext, null);
        final Dialog dialog = new Dialog(context, R.style.loadingdialog_style);
        dialog.setContentView(changeTextView);
        dialog.show();
        final EditText phoneText = (EditText) changeTextView.findViewById(R.id.edit_title);
        TextView textTitle = (TextView) changeTextView.findViewById(R.id.textTitle);
        // Only the title is set; the input field keeps the layout's starting text.
        textTitle.setText(context.getString(R.string.reset_password));
        Button btncancel = (Button) changeTextView.findViewById(R.id.btn_cancel);
        Button btnok = (Button) changeTextView.findViewById(R.id.btn_ok);
        btnok.setOnClickListener(new EditDialogOkListener(dialog, phoneText, callback));
        // Unlike showChangeTextDialog, the cancel button here goes to a listener that also holds
        // the callback.
        btncancel.setOnClickListener(new EditDialogCancelListener(dialog, callback));
    }

    /**
     * 展示支付成功提示框
     */
    public static Dialog showPaySuccessDialog(Context context, final DialogCallBack callBack) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.wudialog_1, null);
        final Dialog dialog = new Dialog(context, R.style.loadingdialog_style);
        dialog.setContentView(dialogView);
        dialog.show();
        // Neither the back key nor a touch outside closes it, so the OK listener or the returned
        // Dialog must close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new DialogSureListener(dialog, callBack));
        return dialog;
    }

    /**
     * Buttons of the text input dialogs: clickOk gets the text as typed.
     */
    public interface EditDialogCallBack {
        void clickOk(String text);

        /**
         * Within this file the callback reaches a cancel listener only in showforgetPwDialog.
         */
        void clickCancel();
    }
}
