/*
 * Constants named as class_method of the logging call; they hold no values, so their names and
 * ordinals are all they carry.
 */
package app.components;

/**
 * Where a cast error was logged from.
 */
public enum CastLogEvent {
    FbAppPlayer_Play,
    FbAppPlayer_Pause,
    FbAppPlayer_Seek,
    FbAppPlayer_SendMessage,
    FbAppPlayer_StartPlaying,
    FbAppPlayer_LaunchExperience,
    FbAppPlayer_OnMessageReceived,
    CastPlayer_RemoveMessageReceivedCallbacks,
    CastApplicationManager_StopApplication,
    VideoCastManager_Play,
    VideoCastManager_Pause,
    VideoCastManager_Seek,
}
