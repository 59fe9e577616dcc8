/*
 * Parses each JSON message from the receiver and applies it to one CastAppPlayer, choosing the
 * handling by the message's type. Play-state strings map to player states (ended 3, play 6, paused
 * 7). Version and launch replies advance the launch handshake, and a command result can chain into
 * startPlaying. Failures are reported with the message's response_num, or 13 when that is absent.
 * Any JSON error, a missing type or data object included, is logged and the message is dropped;
 * unknown types are ignored.
 */
package app.components;

import com.google.android.gms.cast.CastDevice;

import org.json.JSONException;
import org.json.JSONObject;

public final class CastMessageHandler implements CastMessageListener {
  public final CastAppPlayer session;

  public CastMessageHandler(CastAppPlayer session) {
    this.session = session;
  }

  @Override // CastMessageListener
  public final void onMessageReceived(CastDevice castDevice, String namespace, String message) {
    try {
      JSONObject json = new JSONObject(message);
      String type = json.getString("type");
      JSONObject data = json.getJSONObject("data");
      boolean success = data.optBoolean("success", false);
      int responseNum = json.optInt("response_num", 13);
      switch (type) {
        // In this case states change without notify. The hooks learn of the update once, through
        // loadSession with the playing video id.
        case "experience_state": {
          if (success) {
            JSONObject experienceState = data.getJSONObject("experience_specific_state");
            String videoId = experienceState.getString("playing_video_id");
            CastAppPlayer castAppPlayer = this.session;
            // A missing or unrecognised play state leaves the player state as it was.
            String playState = experienceState.has("estimated_play_state") ? experienceState.getString("estimated_play_state") : "";
            switch (playState) {
              case "ended":
                CastAppPlayer.setState(castAppPlayer, 3, false);
                break;
              case "play":
                CastAppPlayer.setState(castAppPlayer, 6, false);
                break;
              case "paused":
                CastAppPlayer.setState(castAppPlayer, 7, false);
                break;
              default:
                break;
            }
            // Unlike status_update, a missing position here resets to 0.0, while a missing
            // duration keeps its last value.
            castAppPlayer.position = 0.0;
            if (experienceState.has("estimated_position") && !experienceState.isNull("estimated_position")) {
              castAppPlayer.position = experienceState.getDouble("estimated_position");
            }
            if (experienceState.has("estimated_duration") && !experienceState.isNull("estimated_duration")) {
              castAppPlayer.duration = experienceState.getDouble("estimated_duration");
            }
            this.session.controller.hooks.loadSession(videoId);
            return;
          }
          this.session.controller.errorReporter.reportError(responseNum, "Failed to get experience state: " + message);
          return;
        }
        case "channel_next_video": {
          CastAppPlayer castAppPlayer = this.session;
          int currentState = castAppPlayer.state;
          // next_video is accepted only after playback has ended (state 3). In any other state it
          // is logged and the hooks stop.
          if (currentState != 3) {
            castAppPlayer.controller.errorLogger.logError(CastLogEvent.FbAppPlayer_OnMessageReceived, "Incorrect state: " + currentState);
            this.session.controller.hooks.onStop();
            return;
          }
          String nextVideoId = data.getString("next_video_id");
          // The countdown end time is passed on as read, in seconds.
          long countdownEndTime = data.getLong("countdown_end_time_sec");
          if (nextVideoId == null) {
            this.session.controller.errorLogger.logError(CastLogEvent.FbAppPlayer_OnMessageReceived, "Next video ID null");
            this.session.controller.hooks.onStop();
            return;
          }
          this.session.controller.hooks.replaceSession(nextVideoId, countdownEndTime);
          return;
        }
        // Step of the launch handshake. The running experience is recorded first. Then, only from
        // state 1, the state moves to 2 and a launch for the ChannelVideo experience is sent. A
        // failed version query reports the error and refreshes the session.
        case "version_response": {
          if (success) {
            if (data.getString("currently_running_experience") != null) {
              this.session.currentExperience = data.getString("currently_running_experience");
            }
            CastAppPlayer castAppPlayer = this.session;
            int currentState = castAppPlayer.state;
            if (currentState != 1) {
              castAppPlayer.controller.errorLogger.logError(CastLogEvent.FbAppPlayer_LaunchExperience, "Incorrect state: " + currentState);
              return;
            }
            CastAppPlayer.setState(castAppPlayer, 2, true);
            VersionLaunchCallback versionLaunchCallback = new VersionLaunchCallback(castAppPlayer);
            CastAppPlayer.sendMessage(castAppPlayer, "launch", SharedStrings.$const$string(104), "{\"name\":\"ChannelVideo\"}", versionLaunchCallback);
            return;
          }
          this.session.controller.errorReporter.reportError(responseNum, "Failed to get version: " + message);
          this.session.controller.hooks.refreshSession();
          return;
        }
        case "launch_response":
        // Both launch replies store the target as the current experience and persist it under the
        // experience key. A failed launch reports the error and refreshes the session.
        case "version_launch_response": {
          if (success) {
            this.session.currentExperience = data.getString("target");
            CastAppPlayer castAppPlayer = this.session;
            castAppPlayer.controller.sessionStore.put(SessionKeys.experienceTargetKey, castAppPlayer.currentExperience);
            return;
          }
          this.session.controller.errorReporter.reportError(responseNum, "Failed to launch: " + message);
          this.session.controller.hooks.refreshSession();
          return;
        }
        case "command_result": {
          if (success) {
            CastAppPlayer castAppPlayer = this.session;
            // A successful result matters only in state 4, where it starts playback. In any other
            // state it is accepted silently, while a failure in any state reports the error and
            // stops.
            if (castAppPlayer.state == 4) {
              castAppPlayer.startPlaying();
              return;
            }
            break;
          }
          CastAppPlayer castAppPlayer = this.session;
          castAppPlayer.controller.errorReporter.reportError(responseNum, "Failed to process message on state: " + castAppPlayer.state + ". Received: " + message);
          this.session.controller.hooks.onStop();
          return;
        }
        case "duration_change":
        // In this case states change with notify, and an ended state also promotes the pending
        // session.
        case "status_update": {
          CastAppPlayer castAppPlayer = this.session;
          String playState = data.has("state") ? data.getString("state") : "";
          switch (playState) {
            case "ended":
              CastAppPlayer.setState(castAppPlayer, 3, true);
              castAppPlayer.controller.hooks.promotePendingSession();
              break;
            case "play":
              CastAppPlayer.setState(castAppPlayer, 6, true);
              break;
            case "paused":
              CastAppPlayer.setState(castAppPlayer, 7, true);
              break;
            default:
              break;
          }
          double previousPosition = castAppPlayer.position;
          // Position keeps its last value when the key is missing. The hook fires only when a
          // present value differs from the previous one.
          if (data.has("position") && !data.isNull("position")
              && previousPosition != (castAppPlayer.position = data.getDouble("position"))) {
            castAppPlayer.controller.hooks.syncPosition();
          }
          // Duration follows the same rule as position: a present value of 120.0 after a stored
          // 120.0 fires no hook.
          double previousDuration = castAppPlayer.duration;
          if (data.has("duration") && !data.isNull("duration")
              && previousDuration != (castAppPlayer.duration = data.getDouble("duration"))) {
            castAppPlayer.controller.hooks.updateDurationFromPlayer();
            return;
          }
          break;
        }
        default:
          return;
      }
    } catch (JSONException ex) {
      this.session.controller.errorLogger.logException(CastLogEvent.FbAppPlayer_OnMessageReceived, ex);
    }
  }
}
