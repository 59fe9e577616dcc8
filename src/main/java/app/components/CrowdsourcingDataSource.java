package app.components;

import android.content.res.Resources;

/**
 * Where the map tab asks for places with open questions: the app's GraphQL executor, and the
 * resources that size the pins' images.
 */
public final class CrowdsourcingDataSource {
    public final Resources resources;
    public final GraphQlExecutor requestExecutor;

    public CrowdsourcingDataSource(ServiceLocator serviceLocator) {
        this.resources = serviceLocator.getContext().getResources();
        this.requestExecutor = GraphQlExecutor.get(serviceLocator);
    }
}
