package com.facebook.graphql.enums;

/**
 * How an advertised app is to be installed. DirectInstallAppDataFactory maps these by ordinal
 * (1 idle, 3 error, 5 ready, 6 update, the rest none), so the order is part of the contract.
 */
public enum GraphQLAppStoreAdInstallExperience {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DIRECT_INSTALL,
    STORE_ONLY,
    INSTALL_BLOCKED,
    STORE_FALLBACK,
    INSTALL_READY,
    UPDATE_AVAILABLE
}
