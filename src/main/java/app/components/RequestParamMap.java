/*
 * Fills a raw HashMap with seven request_ keys, each mapped to a new writer instance; for the
 * checksum, file format and fields writers, the key equals the field name they write.
 */
package app.components;

import java.util.HashMap;

public final class RequestParamMap extends HashMap {
    public RequestParamMap() {
        put("request_app_locale", new AppLocaleWriter());
        put("request_release_number", new ReleaseNumberWriter());
        put("request_string_resources_hash", new StringResourcesHashWriter());
        put("request_release_package", new ReleasePackageWriter());
        put("request_file_format", new FileFormatWriter());
        put("request_content_checksum", new ContentChecksumWriter());
        put("request_fields", new RequestFieldsWriter());
    }
}
