/* Stand-in for the maker's UI component library (list sections): what a section shows at one
 * position. */
package app.components;

public class RenderInfo {
}
