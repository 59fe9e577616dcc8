package app.components;

import java.util.ArrayList;
import java.util.List;

/**
 * Records that a viewer was exposed to an experiment's universe, as "id:universe".
 */
public final class QeExposureLogger {
    public final List<String> exposures = new ArrayList<>();

    public static QeExposureLogger getInstance(InjectorLike injector) {
        return new QeExposureLogger();
    }

    public void logExposure(String id, String universe) {
        exposures.add(id + ":" + universe);
    }
}
