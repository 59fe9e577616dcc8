package app.components;

import java.io.IOException;

/**
 * Fetches a request's file and answers what its reader made of the body.
 */
public interface FileFetcher {
    Object fetch(GltfFetchRequest request) throws IOException;
}
