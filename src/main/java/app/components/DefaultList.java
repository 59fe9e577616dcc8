package app.components;

import java.util.ArrayList;

/**
 * The product ids whose purchases are consumed without the server's verification (none are
 * named in the app).
 */
public final class DefaultList extends ArrayList<String> {
}
