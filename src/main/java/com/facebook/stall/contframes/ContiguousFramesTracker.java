package com.facebook.stall.contframes;

import app.components.InjectorContext;

/**
 * Named only by the app's binding factory ComponentFactory4 (binding 49376): it has what the
 * factory calls and nothing more.
 */
public final class ContiguousFramesTracker {
    public static volatile ContiguousFramesTracker $ul_$xXXcom_facebook_stall_contframes_ContiguousFramesTracker$xXXINSTANCE;

    public ContiguousFramesTracker(InjectorContext injector) {
    }
}
