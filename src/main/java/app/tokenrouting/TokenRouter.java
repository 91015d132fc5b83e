package app.tokenrouting;

/**
 * Routes tokens to the party that asked for them.
 */
public final class TokenRouter {
    /**
     * The party waiting for a token; it also takes it as a TokenSink.
     */
    public interface TokenRouterCallback {}
}
