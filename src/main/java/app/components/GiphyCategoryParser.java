/*
 * Maps a fetched graph model into a GiphyCategory named by the constructor argument. toCategory
 * walks three nested nodes from the result's tree down to a list and turns each usable list item
 * into a HomeBaseGiphyParam. It returns null when the input is null, when any node on the path or
 * the list is missing, or when no item survives. Nodes are read with A5N, A5Q, A5U and AA9 using
 * fixed numeric arguments that must match the model's schema.
 */
package app.components;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inspiration.mood.model.HomeBaseGiphyParam;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class GiphyCategoryParser implements Mapper {
  public final String categoryName;

  public GiphyCategoryParser(String categoryName) {
    this.categoryName = categoryName;
  }

  /**
   * Example: three list items where the second lacks a preview URL give a category with two items.
   * If every item is skipped, the result is null rather than an empty category.
   */
  public final Object toCategory(Object featureApi) {
    FetchResult3 gRG = (FetchResult3) featureApi;
    String categoryName = this.categoryName;
    ImmutableList giphyList = null;


    if (gRG != null) {
      GSTModelShape1S0000000 gRGMutable = (GSTModelShape1S0000000) ((FeedModelImpl) (Object) gRG).tree;
      if (gRGMutable != null) {
        // A missing node at any level leaves giphyList null, which leads to the null return at the
        // end.
        GSTModelShape1S0000000 categoriesList = (GSTModelShape1S0000000) gRGMutable.A5N(-128536075, GSTModelShape1S0000000.class, 796266719);
        if (categoriesList != null) {
          GSTModelShape1S0000000 catArg = (GSTModelShape1S0000000) categoriesList.A5N(-1979757031, GSTModelShape1S0000000.class, -199891421);
          if (catArg != null) {
            ImmutableList giphyResult = catArg.A5Q(96356950, GSTModelShape1S0000000.class, -138672718);
            if (giphyResult != null) {
              // The loop iterates over an immutable copy of the fetched list.
              ImmutableList parsedGiphyResults = ImmutableList.copyOf(giphyResult);
              ArrayList giphyToExportList = new ArrayList();
              Iterator it = parsedGiphyResults.iterator();
              while (it.hasNext()) {
                // Items whose nested node is missing are skipped without error.
                GSTModelShape0S0100000 giphy = (GSTModelShape0S0100000) ((GSTModelShape1S0000000) it.next()).A5N(3386882, GSTModelShape0S0100000.class, 1044960402);
                if (giphy != null) {
                  GSTModelShape1S0000000 giphyProcess = null;
                  // A00 caches a node reinterpreted by an earlier call, so each node is
                  // reinterpreted at most once. A node whose type does not match is skipped.
                  if (giphy.A00 != null) {
                    giphyProcess = (GSTModelShape1S0000000) giphy.A00;
                  } else if (((TreeJNI) giphy).getTypeName().hashCode() == 693984221) {
                    // Reinterpret the node once when its type matches and cache it on the shape
                    GSTModelShape1S0000000 gif = (GSTModelShape1S0000000) ((TreeJNI) giphy).reinterpret(GSTModelShape1S0000000.class, -894387078);
                    giphy.A00 = gif;
                    giphyProcess = gif;
                  }
                  if (giphyProcess != null) {
                    String giphyId = giphyProcess.A5U(1125654523);
                    // The id, gif URL and preview URL are each required; if any one is null, only
                    // that item is dropped.
                    if (giphyId == null) {
                      continue;
                    }
                    String gifUrl = giphyProcess.AA9(560);
                    if (gifUrl == null) {
                      continue;
                    }
                    String previewURL = giphyProcess.A5U(-1290881928);
                    if (previewURL == null) {
                      continue;
                    }
                    // Only the id, gif URL and preview URL are filled in, so the other builder
                    // fields keep their defaults.
                    GiphyParamBuilder mGiphyBuilder = new GiphyParamBuilder();
                    mGiphyBuilder.giphyId = giphyId;
                    Assertions.checkNotNull(giphyId, "giphyId");
                    mGiphyBuilder.gifUrl = gifUrl;
                    Assertions.checkNotNull(gifUrl, "uRL");
                    mGiphyBuilder.previewURL = previewURL;
                    Assertions.checkNotNull(previewURL, "previewURL");
                    giphyToExportList.add(new HomeBaseGiphyParam(mGiphyBuilder));
                  }
                }
              }
              giphyList = ImmutableList.copyOf(giphyToExportList);
            }
          }
        }
      }
    }

    // Both a missing list and an empty list give null, so callers never receive a category with no
    // items.
    if (giphyList == null || giphyList.isEmpty()) {
      return null;
    } else {
      GiphyCategoryBuilder mGiphyCategoryBuilder = new GiphyCategoryBuilder();
      mGiphyCategoryBuilder.categoryName = categoryName;
      Assertions.checkNotNull(categoryName, "categoryName");
      mGiphyCategoryBuilder.giphyList = giphyList;
      Assertions.checkNotNull(giphyList, "giphyList");
      return new GiphyCategory(mGiphyCategoryBuilder);
    }
  }
}
