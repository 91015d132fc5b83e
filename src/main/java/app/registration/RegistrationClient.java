package app.registration;

/**
 * The owner of a CallbackAdapter that reads registration responses.
 */
public interface RegistrationClient {}
