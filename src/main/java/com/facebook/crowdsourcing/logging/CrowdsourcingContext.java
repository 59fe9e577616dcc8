package com.facebook.crowdsourcing.logging;

/**
 * Where a crowdsourcing flow runs: the endpoint (a session or surface id) and the entry point that
 * opened it. Loggers send both with each event.
 */
public final class CrowdsourcingContext {
    public final String endpoint;
    public final String entryPoint;

    public CrowdsourcingContext(String endpoint, String entryPoint) {
        this.endpoint = endpoint;
        this.entryPoint = entryPoint;
    }
}
