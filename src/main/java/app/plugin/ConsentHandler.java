/*
 * Keeps the Result a consent call reports errors through, as a code, message and details.
 */
package app.plugin;

/**
 * A plugin call about consent; result answers the caller.
 */
public class ConsentHandler {
    public final Result result;

    public ConsentHandler(Result result) {
        this.result = result;
    }

    public interface Result {
        void error(String code, String message, Object details);
    }
}
