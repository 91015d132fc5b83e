/*
 * Read-only view of a token request's outcome, exposing the token string.
 */
package app.tokens;

/**
 * The result of a token request.
 */
public interface TokenResult {
    String getToken();
}
