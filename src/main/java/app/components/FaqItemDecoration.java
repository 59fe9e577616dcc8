/*
 * Decoration added to the FAQ list; all behavior comes from ItemDecorationBase.
 */
package app.components;

public final class FaqItemDecoration extends ItemDecorationBase {
}
