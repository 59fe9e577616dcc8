/*
 * Launch request holding an application id and LaunchOptions. CastCommand.executeOn registers the
 * command as launchCallback first and then sends both values through Ctr.
 */
package app.components;

import com.google.android.gms.cast.LaunchOptions;

public final class LaunchOptionsCommand extends CastCommand {
  public final String applicationId;
  public final LaunchOptions launchOptions;

  public LaunchOptionsCommand(ApiClient connection, String applicationId, LaunchOptions launchOptions) {
    super(connection);
    this.applicationId = applicationId;
    this.launchOptions = launchOptions;
  }
}
