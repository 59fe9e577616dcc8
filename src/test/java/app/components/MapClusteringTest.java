/*
 * Checks the map's clustering parts. ProjectedItem wraps a ClusterItem whose position is projected
 * by MercatorProjection. QuadTree.insert stores items and splits a node that holds too many.
 * QuadTree.search collects the items inside a BoundingBox, including a box across the date line.
 * Also covered are ProjectedItem ordering and equality, ClusterIterator's bounded, read-only walk
 * over a Cluster's entries, and PlaceDisambiguationView sitting in a NestedScrollView shown by its
 * own dialog.
 */
package app.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.core.widget.NestedScrollView;

import com.facebook.android.maps.model.LatLng;
import com.facebook.base.activity.FbFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The map's clustering pieces: places projected onto the world square, stored in a quad tree
 * and found again by area, and a cluster's items.
 */
@RunWith(RobolectricTestRunner.class)
public class MapClusteringTest {
    private static ProjectedItem place(double lat, double lon) {
        LatLng position = new LatLng(lat, lon);
        // The lambda serves as the ClusterItem and always reports the same position.
        return new ProjectedItem(() -> position, null);
    }

    /**
     * Degrees in, projected coordinates out. A box whose minLon lies east of its maxLon, e.g.
     * box(170, -20, -170, -10), comes out with minX greater than maxX, which is the date-line
     * case.
     */
    private static BoundingBox box(double minLon, double minLat, double maxLon, double maxLat) {
        // North is y 0, so the box's maxLat gives its minY.
        return new BoundingBox(MercatorProjection.longitudeToX(minLon), MercatorProjection.latitudeToY(maxLat),
                MercatorProjection.longitudeToX(maxLon), MercatorProjection.latitudeToY(minLat));
    }

    @Test
    public void placesAreFoundByTheAreaTheyLieIn() {
        QuadTree tree = new QuadTree();
        List<ProjectedItem> paris = new ArrayList<>();
        // 120 inserts in all: 60 Paris points 0.001 degrees of latitude apart (48.85 to 48.909),
        // interleaved with 60 points near Sydney. Each insert must report success.
        for (int i = 0; i < 60; i++) {
            ProjectedItem item = place(48.85 + i * 0.001, 2.35);
            paris.add(item);
            assertTrue(QuadTree.insert(tree, tree.root, item));
            assertTrue(QuadTree.insert(tree, tree.root, place(-33.86, 151.2 + i * 0.001)));
        }
        // More than 40 items split the root into four quadrants.
        assertFalse(tree.root.isLeaf);
        // After the split, the root keeps no items of its own; they live in its children.
        assertTrue(tree.root.items.isEmpty());
        Set<Object> found = new HashSet<>();
        // The box spans longitude 2 to 3 and latitude 48 to 49, so it holds every Paris point and
        // none near Sydney.
        QuadTree.search(tree, tree.root, box(2, 48, 3, 49), found);
        assertEquals(new HashSet<Object>(paris), found);
    }

    @Test
    public void anAreaAcrossTheDateLineSearchesBothEdges() {
        QuadTree tree = new QuadTree();
        ProjectedItem fiji = place(-17.7, 178.0);
        ProjectedItem samoa = place(-13.8, -172.0);
        QuadTree.insert(tree, tree.root, fiji);
        QuadTree.insert(tree, tree.root, samoa);
        // A third point at longitude 10 lies outside the Pacific box and must not be found.
        QuadTree.insert(tree, tree.root, place(-17.7, 10.0));
        List<Object> found = new ArrayList<>();
        // A minLon of 170 and a maxLon of -170 make the box wrap across the date line.
        BoundingBox pacific = box(170, -20, -170, -10);
        QuadTree.search(tree, tree.root, pacific, found);
        assertEquals(new HashSet<Object>(Arrays.asList(fiji, samoa)), new HashSet<>(found));
        // The caller's box is left as it was.
        assertTrue(pacific.minX > pacific.maxX);
    }

    @Test
    public void itemsOrderByProjectedPositionAndEqualByTheirItem() {
        ProjectedItem west = place(0, -10);
        ProjectedItem east = place(0, 10);
        ProjectedItem south = place(-5, -10);
        // West has the smaller projected x, so it orders first.
        assertTrue(west.compareTo(east) < 0);
        // At one longitude the southern item (larger y) comes after.
        assertTrue(south.compareTo(west) > 0);
        ClusterItem shared = () -> new LatLng(1, 1);
        // Two separate ProjectedItem objects wrapping the same ClusterItem are equal.
        assertEquals(new ProjectedItem(shared, null), new ProjectedItem(shared, null));
    }

    @Test
    public void aClusterIteratesItsFirstEntriesOnly() {
        ClusterItem a = () -> new LatLng(1, 1);
        ClusterItem b = () -> new LatLng(2, 2);
        Cluster cluster = new Cluster();
        // The array has three slots with a null last one. size 2 bounds the walk, so the null slot
        // is never reached.
        cluster.entries = new ClusterItemEntry[]{new ClusterItemEntry(a, 0, true), new ClusterItemEntry(b, 1, true), null};
        cluster.size = 2;
        ClusterIterator iterator = new ClusterIterator(cluster);
        assertEquals(a, iterator.next());
        assertEquals(b, iterator.next());
        assertFalse(iterator.hasNext());
        try {
            // The iterator is read-only, so remove throws.
            iterator.remove();
            throw new AssertionError("removed");
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void theDisambiguationListSitsInAScrollingDialog() {
        Activity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        PlaceDisambiguationView view = new PlaceDisambiguationView(activity, null, 0);
        // The constructor places the view inside a NestedScrollView.
        assertTrue(view.getParent() instanceof NestedScrollView);
        view.dialog.show();
        // The dialog shows the scroll container, which holds the view.
        assertEquals(view.getParent(), ((android.view.ViewGroup) view.dialog.findViewById(android.R.id.content)).getChildAt(0));
    }
}
