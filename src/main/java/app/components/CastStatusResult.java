/*
 * Immutable CastSessionResult holding a Status plus optional application metadata and session id.
 * The failure paths in CastClientImpl build it with null metadata and a null session, so callers
 * must expect nulls.
 */
package app.components;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.common.api.Status;

public final class CastStatusResult implements CastSessionResult {
  private final Status status;
  private final ApplicationMetadata metadata;
  private final String sessionId;

  public CastStatusResult(Status status, ApplicationMetadata metadata, String sessionId) {
    this.status = status;
    this.metadata = metadata;
    this.sessionId = sessionId;
  }

  @Override
  public final ApplicationMetadata getApplicationMetadata() {
    return metadata;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final String getSessionId() {
    return sessionId;
  }
}
