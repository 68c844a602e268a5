package earnpoints;

/** Callback to receive float values. */
public interface FloatCallback {

    void onValue(float value);
}
