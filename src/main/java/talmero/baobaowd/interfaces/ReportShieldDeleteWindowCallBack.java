package talmero.baobaowd.interfaces;

/**
 * 举报、屏蔽、删除弹窗（ToastHelper.showReportShieldWindow）
 */
public interface ReportShieldDeleteWindowCallBack {
}
