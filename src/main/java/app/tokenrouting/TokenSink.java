/*
 * Single-method callback interface that receives one token string.
 */
package app.tokenrouting;

/**
 * Takes a token.
 */
public interface TokenSink {
    void accept(String token);
}
