package authbase;

/** The answer of one support check: whether it passed, the system's code and a message. */
public class CheckResult {

    public final boolean success;
    public final int code;
    public final String message;

    public CheckResult(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    /**
     * For checks with no system code. The code is then 0.
     */
    public CheckResult(boolean success, String message) {
        this(success, 0, message);
    }
}
