package core;

/**
 * The source a Selection is made from.
 */
public interface Source {}
