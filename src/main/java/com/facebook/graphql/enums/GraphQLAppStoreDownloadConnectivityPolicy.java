package com.facebook.graphql.enums;

/**
 * The networks an advertised app may be downloaded over. DirectInstallAppDataFactory maps these by
 * ordinal, so the order is part of the contract.
 */
public enum GraphQLAppStoreDownloadConnectivityPolicy {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    WIFI_ONLY,
    ANY_NETWORK
}
