package earnpoints;

/** Callback to receive parsed order list. */
public interface OrderListCallback {

    void deliver(EarnPointsOrderList orders);
}
