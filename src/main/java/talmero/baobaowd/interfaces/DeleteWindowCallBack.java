package talmero.baobaowd.interfaces;

/**
 * 删除弹窗（ToastHelper.showDeleteWindow）
 */
public interface DeleteWindowCallBack {
}
