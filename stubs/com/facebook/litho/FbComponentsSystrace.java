// Stands in for litho's FbComponentsSystrace (the maker's published library): the tracer the app
// installs into ComponentsSystrace so that litho's sections go to the app's own Tracer.
package com.facebook.litho;

import android.os.Trace;

import com.facebook.debug.tracer.Tracer;

/**
 * Sends litho's trace sections to com.facebook.debug.tracer.Tracer.
 */
public class FbComponentsSystrace implements app.components.Tracer {
    @Override
    public void beginSection(String name) {
        Tracer.beginSection(name);
    }

    @Override
    public void endSection() {
        Tracer.endSection();
    }

    @Override
    public boolean isTracing() {
        return Trace.isEnabled();
    }
}
