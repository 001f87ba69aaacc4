package result;

/**
 * Carries a result value to the runnable that delivers it.
 */
public class ResultHolder {

    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
