/*
 * Describes one Giphy component request to a RequestInfo consumer. It reads the name, duration,
 * result message and type from the component, with fallbacks of "error" or -1 when the component
 * or a field is null. Access errors and skips are sent to reporter, and each report takes the next
 * retry delay, so successive reports get delays of 1, 10, 100 and so on. The request exposes no
 * children or params, and indexOf always returns -1.
 */
package app.components;

public final class GiphyRequest implements RequestInfo {

  private final RequestSource requestSource;
  private final GiphyComponent component;
  public final String key;
  private volatile int nextId;
  private final RequestReporter reporter;
  private final SkippedResult skippedResult;

  @Override
  public String getName() {
    if (component == null || component.name == null) return "error";
    return component.name;
  }

  public RequestSource getSource() {
    return requestSource;
  }

  public NamedRef[] getChildren() {
    return null;
  }

  public NamedRef[] getParams() {
    return null;
  }

  public int indexOf(String name) {
    return -1;
  }

  public long getDuration() {
    if (component != null) return component.duration;
    return -1;
  }

  public String getResultMessage() {
    if (component != null && component.resultMessage != null) return component.resultMessage;
    return "error";
  }

  public String getTypeWithSize() {
    // Example: typeName "gif" with typeSize "2" gives "gif:2", and a null typeSize gives just
    // "gif".
    if (component == null || component.typeName == null) return "error";
    String typeSize;
    if (component.typeSize != null) typeSize = component.typeName + ":" + component.typeSize;
    else typeSize = component.typeName;
    return typeSize;
  }

  // Returns the current delay and multiplies the next one by ten, capped at 1000000
  public int nextRetryDelay() {
    int nextId = this.nextId;
    // Trace from the initial 1: calls return 1, 10, 100 and so on up to 1000000, then keep
    // returning 1000000. The product stays within int range because the stored value never exceeds
    // the cap.
    int nextNextId = Math.min(10 * nextId, 1000000);
    this.nextId = nextNextId;
    return nextId;
  }

  public void reportAccessError(String message, String param) {
    reporter.report(this, StringUtil2.concat("PARAM ACCESS ERROR - ", param, ": ", message), nextRetryDelay());
  }

  public SkippedResult recordSkipped(ResourceResolver resourceResolver) {
    // Reports the key with the next delay and returns the same SkippedResult instance on every
    // call.
    reporter.report(this, key, nextRetryDelay());
    return skippedResult;
  }

  public GiphyRequest(RequestSource requestSource, GiphyComponent component, String key, RequestReporter reporter) {
      this.requestSource = requestSource;
      this.component = component;
      this.key = key;
      this.nextId = 1;
      this.reporter = reporter;
      // The single SkippedResult is created once here, bound to this request.
      this.skippedResult = new SkippedResult(this, null);
  }
}
