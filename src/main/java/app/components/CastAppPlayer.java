/*
 * Drives a receiver-side player over a Cast message channel. It keeps a numeric state, the
 * position, the duration and the running experience, and wraps outgoing commands in a numbered,
 * timestamped JSON envelope. Replies come back through the CastMessageHandler that this player
 * creates, which updates these public fields and calls startPlaying.
 */
package app.components;

import com.google.android.gms.common.api.Status;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastAppPlayer {
  private final Clock clock;
  public final RouteCallbackGroup controller;
  private int messageCounter;
  private final CastClient messageChannel;
  public final CastMessageHandler messageListener;
  public final String channelNamespace;
  public int state;
  public double position;
  public double duration;
  public String currentExperience;
  /**
   * Start offset in milliseconds for the next startPlaying. A value above zero is sent in seconds,
   * and the field is then cleared.
   */
  public long pendingPosition;

  public CastAppPlayer(RouteCallbackGroup controller, Clock clock, CastClient messageChannel, String messageNamespace) {
    this.controller = controller;
    this.clock = clock;
    this.messageChannel = messageChannel;
    this.channelNamespace = messageNamespace;
    this.messageListener = new CastMessageHandler(this);
    this.messageCounter = 1;
    // The field already starts at 0, so this call stores nothing and notifies no one.
    setState(this, 0, true);
    this.position = 0.0;
  }

  /**
   * States 3, 6 and 7 pass silently. Every other state, 4 and 5 included, is only logged: nothing
   * throws and the state does not change.
   */
  public static void assertPlayable(CastAppPlayer appPlayer) {
    switch (appPlayer.state) {
      case 3:
      case 6:
      case 7:
        return;
      case 4:
      case 5:
      default:
        appPlayer.controller.errorLogger.logError(CastLogEvent.FbAppPlayer_Play, "Incorrect state: " + appPlayer.state);
        return;
    }
  }

  public static void setState(CastAppPlayer appPlayer, int state, boolean notify) {
    if (state != appPlayer.state) {
      appPlayer.state = state;
      if (notify) {
        appPlayer.controller.hooks.refreshSession();
      }
    }
  }

  /**
   * If data is not valid JSON, the error is logged and the envelope goes out with no data key,
   * because putOpt skips a null value.
   */
  public static void sendMessage(CastAppPlayer appPlayer, String action, String destination, String data, CastResultCallback resultCallback) {
    JSONObject json;
    try {
      json = new JSONObject(data);
    } catch (JSONException ex) {
      appPlayer.controller.errorLogger.logException(CastLogEvent.FbAppPlayer_SendMessage, ex);
      json = null;
    }
    sendMessageJson(appPlayer, action, destination, json, resultCallback);
  }

  public static void sendMessageJson(CastAppPlayer appPlayer, String action, String destination, JSONObject data, CastResultCallback resultCallback) {
    String payload;
    try {
      JSONObject message = new JSONObject();
      message.put("type", action);
      message.put("target", destination);
      message.put("num", appPlayer.messageCounter++);
      message.put("timestamp", appPlayer.clock.now());
      message.putOpt("data", data);
      payload = message.toString();
    } catch (JSONException ex) {
      appPlayer.controller.errorLogger.logException(CastLogEvent.FbAppPlayer_SendMessage, ex);
      payload = "{}";
    }
    try {
      appPlayer.messageChannel.sendMessage(appPlayer.channelNamespace, payload).setResultCallback(resultCallback);
    } catch (IllegalStateException ex) {
      // When the channel rejects the send with IllegalStateException, the same callback gets a
      // failed Status instead of the exception reaching the caller.
      resultCallback.onResult(new Status(13, "Failed to send message due to: " + ex.getMessage()));
    }
  }

  public final void startPlaying() {
    int currentState = this.state;
    // States other than 4, 5 or 7 are only logged, and playback is still requested.
    if (currentState != 4 && currentState != 5 && currentState != 7) {
      this.controller.errorLogger.logError(CastLogEvent.FbAppPlayer_StartPlaying, "Incorrect state: " + currentState);
    }
    JSONObject command;
    try {
      command = new JSONObject();
      command.put("cmd", "play_video");
      if (this.pendingPosition > 0) {
        JSONObject params = new JSONObject();
        // Milliseconds become seconds: a pendingPosition of 90500 is sent as position 90.5.
        params.put("position", ((double) this.pendingPosition) / 1000.0d);
        command.put("params", params);
      }
      this.pendingPosition = 0L;
    } catch (JSONException ex) {
      // A JSON failure aborts the method: the error is reported and the hooks stop, the state is
      // left unchanged and no message is sent.
      this.controller.errorReporter.reportError(13, "FbAppPlayer.startPlaying(): " + ex.getMessage());
      this.controller.hooks.onStop();
      return;
    }
    setState(this, 5, true);
    sendMessageJson(this, "experience_command", this.currentExperience, command, new CommandResultCallback(this));
  }
}
