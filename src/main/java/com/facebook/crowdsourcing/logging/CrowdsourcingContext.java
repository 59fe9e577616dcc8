package com.facebook.crowdsourcing.logging;

/**
 * Where a crowdsourcing flow runs: the entry point the user came from and the surface it shows on.
 */
public final class CrowdsourcingContext {
    public final String entryPoint;
    public final String endpoint;

    public CrowdsourcingContext(String entryPoint, String endpoint) {
        this.entryPoint = entryPoint;
        this.endpoint = endpoint;
    }
}
