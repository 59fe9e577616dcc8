/*
 * Runs a queued launch against a CastClientImpl and picks the path by runtime type. A
 * LaunchCommand calls Ctg with an application id and session id; a LaunchOptionsCommand calls Ctr
 * with LaunchOptions. Both first register themselves as the client's launchCallback, so the result
 * is delivered through that sink. If the client is not ready the launch fails at once with status
 * 2016, and an IllegalStateException yields status 2001, delivered directly. Any other subclass
 * does nothing here.
 */
package app.components;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.zzah;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzdf;

public class CastCommand extends CastBaseCommand {
  public CastCommand(ApiClient connection) {
    super(connection);
  }

  public final void executeOn(CastClientImpl castClient) {
    if (this instanceof LaunchCommand) {
      LaunchCommand command = (LaunchCommand) this;
      try {
        String applicationId = command.applicationId;
        String sessionId = command.sessionId;
        // Registering before the service call means an earlier pending launch is completed with
        // 2002, and this command becomes the sink for the reply.
        CastClientImpl.setLaunchCallback(castClient, command);
        zzah calls = new zzah(0);
        zzdf client = (zzdf) castClient.getService();
        if (CastClientImpl.isReady(castClient)) {
          client.Ctg(applicationId, sessionId, calls);
        } else {
          // failLaunch completes the sink just registered, which is this command, and then clears
          // it.
          castClient.failLaunch(2016);
        }
      } catch (IllegalStateException e) {
        // An IllegalStateException from the try block is answered directly with status 2001, not
        // through launchCallback.
        command.deliverResult(command.createFailedResult(new Status(2001)));
      }
    } else if (this instanceof LaunchOptionsCommand) {
      LaunchOptionsCommand command = (LaunchOptionsCommand) this;
      try {
        String applicationId = command.applicationId;
        LaunchOptions options = command.launchOptions;
        CastClientImpl.setLaunchCallback(castClient, command);
        zzdf client = (zzdf) castClient.getService();
        if (CastClientImpl.isReady(castClient)) {
          client.Ctr(applicationId, options);
        } else {
          castClient.failLaunch(2016);
        }
      } catch (IllegalStateException e) {
        command.deliverResult(command.createFailedResult(new Status(2001)));
      }
    }

  }
}
