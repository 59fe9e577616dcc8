package com.facebook.smartcapture.resources;

import java.io.Serializable;

/**
 * The resources (texts, icons) a capture flow shows, carried in its config; the default one uses
 * the app's own resources.
 */
public class DefaultResourcesProvider implements Serializable {
}
