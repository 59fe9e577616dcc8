package app.components;

/**
 * Turns a GraphQL method's parameters into JSON; the methods here send their variables as they
 * are, so it is only handed on.
 */
public class JsonSerializer2 {
}
