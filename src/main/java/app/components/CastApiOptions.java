/*
 * Empty ApiOptionsBase subtype, used as the options object of CastApi.API.
 */
package app.components;

public final class CastApiOptions extends ApiOptionsBase {
}
