/*
 * Continues some work given a token string, returning its result.
 */
package callbacks;

/**
 * A call that goes on once it has a token.
 */
public interface TokenTask {
    Object withToken(String token);
}
