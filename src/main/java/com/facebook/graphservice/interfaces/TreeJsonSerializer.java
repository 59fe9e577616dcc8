package com.facebook.graphservice.interfaces;

/**
 * Turns GraphQL trees into JSON for a GraphQL method; the methods here read their answers as
 * models, so it is only handed on.
 */
public class TreeJsonSerializer {
}
