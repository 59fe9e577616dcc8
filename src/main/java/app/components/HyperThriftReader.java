/*
 * Decodes Thrift-encoded structs from a protocol stream into HyperThriftBase objects whose field
 * values sit in an array ordered by the struct's schema. parseStruct reads field headers until the
 * stop marker, maps each wire field id to a schema slot, and passes the value to readValue.
 * readValue checks the wire type against the schema type and recurses into nested structs, maps,
 * sets and lists. Unknown fields and mismatched values are skipped so the stream stays aligned,
 * with skipFailed working out what is left to consume. Once the struct has been read, its name
 * selects a concrete class, which is created reflectively and given the slot array.
 */
package app.components;

import android.util.SparseIntArray;

import com.facebook.assistant.clientplatform.keyboard.TranscriptionFeedback;
import com.facebook.assistant.thrift.AssistantMultiModalContext;
import com.facebook.assistant.thrift.FocalObject;
import com.facebook.assistant.thrift.FocalObjectContext;
import com.facebook.assistant.thrift.PersonalLocation;
import com.facebook.assistant.thrift.PublicLocation;
import com.facebook.assistant.thrift.SocialPresenceChangedEvent;
import com.facebook.assistant.thrift.SocialPresenceContext;
import com.facebook.assistant.thrift.SocialPresencePerson;
import com.facebook.assistant.thrift.UserActivityContext;
import com.facebook.assistant.thrift.UserLocationChangedEvent;
import com.facebook.assistant.thrift.UserLocationContext;
import com.facebook.assistant.thrift.UserMovementActivity;
import com.facebook.assistant.thrift.UserMovementActivityChangedEvent;
import com.facebook.assistant.thrift.VideoFrameBox;
import com.facebook.assistant.thrift.WorldPoint;
import com.facebook.hyperthrift.HyperThriftBase;
import com.facebook.livefeed.thrift.data.DebugLogMessage;
import com.facebook.livefeed.thrift.data.EndToEndTestResponse;
import com.facebook.livefeed.thrift.data.GQLQueryComplete;
import com.facebook.livefeed.thrift.data.GQLQueryFailure;
import com.facebook.livefeed.thrift.data.GQLQueryResponse;
import com.facebook.livefeed.thrift.data.ItemInvalidation;
import com.facebook.livefeed.thrift.data.NewItemGQLSubscriptionUpdate;
import com.facebook.livefeed.thrift.data.NewPostForNewsFeed;
import com.facebook.livefeed.thrift.data.NotificationBadgeDidUpdate;
import com.facebook.livefeed.thrift.data.NotificationBadgeUpdate;
import com.facebook.livefeed.thrift.data.Payload;
import com.facebook.livefeed.thrift.data.TombstoneRecord;
import com.facebook.livefeed.thrift.data.TriggerFetchToken;
import com.facebook.livefeed.thrift.data.VPVLogAck;
import com.facebook.livefeed.thrift.signal.ContentInViewPort;
import com.facebook.livefeed.thrift.signal.DataSupport;
import com.facebook.livefeed.thrift.signal.DeviceState;
import com.facebook.livefeed.thrift.signal.EndToEndTestRequest;
import com.facebook.livefeed.thrift.signal.FeedCacheChanged;
import com.facebook.livefeed.thrift.signal.FeedFetchCompleted;
import com.facebook.livefeed.thrift.signal.FeedFetchStarted;
import com.facebook.livefeed.thrift.signal.FeedStory;
import com.facebook.livefeed.thrift.signal.GQLBatchQuery;
import com.facebook.livefeed.thrift.signal.GQLBatchQueryRequest;
import com.facebook.livefeed.thrift.signal.GQLQuery;
import com.facebook.livefeed.thrift.signal.GQLQueryRequest;
import com.facebook.livefeed.thrift.signal.IABWebViewEnd;
import com.facebook.livefeed.thrift.signal.KeyboardStateChanged;
import com.facebook.livefeed.thrift.signal.NewItemGQLSubscriptionRequest;
import com.facebook.livefeed.thrift.signal.NewNotificationGQLSubscriptionRequest;
import com.facebook.livefeed.thrift.signal.NewsFeedPostRequest;
import com.facebook.livefeed.thrift.signal.NotificationsBadgeCountRequest;
import com.facebook.livefeed.thrift.signal.VPVLog;
import com.facebook.messenger.assistant.thrift.AddToCallResponseAction;
import com.facebook.messenger.assistant.thrift.AlarmControlResponseAction;
import com.facebook.messenger.assistant.thrift.AlarmControlV2ResponseAction;
import com.facebook.messenger.assistant.thrift.AlarmState;
import com.facebook.messenger.assistant.thrift.AlarmsCommand;
import com.facebook.messenger.assistant.thrift.AlohaAvailabilitySetAction;
import com.facebook.messenger.assistant.thrift.AlohaCallState;
import com.facebook.messenger.assistant.thrift.AlohaOptinOptoutResponseAction;
import com.facebook.messenger.assistant.thrift.AppControlResponseAction;
import com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandContext;
import com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandDefinition;
import com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandResponse;
import com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandResponseAction;
import com.facebook.messenger.assistant.thrift.AsrOverrides;
import com.facebook.messenger.assistant.thrift.AssistantAction;
import com.facebook.messenger.assistant.thrift.AssistantAgentTurnEntry;
import com.facebook.messenger.assistant.thrift.AssistantClientMessage;
import com.facebook.messenger.assistant.thrift.AssistantClientMessageHeader;
import com.facebook.messenger.assistant.thrift.AssistantClientOpaqueRequest;
import com.facebook.messenger.assistant.thrift.AssistantClientRequest;
import com.facebook.messenger.assistant.thrift.AssistantPayload;
import com.facebook.messenger.assistant.thrift.AssistantServerContext;
import com.facebook.messenger.assistant.thrift.AssistantServerMessage;
import com.facebook.messenger.assistant.thrift.AssistantServerMessageHeader;
import com.facebook.messenger.assistant.thrift.AsyncVideoMsgControlResponseAction;
import com.facebook.messenger.assistant.thrift.BatchResponseAction;
import com.facebook.messenger.assistant.thrift.BatchResponseContinuationRequest;
import com.facebook.messenger.assistant.thrift.BrightnessControlResponseAction;
import com.facebook.messenger.assistant.thrift.CacheClientInfoRequest;
import com.facebook.messenger.assistant.thrift.CallDisambiguationTurnTracking;
import com.facebook.messenger.assistant.thrift.CallFriendResponseAction;
import com.facebook.messenger.assistant.thrift.CallUserResponseAction;
import com.facebook.messenger.assistant.thrift.CameraControlResponseAction;
import com.facebook.messenger.assistant.thrift.ClientActionDefinition;
import com.facebook.messenger.assistant.thrift.ClientContractDefinition;
import com.facebook.messenger.assistant.thrift.ClientInteractionOption;
import com.facebook.messenger.assistant.thrift.ComponentOverrides;
import com.facebook.messenger.assistant.thrift.Contact;
import com.facebook.messenger.assistant.thrift.ContactsUpdate;
import com.facebook.messenger.assistant.thrift.ContextKey;
import com.facebook.messenger.assistant.thrift.CuResponseHeader;
import com.facebook.messenger.assistant.thrift.DebugSettingSetResponseAction;
import com.facebook.messenger.assistant.thrift.DefaultMusicProviderControlAction;
import com.facebook.messenger.assistant.thrift.DemoPagerTTSStreamingContext;
import com.facebook.messenger.assistant.thrift.DeviceCapabilities;
import com.facebook.messenger.assistant.thrift.DeviceContext;
import com.facebook.messenger.assistant.thrift.DeviceControlResponseAction;
import com.facebook.messenger.assistant.thrift.DeviceDisplayMetrics;
import com.facebook.messenger.assistant.thrift.DeviceSleepResponseAction;
import com.facebook.messenger.assistant.thrift.DialogPolicyActionOverrides;
import com.facebook.messenger.assistant.thrift.DialogUpdateRequest;
import com.facebook.messenger.assistant.thrift.DisambiguationItem;
import com.facebook.messenger.assistant.thrift.DisplayFriendsListResponseAction;
import com.facebook.messenger.assistant.thrift.DisplayResponseAction;
import com.facebook.messenger.assistant.thrift.DisplayToastMsgResponseAction;
import com.facebook.messenger.assistant.thrift.DisplayablePhoto;
import com.facebook.messenger.assistant.thrift.DoNotDisturbControlResponseAction;
import com.facebook.messenger.assistant.thrift.EffectControlResponseAction;
import com.facebook.messenger.assistant.thrift.EndConversationResponseAction;
import com.facebook.messenger.assistant.thrift.EndDialogResponseAction;
import com.facebook.messenger.assistant.thrift.ExternalDisplay;
import com.facebook.messenger.assistant.thrift.ExternalDisplayControlResponseAction;
import com.facebook.messenger.assistant.thrift.FetchLatencyInfoClientRequest;
import com.facebook.messenger.assistant.thrift.ForceSpotifyPreviousTrackResponseAction;
import com.facebook.messenger.assistant.thrift.FriendEntry;
import com.facebook.messenger.assistant.thrift.GatingOverride;
import com.facebook.messenger.assistant.thrift.GenericErrorResponseAction;
import com.facebook.messenger.assistant.thrift.GeofenceTriggerRequest;
import com.facebook.messenger.assistant.thrift.GlobalPickerOwner;
import com.facebook.messenger.assistant.thrift.GoHomeResponseAction;
import com.facebook.messenger.assistant.thrift.ImageRequest;
import com.facebook.messenger.assistant.thrift.InCallVideoControlResponseAction;
import com.facebook.messenger.assistant.thrift.IncomingCallResponseAction;
import com.facebook.messenger.assistant.thrift.LexicalizedEntity;
import com.facebook.messenger.assistant.thrift.LightEvent;
import com.facebook.messenger.assistant.thrift.LightsControlResponseAction;
import com.facebook.messenger.assistant.thrift.Location;
import com.facebook.messenger.assistant.thrift.MediaControlResponseAction;
import com.facebook.messenger.assistant.thrift.MediaEntry;
import com.facebook.messenger.assistant.thrift.MediaSeekTo;
import com.facebook.messenger.assistant.thrift.MediaSignInResponseAction;
import com.facebook.messenger.assistant.thrift.MediaState;
import com.facebook.messenger.assistant.thrift.MediaStationPlayResponseAction;
import com.facebook.messenger.assistant.thrift.MessengerMessage;
import com.facebook.messenger.assistant.thrift.MultiModalContextUpdate;
import com.facebook.messenger.assistant.thrift.MultiResponseAction;
import com.facebook.messenger.assistant.thrift.NativeTemplateResponseAction;
import com.facebook.messenger.assistant.thrift.NewsCommandResponseAction;
import com.facebook.messenger.assistant.thrift.NextSuperFrameRequest;
import com.facebook.messenger.assistant.thrift.OpaqueRequest;
import com.facebook.messenger.assistant.thrift.PhotoCaptionData;
import com.facebook.messenger.assistant.thrift.PhotoboothState;
import com.facebook.messenger.assistant.thrift.PlaySpotifyLanguageResponseAction;
import com.facebook.messenger.assistant.thrift.PredefinedIntentRequest;
import com.facebook.messenger.assistant.thrift.ProactiveAssistantRequest;
import com.facebook.messenger.assistant.thrift.PrototypeMultiModalContext;
import com.facebook.messenger.assistant.thrift.QEOverride;
import com.facebook.messenger.assistant.thrift.QEParamValue;
import com.facebook.messenger.assistant.thrift.ReadMessageResponseAction;
import com.facebook.messenger.assistant.thrift.ReasoningOverrides;
import com.facebook.messenger.assistant.thrift.ReminderCommand;
import com.facebook.messenger.assistant.thrift.ReminderControlResponseAction;
import com.facebook.messenger.assistant.thrift.ReminderState;
import com.facebook.messenger.assistant.thrift.ReplayData;
import com.facebook.messenger.assistant.thrift.ReportClientLatencyRequest;
import com.facebook.messenger.assistant.thrift.ResponseActionLoggingResult;
import com.facebook.messenger.assistant.thrift.ResponseDebugInfo;
import com.facebook.messenger.assistant.thrift.RpcClientsTierOverride;
import com.facebook.messenger.assistant.thrift.SendMessageResponseAction;
import com.facebook.messenger.assistant.thrift.ServerErrorInfo;
import com.facebook.messenger.assistant.thrift.ShowAvailableFriendsResponseAction;
import com.facebook.messenger.assistant.thrift.ShowEventsResponseAction;
import com.facebook.messenger.assistant.thrift.ShowPhotosResponseAction;
import com.facebook.messenger.assistant.thrift.SimpleTextReplyAction;
import com.facebook.messenger.assistant.thrift.SimpleTextRequest;
import com.facebook.messenger.assistant.thrift.SkillSettings;
import com.facebook.messenger.assistant.thrift.SlotValuesWithConfidence;
import com.facebook.messenger.assistant.thrift.SlotWithHints;
import com.facebook.messenger.assistant.thrift.SpeakableTextEntry;
import com.facebook.messenger.assistant.thrift.SpeakerIdCandidate;
import com.facebook.messenger.assistant.thrift.SpeakerIdRequest;
import com.facebook.messenger.assistant.thrift.StudioSettings;
import com.facebook.messenger.assistant.thrift.SupportedAppControlOptionType;
import com.facebook.messenger.assistant.thrift.SupportedAssistantAction;
import com.facebook.messenger.assistant.thrift.SupportedCallFriendResponseActionParams;
import com.facebook.messenger.assistant.thrift.SupportedCameraControlType;
import com.facebook.messenger.assistant.thrift.SupportedDeviceControlCommand;
import com.facebook.messenger.assistant.thrift.SupportedIHeartRadioContentType;
import com.facebook.messenger.assistant.thrift.SupportedMediaProvider;
import com.facebook.messenger.assistant.thrift.SupportedPreAssistantActionCommands;
import com.facebook.messenger.assistant.thrift.SupportedResponseType;
import com.facebook.messenger.assistant.thrift.TTSRequestRecord;
import com.facebook.messenger.assistant.thrift.TTSStreamingProviderContext;
import com.facebook.messenger.assistant.thrift.TTSStreamingResponseAction;
import com.facebook.messenger.assistant.thrift.TestIdentifier;
import com.facebook.messenger.assistant.thrift.TestSettings;
import com.facebook.messenger.assistant.thrift.TimedClientAutoRequest;
import com.facebook.messenger.assistant.thrift.TimerControlResponseAction;
import com.facebook.messenger.assistant.thrift.TimerControlV2ResponseAction;
import com.facebook.messenger.assistant.thrift.TimerState;
import com.facebook.messenger.assistant.thrift.TimerStateV2;
import com.facebook.messenger.assistant.thrift.TimersCommand;
import com.facebook.messenger.assistant.thrift.TutorialCallingActionParam;
import com.facebook.messenger.assistant.thrift.TutorialContext;
import com.facebook.messenger.assistant.thrift.UserEntry;
import com.facebook.messenger.assistant.thrift.UserSelectedLocation;
import com.facebook.messenger.assistant.thrift.ValueWithConfidence;
import com.facebook.messenger.assistant.thrift.VideoMsgState;
import com.facebook.messenger.assistant.thrift.VoiceInteractionTimeInfo;
import com.facebook.messenger.assistant.thrift.VolumeControlResponseAction;
import com.facebook.messenger.assistant.thrift.WizardSettings;
import com.facebook.systrace.Systrace;
import com.facebook.systrace.SystraceMessage;
import com.facebook.webrtc.config.CallConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Holds no state beyond the two collaborators passed to the constructor. The read position lives
 * in the protocol, so a nested struct, map entry or list element is parsed by calling back into
 * the same reader and advancing the same stream. Every step consumes bytes in place, so calls on
 * one reader have to run one after another. Interleaving two parses on the same protocol would mix
 * their bytes.
 */
public final class HyperThriftReader {
    /**
     * Looked up by fully qualified struct name in parseStruct. The returned schema gives the slot
     * count, the expected type of each slot and, for nested structs, the name to recurse with. The
     * schema object is also the lock that guards its lazily built index from field id to slot.
     */
    public final StructSchemaProvider schemaProvider;
    /**
     * Supplies every byte read here: field headers, scalar values, container headers and end
     * markers. When a value is discarded, ThriftSkipper advances this same object.
     */
    public final ProtocolWriter protocol;

    /**
     * Stores both collaborators as given. Nothing is read from the protocol until parseStruct is
     * called, so the reader can be built before the stream reaches a struct.
     */
    public HyperThriftReader(StructSchemaProvider schemaProvider, ProtocolWriter protocol) {
        this.schemaProvider = schemaProvider;
        this.protocol = protocol;
    }

    /**
     * Reads one struct from the current protocol position and returns it as an instance of the
     * class that matches structName. Field values come back in schema order, not wire order: a
     * field whose schema slot is 2 lands at index 2 no matter when it appeared on the wire. Slots
     * for absent fields, and for fields whose first read failed its type check, stay null. The
     * method is static and takes the reader explicitly. readValue calls it the same way for nested
     * structs, so a child struct is read completely inside its parent field's read.
     */
    public static HyperThriftBase parseStruct(HyperThriftReader reader, String structName) {
        // The trace message is built with the value 4L and tagged with the struct name before any
        // bytes are read. The finally block at the end passes the same 4L to Systrace on every
        // exit path, including when a read or the class lookup throws.
        TraceArgsBuilder trace = SystraceMessage.A02(4L, "HyperThriftReader.parse");
        trace.addArg("type", structName);
        trace.flush();
        try {
            // The same name is used again after the read, to choose the class to instantiate.
            StructSchema structDesc = reader.schemaProvider.getSchema(structName);
            // Holds one slot per schema field, each starting null. The array goes to the result as
            // it is, so its length equals the schema's field count even when the wire carried
            // fewer fields. For a schema with three fields, a message carrying only the second
            // leaves slots 0 and 2 null.
            Object[] loadedFields = new Object[structDesc.fields.length];
            // Must come before the first readFieldBegin, and readStructEnd follows the stop
            // marker. This keeps the begin and end calls paired even when fields inside were
            // skipped.
            reader.protocol.readStructBegin();
            // Holds the id of the most recent field header, kept for the single-field case at the
            // end. It starts at 0, but it is read only when exactly one header was seen, so that
            // starting value is never passed on.
            short lastFieldId = 0;
            // Counts every field header seen, whether its value was stored, skipped as unknown or
            // dropped after a mismatch. A struct that repeats one field id twice therefore counts
            // 2.
            int numFieldsRead = 0;
            // Ends when a field header carries type 0. The only other way out is an exception from
            // the protocol, the schema lookup or a nested parse, and that leaves the stream
            // partway through the struct.
            while (true) {
                // The header gives the wire type and id of the next field. The type is what the
                // schema type is checked against, and it is also what the skipper uses to know how
                // much to discard.
                FieldDesc field = reader.protocol.readFieldBegin();
                // Type 0 is the stop marker that closes the struct's field list. No value follows
                // it, so the loop exits without calling readFieldEnd and goes straight to
                // readStructEnd.
                if (field.type == 0) {
                    break;
                }
                // Field ids are shorts on the wire. The same id becomes a SparseIntArray key
                // below, which widens it to int, so negative ids also work as keys.
                short fieldId = field.id;
                int fieldIndex;
                // Every parse of this struct type that gets the same schema object builds and
                // reads its index under that object's lock. SparseIntArray does no locking of its
                // own. Without this block, two threads could both find the index missing and build
                // it, or a thread could see the field assigned before the entries became visible
                // to it.
                synchronized (structDesc) {
                    // Index from field id to slot is built lazily on first use.
                    if (structDesc.fieldIndexById == null) {
                        FieldSchema[] fieldSchemas = structDesc.fields;
                        int length = fieldSchemas.length;
                        // Sized up front to the number of schema fields, one entry per field, so
                        // filling it causes no growth.
                        SparseIntArray sparseIntArray = new SparseIntArray(length);
                        for (int i = 0; i < length; i++) {
                            // Maps a field id to its position in the schema's field array. If two
                            // schema entries shared an id, the later position would overwrite the
                            // earlier one, and the earlier slot could never be filled. Example:
                            // schema ids 1, 5 and 9 give 1→0, 5→1 and 9→2.
                            sparseIntArray.put(fieldSchemas[i].id, i);
                        }
                        structDesc.fieldIndexById = sparseIntArray;
                    }
                    // An id that is not in the schema yields the default -1. With the ids above,
                    // wire id 5 finds slot 1, while wire id 7 gets -1 and goes to the skip path.
                    fieldIndex = structDesc.fieldIndexById.get(fieldId, -1);
                }
                // Stays true for a known id whether its read succeeded or failed, because the
                // failure path does its own skipping. Only an unknown id turns it false.
                boolean ok = true;
                if (fieldIndex >= 0) {
                    // The schema entry for this slot holds the expected type that readValue checks
                    // against the wire type. For containers and nested structs it also holds the
                    // element types and struct name to recurse with.
                    FieldSchema fieldSchema = structDesc.fields[fieldIndex];
                    try {
                        // A repeated field id is read twice into the same slot, so the last value
                        // on the wire wins. A nested struct or container is read completely here
                        // before the loop moves on to the next header.
                        loadedFields[fieldIndex] = reader.readValue(field.type, fieldSchema.type);
                    } catch (TypeMismatchException e) {
                        // A mismatch on one field does not abort the struct. It is logged with the
                        // field id and the parse goes on to the next field. The slot keeps
                        // whatever it held before: null, or an earlier value if the same id
                        // appeared already.
                        Logger3.log("HyperThriftReader", e, "Type mismatch on field.id=%d", new Object[]{Short.valueOf(field.id)});
                        // Consumes whatever part of the mismatched value readValue left unread, so
                        // the next readFieldBegin starts at a field header rather than in the
                        // middle of a value.
                        reader.skipFailed(field.type, fieldSchema.type);
                    }
                } else {
                    // The schema has no slot for this id. Its value is still on the wire and has
                    // to be discarded by its type.
                    ok = false;
                }
                // Unknown fields are skipped on the wire. A mismatched one was skipped above.
                if (!ok) {
                    // Skipping by wire type is enough because a Thrift value carries its own
                    // lengths and nested type codes. The value is discarded without being stored
                    // in any slot.
                    ThriftSkipper.skip(reader.protocol, field.type);
                }
                // Records the id even for an unknown or mismatched field. If only one field was
                // read, the id passed on below may therefore be one the schema does not know.
                lastFieldId = field.id;
                // Runs after the value has been stored or skipped. A field whose read throws
                // anything other than a type mismatch never reaches this line.
                numFieldsRead++;
                // Closes this field before the next header is read. It runs for stored, skipped
                // and mismatched fields alike.
                reader.protocol.readFieldEnd();
            }
            // Reached only after the stop marker. The protocol now sits just past this struct, so
            // the caller or the enclosing readValue can continue with whatever follows.
            reader.protocol.readStructEnd();
            // Set by the second switch. It stays null only on the path that throws, so it is
            // non-null wherever it is used below.
            Class clazz = null;
            int structIndex;
            // The name is turned into a class in two steps: this switch turns the name into an
            // index, and the next switch turns the index into a class. The hash picks a case and
            // equals confirms the exact text, so a different name that happens to share a hash
            // gets -1 rather than a wrong class. This runs after the fields are read, so an
            // unrecognised name throws only after the struct's bytes have been consumed.
            switch (structName.hashCode()) {
                // Worked path: the ImageRequest name hashes to this case, equals matches, and
                // index 120 is chosen; the second switch then maps 120 to ImageRequest.class. A
                // new struct type needs an entry in both switches with the same index, and a case
                // value equal to its name's String.hashCode().
                case -2126963741:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ImageRequest")) {
                        structIndex = 120;
                        break;
                    }
                    // Reached when the hash matched but the text did not. There is no case for -1
                    // in the second switch, so it ends in the IllegalArgumentException there.
                    structIndex = -1;
                    break;
                // The case values run in ascending numeric order. The order has no effect on the
                // result, because a Java switch selects by value, not by position.
                case -2103920298:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.GQLBatchQuery")) {
                        structIndex = 23;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2074332278:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.IncomingCallResponseAction")) {
                        structIndex = 122;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2066576465:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlarmState")) {
                        structIndex = 53;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2042164957:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MessengerMessage")) {
                        structIndex = 133;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2038651470:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ValueWithConfidence")) {
                        structIndex = 196;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2038557110:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TestIdentifier")) {
                        structIndex = 184;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -2007899880:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SpeakerIdCandidate")) {
                        structIndex = 169;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1999119088:
                    if (structName.equals("com.facebook.assistant.thrift.UserLocationChangedEvent")) {
                        structIndex = 44;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1974326535:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReadMessageResponseAction")) {
                        structIndex = 148;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1969565278:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AppControlResponseAction")) {
                        structIndex = 58;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1895314436:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlohaOptinOptoutResponseAction")) {
                        structIndex = 57;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1813250081:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ClientContractDefinition")) {
                        structIndex = 84;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1805471067:
                    if (structName.equals("com.facebook.assistant.thrift.UserLocationContext")) {
                        structIndex = 45;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1768339361:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantAgentTurnEntry")) {
                        structIndex = 65;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1760996638:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TutorialContext")) {
                        structIndex = 193;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1689608643:
                    // This name comes from CallConfiguration.$const$string(215) rather than from a
                    // literal. The match needs that call to return a string whose hashCode equals
                    // this case value and whose text equals structName.
                    if (structName.equals(CallConfiguration.$const$string(215))) {
                        structIndex = 22;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1674307352:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ExternalDisplay")) {
                        structIndex = 110;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1673371726:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlarmControlResponseAction")) {
                        structIndex = 51;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1671947772:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TestSettings")) {
                        structIndex = 185;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1653989273:
                    if (structName.equals("com.facebook.assistant.thrift.AssistantMultiModalContext")) {
                        structIndex = 35;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1644951452:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DisplayToastMsgResponseAction")) {
                        structIndex = 104;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1640113627:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DisplayablePhoto")) {
                        structIndex = 105;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1636764254:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.BatchResponseAction")) {
                        structIndex = 75;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1620768415:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MultiResponseAction")) {
                        structIndex = 135;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1573195229:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.GatingOverride")) {
                        structIndex = 115;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1554217465:
                    if (structName.equals("com.facebook.assistant.thrift.SocialPresencePerson")) {
                        structIndex = 42;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1552266866:
                    if (structName.equals("com.facebook.livefeed.thrift.data.TombstoneRecord")) {
                        structIndex = 12;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1544042296:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DisambiguationItem")) {
                        structIndex = 101;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1526220966:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlarmsCommand")) {
                        structIndex = 54;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1408948243:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantClientMessage")) {
                        structIndex = 66;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1395801905:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.QEOverride")) {
                        structIndex = 146;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1380394569:
                    if (structName.equals("com.facebook.livefeed.thrift.data.GQLQueryComplete")) {
                        structIndex = 3;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1380259296:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.NewsCommandResponseAction")) {
                        structIndex = 137;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1351060225:
                    if (structName.equals("com.facebook.livefeed.thrift.data.TriggerFetchToken")) {
                        structIndex = 13;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1331465709:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.LightEvent")) {
                        structIndex = 124;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1325839178:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ResponseActionLoggingResult")) {
                        structIndex = 155;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1315275723:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MultiModalContextUpdate")) {
                        structIndex = 134;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1303152470:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.ContentInViewPort")) {
                        structIndex = 15;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1276093794:
                    if (structName.equals("com.facebook.livefeed.thrift.data.DebugLogMessage")) {
                        structIndex = 1;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1268180363:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantClientRequest")) {
                        structIndex = 69;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1266537905:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.GQLQueryRequest")) {
                        structIndex = 26;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1229020237:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedCameraControlType")) {
                        structIndex = 175;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1213270015:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AsyncVideoMsgControlResponseAction")) {
                        structIndex = 74;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1201804148:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ExternalDisplayControlResponseAction")) {
                        structIndex = 111;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1200694717:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CacheClientInfoRequest")) {
                        structIndex = 78;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1191425814:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReminderCommand")) {
                        structIndex = 150;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1176187538:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaSignInResponseAction")) {
                        structIndex = 130;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1174400946:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimersCommand")) {
                        structIndex = 191;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1147353589:
                    if (structName.equals("com.facebook.assistant.thrift.UserActivityContext")) {
                        structIndex = 43;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1140849121:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.FeedFetchStarted")) {
                        structIndex = 21;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1128665095:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SlotWithHints")) {
                        structIndex = 167;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1121272641:
                    if (structName.equals("com.facebook.livefeed.thrift.data.GQLQueryResponse")) {
                        structIndex = 5;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1116154743:
                    if (structName.equals("com.facebook.livefeed.thrift.data.VPVLogAck")) {
                        structIndex = 14;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1075201950:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantServerMessageHeader")) {
                        structIndex = 73;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1071753947:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantAction")) {
                        structIndex = 64;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -1032124371:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ForceSpotifyPreviousTrackResponseAction")) {
                        structIndex = 113;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -991277329:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CuResponseHeader")) {
                        structIndex = 90;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -971621022:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AddToCallResponseAction")) {
                        structIndex = 50;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -967028072:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.UserEntry")) {
                        structIndex = 194;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -937811422:
                    // Another name that comes from a lookup call. A structName equal to its text
                    // gets index 34 and is instantiated as VPVLog.
                    if (structName.equals(CallConfiguration.$const$string(217))) {
                        structIndex = 34;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -857289955:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantServerContext")) {
                        structIndex = 71;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -853895819:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantServerMessage")) {
                        structIndex = 72;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -842504977:
                    if (structName.equals("com.facebook.assistant.thrift.VideoFrameBox")) {
                        structIndex = 48;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -835395430:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedResponseType")) {
                        structIndex = 180;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -825178849:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ContextKey")) {
                        structIndex = 89;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -821262267:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SkillSettings")) {
                        structIndex = 165;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -802884497:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DemoPagerTTSStreamingContext")) {
                        structIndex = 93;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -767546018:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.PredefinedIntentRequest")) {
                        structIndex = 143;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -757174776:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.PrototypeMultiModalContext")) {
                        structIndex = 145;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -754499513:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SendMessageResponseAction")) {
                        structIndex = 158;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -749602664:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReasoningOverrides")) {
                        structIndex = 149;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -685027873:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.OpaqueRequest")) {
                        structIndex = 139;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -683933747:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.GoHomeResponseAction")) {
                        structIndex = 119;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -662327529:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.NativeTemplateResponseAction")) {
                        structIndex = 136;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -641321272:
                    if (structName.equals("com.facebook.livefeed.thrift.data.NotificationBadgeDidUpdate")) {
                        structIndex = 9;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -637481112:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.LightsControlResponseAction")) {
                        structIndex = 125;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -595268959:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.DeviceState")) {
                        structIndex = 17;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -574542188:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedIHeartRadioContentType")) {
                        structIndex = 177;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -553831618:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimerControlResponseAction")) {
                        structIndex = 187;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -544971790:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SimpleTextReplyAction")) {
                        structIndex = 163;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -519639259:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlohaCallState")) {
                        structIndex = 56;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -507369842:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlarmControlV2ResponseAction")) {
                        structIndex = 52;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -491819168:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CameraControlResponseAction")) {
                        structIndex = 82;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -413479831:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.FeedFetchCompleted")) {
                        structIndex = 20;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -386758592:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.RpcClientsTierOverride")) {
                        structIndex = 157;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -330023553:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SlotValuesWithConfidence")) {
                        structIndex = 166;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -298577301:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ContactsUpdate")) {
                        structIndex = 88;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -296952200:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedPreAssistantActionCommands")) {
                        structIndex = 179;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -284526315:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ProactiveAssistantRequest")) {
                        structIndex = 144;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -271251674:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.EndConversationResponseAction")) {
                        structIndex = 108;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -268936241:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ShowAvailableFriendsResponseAction")) {
                        structIndex = 160;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -255152491:
                    if (structName.equals("com.facebook.assistant.clientplatform.keyboard.TranscriptionFeedback")) {
                        structIndex = 0;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -243257974:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.UserSelectedLocation")) {
                        structIndex = 195;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -236551273:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DisplayFriendsListResponseAction")) {
                        structIndex = 102;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -212982342:
                    if (structName.equals("com.facebook.assistant.thrift.FocalObject")) {
                        structIndex = 36;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -169634449:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AlohaAvailabilitySetAction")) {
                        structIndex = 55;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -158703550:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CallFriendResponseAction")) {
                        structIndex = 80;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -117698415:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ResponseDebugInfo")) {
                        structIndex = 156;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -101145963:
                    if (structName.equals("com.facebook.assistant.thrift.FocalObjectContext")) {
                        structIndex = 37;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -80223095:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.NewItemGQLSubscriptionRequest")) {
                        structIndex = 29;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -59018488:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaSeekTo")) {
                        structIndex = 129;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -54510922:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AsrOverrides")) {
                        structIndex = 63;
                        break;
                    }
                    structIndex = -1;
                    break;
                case -16679411:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ClientInteractionOption")) {
                        structIndex = 85;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 39852981:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandContext")) {
                        structIndex = 59;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 72203193:
                    if (structName.equals("com.facebook.assistant.thrift.UserMovementActivityChangedEvent")) {
                        structIndex = 47;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 83412277:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.NotificationsBadgeCountRequest")) {
                        structIndex = 32;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 91759133:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.WizardSettings")) {
                        structIndex = 200;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 143760606:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.EndToEndTestRequest")) {
                        structIndex = 18;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 144063305:
                    if (structName.equals("com.facebook.livefeed.thrift.data.ItemInvalidation")) {
                        structIndex = 6;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 204618739:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReminderControlResponseAction")) {
                        structIndex = 151;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 221715798:
                    // The name comes from CallConfiguration.$const$string(213). Index 11 maps to
                    // the data-package Payload imported at the top, which is separate from the
                    // signal-package Payload reached through index 33. The two classes share a
                    // simple name, so the index is what tells them apart once the name has
                    // matched.
                    if (structName.equals(CallConfiguration.$const$string(213))) {
                        structIndex = 11;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 225695501:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimedClientAutoRequest")) {
                        structIndex = 186;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 229984490:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedAppControlOptionType")) {
                        structIndex = 172;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 248353951:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReportClientLatencyRequest")) {
                        structIndex = 154;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 249233884:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.VideoMsgState")) {
                        structIndex = 197;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 302439379:
                    if (structName.equals("com.facebook.assistant.thrift.UserMovementActivity")) {
                        structIndex = 46;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 309431055:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DialogUpdateRequest")) {
                        structIndex = 100;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 326088987:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DeviceCapabilities")) {
                        structIndex = 94;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 328772743:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CallDisambiguationTurnTracking")) {
                        structIndex = 79;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 355499651:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ClientActionDefinition")) {
                        structIndex = 83;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 409058723:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedDeviceControlCommand")) {
                        structIndex = 176;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 412254540:
                    if (structName.equals("com.facebook.livefeed.thrift.data.GQLQueryFailure")) {
                        structIndex = 4;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 430078987:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.InCallVideoControlResponseAction")) {
                        structIndex = 121;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 482534228:
                    // Unlike its neighbours, this comparison name comes from
                    // ExtraObjectsMethodsForWeb rather than CallConfiguration. Index 33 leads to
                    // the signal-package Payload.
                    if (structName.equals(ExtraObjectsMethodsForWeb.$const$string(228))) {
                        structIndex = 33;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 506719112:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.StudioSettings")) {
                        structIndex = 171;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 522302463:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaControlResponseAction")) {
                        structIndex = 127;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 536058573:
                    if (structName.equals("com.facebook.livefeed.thrift.data.NewItemGQLSubscriptionUpdate")) {
                        structIndex = 7;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 547210891:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.VolumeControlResponseAction")) {
                        structIndex = 199;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 547823460:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SpeakerIdRequest")) {
                        structIndex = 170;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 551417659:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimerState")) {
                        structIndex = 189;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 561072525:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandDefinition")) {
                        structIndex = 60;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 589397376:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TutorialCallingActionParam")) {
                        structIndex = 192;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 637650009:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.GQLBatchQueryRequest")) {
                        structIndex = 24;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 638583480:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedCallFriendResponseActionParams")) {
                        structIndex = 174;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 667294305:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.NewNotificationGQLSubscriptionRequest")) {
                        structIndex = 30;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 693870909:
                    if (structName.equals("com.facebook.assistant.thrift.SocialPresenceContext")) {
                        structIndex = 41;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 738724053:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedAssistantAction")) {
                        structIndex = 173;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 747033641:
                    if (structName.equals("com.facebook.livefeed.thrift.data.NotificationBadgeUpdate")) {
                        structIndex = 10;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 756085009:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandResponseAction")) {
                        structIndex = 62;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 769288223:
                    if (structName.equals("com.facebook.assistant.thrift.PersonalLocation")) {
                        structIndex = 38;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 779671860:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.BrightnessControlResponseAction")) {
                        structIndex = 77;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 781570206:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.PhotoboothState")) {
                        structIndex = 141;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 797118524:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TTSRequestRecord")) {
                        structIndex = 181;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 816733661:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaEntry")) {
                        structIndex = 128;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 829823484:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaState")) {
                        structIndex = 131;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 835074479:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DefaultMusicProviderControlAction")) {
                        structIndex = 92;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 844958192:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReminderState")) {
                        structIndex = 152;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 857075820:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.BatchResponseContinuationRequest")) {
                        structIndex = 76;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 882723111:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.QEParamValue")) {
                        structIndex = 147;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 884866088:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.LexicalizedEntity")) {
                        structIndex = 123;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 889845348:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.Location")) {
                        structIndex = 126;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 940014624:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.GQLQuery")) {
                        structIndex = 25;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 956221645:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.PhotoCaptionData")) {
                        structIndex = 140;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1011104618:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.VoiceInteractionTimeInfo")) {
                        structIndex = 198;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1018819220:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantClientOpaqueRequest")) {
                        structIndex = 68;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1035459669:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TTSStreamingResponseAction")) {
                        structIndex = 183;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1104889454:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DoNotDisturbControlResponseAction")) {
                        structIndex = 106;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1113125203:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.GlobalPickerOwner")) {
                        structIndex = 118;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1114243178:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.MediaStationPlayResponseAction")) {
                        structIndex = 132;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1134605721:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ComponentOverrides")) {
                        structIndex = 86;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1147393636:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.KeyboardStateChanged")) {
                        structIndex = 28;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1159644264:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SpeakableTextEntry")) {
                        structIndex = 168;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1204538411:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.EndDialogResponseAction")) {
                        structIndex = 109;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1241400774:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.GeofenceTriggerRequest")) {
                        structIndex = 117;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1259582920:
                    if (structName.equals("com.facebook.assistant.thrift.PublicLocation")) {
                        structIndex = 39;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1311135215:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.CallUserResponseAction")) {
                        structIndex = 81;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1381721024:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TTSStreamingProviderContext")) {
                        structIndex = 182;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1408829124:
                    // The name comes from CallConfiguration.$const$string(216). Index 31 selects
                    // NewsFeedPostRequest below.
                    if (structName.equals(CallConfiguration.$const$string(216))) {
                        structIndex = 31;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1460259735:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.GenericErrorResponseAction")) {
                        structIndex = 116;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1462431483:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ApplicationVoiceCommandResponse")) {
                        structIndex = 61;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1473317005:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DebugSettingSetResponseAction")) {
                        structIndex = 91;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1510467711:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantPayload")) {
                        structIndex = 70;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1519988740:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ShowPhotosResponseAction")) {
                        structIndex = 162;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1611643793:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.Contact")) {
                        structIndex = 87;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1628082394:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.AssistantClientMessageHeader")) {
                        structIndex = 67;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1628849946:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimerControlV2ResponseAction")) {
                        structIndex = 188;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1631395607:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.TimerStateV2")) {
                        structIndex = 190;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1643610410:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DeviceContext")) {
                        structIndex = 95;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1646865289:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DeviceSleepResponseAction")) {
                        structIndex = 98;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1656452965:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.FriendEntry")) {
                        structIndex = 114;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1665830538:
                    // The name comes from CallConfiguration.$const$string(214). Index 19 selects
                    // FeedCacheChanged below.
                    if (structName.equals(CallConfiguration.$const$string(214))) {
                        structIndex = 19;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1682109556:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.EffectControlResponseAction")) {
                        structIndex = 107;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1690244731:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.NextSuperFrameRequest")) {
                        structIndex = 138;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1733761473:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SimpleTextRequest")) {
                        structIndex = 164;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1775969734:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DeviceDisplayMetrics")) {
                        structIndex = 97;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1834182980:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ServerErrorInfo")) {
                        structIndex = 159;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1843230726:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.PlaySpotifyLanguageResponseAction")) {
                        structIndex = 142;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1917698955:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.DataSupport")) {
                        structIndex = 16;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1918203826:
                    if (structName.equals("com.facebook.livefeed.thrift.data.NewPostForNewsFeed")) {
                        structIndex = 8;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1940147576:
                    if (structName.equals("com.facebook.assistant.thrift.SocialPresenceChangedEvent")) {
                        structIndex = 40;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1945529650:
                    if (structName.equals("com.facebook.livefeed.thrift.signal.IABWebViewEnd")) {
                        structIndex = 27;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1950206344:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DialogPolicyActionOverrides")) {
                        structIndex = 99;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1982318368:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ReplayData")) {
                        structIndex = 153;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 1986539754:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DisplayResponseAction")) {
                        structIndex = 103;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2040072803:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.FetchLatencyInfoClientRequest")) {
                        structIndex = 112;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2051910863:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.DeviceControlResponseAction")) {
                        structIndex = 96;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2082578076:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.ShowEventsResponseAction")) {
                        structIndex = 161;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2084523280:
                    if (structName.equals("com.facebook.livefeed.thrift.data.EndToEndTestResponse")) {
                        structIndex = 2;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2119177302:
                    if (structName.equals("com.facebook.messenger.assistant.thrift.SupportedMediaProvider")) {
                        structIndex = 178;
                        break;
                    }
                    structIndex = -1;
                    break;
                case 2126054056:
                    if (structName.equals("com.facebook.assistant.thrift.WorldPoint")) {
                        structIndex = 49;
                        break;
                    }
                    structIndex = -1;
                    break;
                // A hash with no case at all also ends at -1, the same outcome as a hash match
                // whose text differs.
                default:
                    structIndex = -1;
                    break;
            }
            // Every index from 0 to 200 has its own case here, so any index the first switch
            // produces other than -1 resolves to a class.
            switch (structIndex) {
                case 0:
                    clazz = TranscriptionFeedback.class;
                    break;
                case 1:
                    clazz = DebugLogMessage.class;
                    break;
                case 2:
                    clazz = EndToEndTestResponse.class;
                    break;
                case 3:
                    clazz = GQLQueryComplete.class;
                    break;
                case 4:
                    clazz = GQLQueryFailure.class;
                    break;
                case 5:
                    clazz = GQLQueryResponse.class;
                    break;
                case 6:
                    clazz = ItemInvalidation.class;
                    break;
                case 7:
                    clazz = NewItemGQLSubscriptionUpdate.class;
                    break;
                case 8:
                    clazz = NewPostForNewsFeed.class;
                    break;
                case 9:
                    clazz = NotificationBadgeDidUpdate.class;
                    break;
                case 10:
                    clazz = NotificationBadgeUpdate.class;
                    break;
                case 11:
                    clazz = Payload.class;
                    break;
                case 12:
                    clazz = TombstoneRecord.class;
                    break;
                case 13:
                    clazz = TriggerFetchToken.class;
                    break;
                case 14:
                    clazz = VPVLogAck.class;
                    break;
                case 15:
                    clazz = ContentInViewPort.class;
                    break;
                case 16:
                    clazz = DataSupport.class;
                    break;
                case 17:
                    clazz = DeviceState.class;
                    break;
                case 18:
                    clazz = EndToEndTestRequest.class;
                    break;
                case 19:
                    clazz = FeedCacheChanged.class;
                    break;
                case 20:
                    clazz = FeedFetchCompleted.class;
                    break;
                case 21:
                    clazz = FeedFetchStarted.class;
                    break;
                case 22:
                    clazz = FeedStory.class;
                    break;
                case 23:
                    clazz = GQLBatchQuery.class;
                    break;
                case 24:
                    clazz = GQLBatchQueryRequest.class;
                    break;
                case 25:
                    clazz = GQLQuery.class;
                    break;
                case 26:
                    clazz = GQLQueryRequest.class;
                    break;
                case 27:
                    clazz = IABWebViewEnd.class;
                    break;
                case 28:
                    clazz = KeyboardStateChanged.class;
                    break;
                case 29:
                    clazz = NewItemGQLSubscriptionRequest.class;
                    break;
                case 30:
                    clazz = NewNotificationGQLSubscriptionRequest.class;
                    break;
                case 31:
                    clazz = NewsFeedPostRequest.class;
                    break;
                case 32:
                    clazz = NotificationsBadgeCountRequest.class;
                    break;
                case 33:
                    // Written with its full package because the simple name Payload already refers
                    // to the data-package import used for index 11.
                    clazz = com.facebook.livefeed.thrift.signal.Payload.class;
                    break;
                case 34:
                    clazz = VPVLog.class;
                    break;
                case 35:
                    clazz = AssistantMultiModalContext.class;
                    break;
                case 36:
                    clazz = FocalObject.class;
                    break;
                case 37:
                    clazz = FocalObjectContext.class;
                    break;
                case 38:
                    clazz = PersonalLocation.class;
                    break;
                case 39:
                    clazz = PublicLocation.class;
                    break;
                case 40:
                    clazz = SocialPresenceChangedEvent.class;
                    break;
                case 41:
                    clazz = SocialPresenceContext.class;
                    break;
                case 42:
                    clazz = SocialPresencePerson.class;
                    break;
                case 43:
                    clazz = UserActivityContext.class;
                    break;
                case 44:
                    clazz = UserLocationChangedEvent.class;
                    break;
                case 45:
                    clazz = UserLocationContext.class;
                    break;
                case 46:
                    clazz = UserMovementActivity.class;
                    break;
                case 47:
                    clazz = UserMovementActivityChangedEvent.class;
                    break;
                case 48:
                    clazz = VideoFrameBox.class;
                    break;
                case 49:
                    clazz = WorldPoint.class;
                    break;
                case 50:
                    clazz = AddToCallResponseAction.class;
                    break;
                case 51:
                    clazz = AlarmControlResponseAction.class;
                    break;
                case 52:
                    clazz = AlarmControlV2ResponseAction.class;
                    break;
                case 53:
                    clazz = AlarmState.class;
                    break;
                case 54:
                    clazz = AlarmsCommand.class;
                    break;
                case 55:
                    clazz = AlohaAvailabilitySetAction.class;
                    break;
                case 56:
                    clazz = AlohaCallState.class;
                    break;
                case 57:
                    clazz = AlohaOptinOptoutResponseAction.class;
                    break;
                case 58:
                    clazz = AppControlResponseAction.class;
                    break;
                case 59:
                    clazz = ApplicationVoiceCommandContext.class;
                    break;
                case 60:
                    clazz = ApplicationVoiceCommandDefinition.class;
                    break;
                case 61:
                    clazz = ApplicationVoiceCommandResponse.class;
                    break;
                case 62:
                    clazz = ApplicationVoiceCommandResponseAction.class;
                    break;
                case 63:
                    clazz = AsrOverrides.class;
                    break;
                case 64:
                    clazz = AssistantAction.class;
                    break;
                case 65:
                    clazz = AssistantAgentTurnEntry.class;
                    break;
                case 66:
                    clazz = AssistantClientMessage.class;
                    break;
                case 67:
                    clazz = AssistantClientMessageHeader.class;
                    break;
                case 68:
                    clazz = AssistantClientOpaqueRequest.class;
                    break;
                case 69:
                    clazz = AssistantClientRequest.class;
                    break;
                case 70:
                    clazz = AssistantPayload.class;
                    break;
                case 71:
                    clazz = AssistantServerContext.class;
                    break;
                case 72:
                    clazz = AssistantServerMessage.class;
                    break;
                case 73:
                    clazz = AssistantServerMessageHeader.class;
                    break;
                case 74:
                    clazz = AsyncVideoMsgControlResponseAction.class;
                    break;
                case 75:
                    clazz = BatchResponseAction.class;
                    break;
                case 76:
                    clazz = BatchResponseContinuationRequest.class;
                    break;
                case 77:
                    clazz = BrightnessControlResponseAction.class;
                    break;
                case 78:
                    clazz = CacheClientInfoRequest.class;
                    break;
                case 79:
                    clazz = CallDisambiguationTurnTracking.class;
                    break;
                case 80:
                    clazz = CallFriendResponseAction.class;
                    break;
                case 81:
                    clazz = CallUserResponseAction.class;
                    break;
                case 82:
                    clazz = CameraControlResponseAction.class;
                    break;
                case 83:
                    clazz = ClientActionDefinition.class;
                    break;
                case 84:
                    clazz = ClientContractDefinition.class;
                    break;
                case 85:
                    clazz = ClientInteractionOption.class;
                    break;
                case 86:
                    clazz = ComponentOverrides.class;
                    break;
                case 87:
                    clazz = Contact.class;
                    break;
                case 88:
                    clazz = ContactsUpdate.class;
                    break;
                case 89:
                    clazz = ContextKey.class;
                    break;
                case 90:
                    clazz = CuResponseHeader.class;
                    break;
                case 91:
                    clazz = DebugSettingSetResponseAction.class;
                    break;
                case 92:
                    clazz = DefaultMusicProviderControlAction.class;
                    break;
                case 93:
                    clazz = DemoPagerTTSStreamingContext.class;
                    break;
                case 94:
                    clazz = DeviceCapabilities.class;
                    break;
                case 95:
                    clazz = DeviceContext.class;
                    break;
                case 96:
                    clazz = DeviceControlResponseAction.class;
                    break;
                case 97:
                    clazz = DeviceDisplayMetrics.class;
                    break;
                case 98:
                    clazz = DeviceSleepResponseAction.class;
                    break;
                case 99:
                    clazz = DialogPolicyActionOverrides.class;
                    break;
                case 100:
                    clazz = DialogUpdateRequest.class;
                    break;
                case 101:
                    clazz = DisambiguationItem.class;
                    break;
                case 102:
                    clazz = DisplayFriendsListResponseAction.class;
                    break;
                case 103:
                    clazz = DisplayResponseAction.class;
                    break;
                case 104:
                    clazz = DisplayToastMsgResponseAction.class;
                    break;
                case 105:
                    clazz = DisplayablePhoto.class;
                    break;
                case 106:
                    clazz = DoNotDisturbControlResponseAction.class;
                    break;
                case 107:
                    clazz = EffectControlResponseAction.class;
                    break;
                case 108:
                    clazz = EndConversationResponseAction.class;
                    break;
                case 109:
                    clazz = EndDialogResponseAction.class;
                    break;
                case 110:
                    clazz = ExternalDisplay.class;
                    break;
                case 111:
                    clazz = ExternalDisplayControlResponseAction.class;
                    break;
                case 112:
                    clazz = FetchLatencyInfoClientRequest.class;
                    break;
                case 113:
                    clazz = ForceSpotifyPreviousTrackResponseAction.class;
                    break;
                case 114:
                    clazz = FriendEntry.class;
                    break;
                case 115:
                    clazz = GatingOverride.class;
                    break;
                case 116:
                    clazz = GenericErrorResponseAction.class;
                    break;
                case 117:
                    clazz = GeofenceTriggerRequest.class;
                    break;
                case 118:
                    clazz = GlobalPickerOwner.class;
                    break;
                case 119:
                    clazz = GoHomeResponseAction.class;
                    break;
                case 120:
                    clazz = ImageRequest.class;
                    break;
                case 121:
                    clazz = InCallVideoControlResponseAction.class;
                    break;
                case 122:
                    clazz = IncomingCallResponseAction.class;
                    break;
                case 123:
                    clazz = LexicalizedEntity.class;
                    break;
                case 124:
                    clazz = LightEvent.class;
                    break;
                case 125:
                    clazz = LightsControlResponseAction.class;
                    break;
                case 126:
                    clazz = Location.class;
                    break;
                case 127:
                    clazz = MediaControlResponseAction.class;
                    break;
                case 128:
                    clazz = MediaEntry.class;
                    break;
                case 129:
                    clazz = MediaSeekTo.class;
                    break;
                case 130:
                    clazz = MediaSignInResponseAction.class;
                    break;
                case 131:
                    clazz = MediaState.class;
                    break;
                case 132:
                    clazz = MediaStationPlayResponseAction.class;
                    break;
                case 133:
                    clazz = MessengerMessage.class;
                    break;
                case 134:
                    clazz = MultiModalContextUpdate.class;
                    break;
                case 135:
                    clazz = MultiResponseAction.class;
                    break;
                case 136:
                    clazz = NativeTemplateResponseAction.class;
                    break;
                case 137:
                    clazz = NewsCommandResponseAction.class;
                    break;
                case 138:
                    clazz = NextSuperFrameRequest.class;
                    break;
                case 139:
                    clazz = OpaqueRequest.class;
                    break;
                case 140:
                    clazz = PhotoCaptionData.class;
                    break;
                case 141:
                    clazz = PhotoboothState.class;
                    break;
                case 142:
                    clazz = PlaySpotifyLanguageResponseAction.class;
                    break;
                case 143:
                    clazz = PredefinedIntentRequest.class;
                    break;
                case 144:
                    clazz = ProactiveAssistantRequest.class;
                    break;
                case 145:
                    clazz = PrototypeMultiModalContext.class;
                    break;
                case 146:
                    clazz = QEOverride.class;
                    break;
                case 147:
                    clazz = QEParamValue.class;
                    break;
                case 148:
                    clazz = ReadMessageResponseAction.class;
                    break;
                case 149:
                    clazz = ReasoningOverrides.class;
                    break;
                case 150:
                    clazz = ReminderCommand.class;
                    break;
                case 151:
                    clazz = ReminderControlResponseAction.class;
                    break;
                case 152:
                    clazz = ReminderState.class;
                    break;
                case 153:
                    clazz = ReplayData.class;
                    break;
                case 154:
                    clazz = ReportClientLatencyRequest.class;
                    break;
                case 155:
                    clazz = ResponseActionLoggingResult.class;
                    break;
                case 156:
                    clazz = ResponseDebugInfo.class;
                    break;
                case 157:
                    clazz = RpcClientsTierOverride.class;
                    break;
                case 158:
                    clazz = SendMessageResponseAction.class;
                    break;
                case 159:
                    clazz = ServerErrorInfo.class;
                    break;
                case 160:
                    clazz = ShowAvailableFriendsResponseAction.class;
                    break;
                case 161:
                    clazz = ShowEventsResponseAction.class;
                    break;
                case 162:
                    clazz = ShowPhotosResponseAction.class;
                    break;
                case 163:
                    clazz = SimpleTextReplyAction.class;
                    break;
                case 164:
                    clazz = SimpleTextRequest.class;
                    break;
                case 165:
                    clazz = SkillSettings.class;
                    break;
                case 166:
                    clazz = SlotValuesWithConfidence.class;
                    break;
                case 167:
                    clazz = SlotWithHints.class;
                    break;
                case 168:
                    clazz = SpeakableTextEntry.class;
                    break;
                case 169:
                    clazz = SpeakerIdCandidate.class;
                    break;
                case 170:
                    clazz = SpeakerIdRequest.class;
                    break;
                case 171:
                    clazz = StudioSettings.class;
                    break;
                case 172:
                    clazz = SupportedAppControlOptionType.class;
                    break;
                case 173:
                    clazz = SupportedAssistantAction.class;
                    break;
                case 174:
                    clazz = SupportedCallFriendResponseActionParams.class;
                    break;
                case 175:
                    clazz = SupportedCameraControlType.class;
                    break;
                case 176:
                    clazz = SupportedDeviceControlCommand.class;
                    break;
                case 177:
                    clazz = SupportedIHeartRadioContentType.class;
                    break;
                case 178:
                    clazz = SupportedMediaProvider.class;
                    break;
                case 179:
                    clazz = SupportedPreAssistantActionCommands.class;
                    break;
                case 180:
                    clazz = SupportedResponseType.class;
                    break;
                case 181:
                    clazz = TTSRequestRecord.class;
                    break;
                case 182:
                    clazz = TTSStreamingProviderContext.class;
                    break;
                case 183:
                    clazz = TTSStreamingResponseAction.class;
                    break;
                case 184:
                    clazz = TestIdentifier.class;
                    break;
                case 185:
                    clazz = TestSettings.class;
                    break;
                case 186:
                    clazz = TimedClientAutoRequest.class;
                    break;
                case 187:
                    clazz = TimerControlResponseAction.class;
                    break;
                case 188:
                    clazz = TimerControlV2ResponseAction.class;
                    break;
                case 189:
                    clazz = TimerState.class;
                    break;
                case 190:
                    clazz = TimerStateV2.class;
                    break;
                case 191:
                    clazz = TimersCommand.class;
                    break;
                case 192:
                    clazz = TutorialCallingActionParam.class;
                    break;
                case 193:
                    clazz = TutorialContext.class;
                    break;
                case 194:
                    clazz = UserEntry.class;
                    break;
                case 195:
                    clazz = UserSelectedLocation.class;
                    break;
                case 196:
                    clazz = ValueWithConfidence.class;
                    break;
                case 197:
                    clazz = VideoMsgState.class;
                    break;
                case 198:
                    clazz = VoiceInteractionTimeInfo.class;
                    break;
                case 199:
                    clazz = VolumeControlResponseAction.class;
                    break;
                case 200:
                    clazz = WizardSettings.class;
                    break;
                // Only -1 can reach this point, and it throws with the struct name in the message.
                // The struct's bytes were already read, so the stream is positioned after the
                // struct even though no object is returned.
                default:
                    throw new IllegalArgumentException(StringUtil2.concat("structName=", structName));
            }
            try {
                // Reflective construction needs an accessible no-argument constructor on the
                // chosen class. The cast works only for a class that extends HyperThriftBase; a
                // ClassCastException is not caught by the catch below.
                HyperThriftBase result = (HyperThriftBase) clazz.newInstance();
                // result.A02 gets the same fully qualified name that was used for the schema
                // lookup and the class choice.
                result.A02 = structName;
                // The slot array is assigned directly, with no copy, so result.A03 and the array
                // filled above are one object, ordered by schema position.
                result.A03 = loadedFields;
                // A struct with exactly one field read also records that field's id.
                if (numFieldsRead == 1) {
                    // When exactly one field header was read, its id is passed to result.A01; with
                    // zero headers, or two or more, nothing is passed. A struct whose only wire
                    // field was unknown to the schema still triggers the call, with that unknown
                    // id.
                    result.A01(lastFieldId);
                }
                return result;
            } catch (IllegalAccessException | InstantiationException e) {
                // Both reflective failures are rethrown as an unchecked exception with the cause
                // attached, so callers see a RuntimeException rather than a checked one.
                throw new RuntimeException(e);
            }
        } finally {
            // Runs for the normal return and for every exception above, including the
            // IllegalArgumentException for an unknown name and any exception from the protocol.
            Systrace.A00(4L);
        }
    }

    /**
     * Reads one value whose wire type is type and whose schema is desc, and returns it boxed, as a
     * collection or as a nested struct. On success the value's bytes are fully consumed. A scalar
     * mismatch throws before reading anything. A container whose header matched but which held a
     * bad element reads itself to its end marker first and then throws. skipFailed depends on that
     * difference.
     */
    private Object readValue(byte type, TypeDesc desc) throws TypeMismatchException {
        // Dispatch is on the schema's type, not the wire's. The wire type only has to agree with
        // it, apart from two cases below where the accepted wire code differs from the schema
        // code.
        byte expected = desc.type;
        switch (expected) {
            case 1:
                return null;
            case 2:
                // Each scalar case reads with the matching protocol method only when the wire code
                // is identical. Otherwise it breaks out to the mismatch throw at the end, having
                // consumed nothing.
                if (type == 2) {
                    return this.protocol.readBool();
                }
                break;
            case 3:
                if (type == 3) {
                    return this.protocol.readByte();
                }
                break;
            case 4:
                if (type == 4) {
                    return this.protocol.readDouble();
                }
                break;
            case 6:
                if (type == 6) {
                    // A 16-bit schema field does not accept wire code 8 either. Only the 8/16
                    // pairing below accepts a different code.
                    return this.protocol.readI16();
                }
                break;
            case 8:
            // Schema codes 8 and 16 share one path, and both need wire code 8, which is read as a
            // 32-bit integer. A schema 16 field that arrives with wire code 16 is a mismatch, not
            // a match.
            case 16:
                if (type == 8) {
                    return this.protocol.readI32();
                }
                break;
            case 10:
                // The 64-bit read is just as strict: a field declared 64-bit in the schema does
                // not accept a 32-bit wire value, so no widening happens here.
                if (type == 10) {
                    return this.protocol.readI64();
                }
                break;
            case 11:
                if (type == 11) {
                    // Schema code 11 reads with readString, while schema code 20 with the same
                    // wire code uses readBinary. The schema decides which decoding applies to
                    // identical wire bytes.
                    return this.protocol.readString();
                }
                break;
            case 12:
                if (type == 12) {
                    // A nested struct recurses with the struct name from the schema, because the
                    // wire carries only the type code. The nested parse deals with its own unknown
                    // and mismatched fields internally.
                    return parseStruct(this, desc.structName);
                }
                break;
            case 13:
                if (type == 13) {
                    // The map header gives the entry count and the wire types of keys and values.
                    // These are checked against the schema's key and value types one entry at a
                    // time.
                    ThriftMapHeader mapHeader = this.protocol.readMapBegin();
                    HashMap hashMap = new HashMap();
                    int size = mapHeader.size;
                    // A negative size is rejected before any entry is read, because the loop below
                    // needs to know the count up front.
                    if (size < 0) {
                        throw new ThriftProtocolException("Peeking into a map not supported, likely because it's sized");
                    }
                    // Entries are read one after another, key then value, so a size of 3 consumes
                    // six values before readMapEnd.
                    for (int index = 0; index < size; index++) {
                        // Each key is read off the wire before its value. That matches the order
                        // in which entries are laid out, so the key read must stay first. A
                        // duplicate key replaces the earlier entry, so
                        // the last one on the wire wins. A key read under schema type 1 is null,
                        // and HashMap accepts that as a key.
                        boolean keyRead = false;
                        try {
                            Object key = readValue(mapHeader.keyType, desc.keyOrElementType);
                            // The flag records how far this entry got, so the catch knows whether
                            // the key or the value failed and therefore how much of the entry is
                            // left.
                            keyRead = true;
                            hashMap.put(key, readValue(mapHeader.valueType, desc.valueType));
                        } catch (TypeMismatchException e) {
                            // If the value failed, its key was already consumed and only the value
                            // is left to skip. If the key failed, the rest of the key is skipped
                            // first, then the value, which was never touched, is skipped raw by
                            // its wire type.
                            if (keyRead) {
                                skipFailed(mapHeader.valueType, desc.valueType);
                            } else {
                                skipFailed(mapHeader.keyType, desc.keyOrElementType);
                                ThriftSkipper.skip(this.protocol, mapHeader.valueType);
                            }
                            // The remaining entries are skipped raw. With size 4 and a failure in
                            // entry 1 (counting from 0), entries 2 and 3 are skipped, which
                            // discards two keys and two values.
                            for (index++; index < size; index++) {
                                ThriftSkipper.skip(this.protocol, mapHeader.keyType);
                                ThriftSkipper.skip(this.protocol, mapHeader.valueType);
                            }
                            // The end marker is read before rethrowing, so the map is fully
                            // consumed. The caller's skipFailed then sees a map schema with a map
                            // wire type and skips nothing more. The partly filled HashMap is
                            // dropped.
                            this.protocol.readMapEnd();
                            throw e;
                        }
                    }
                    this.protocol.readMapEnd();
                    // The map is returned as a plain HashMap with no order. An empty map (size 0)
                    // skips the loop and still reads the end marker.
                    return hashMap;
                }
                break;
            case 14:
                if (type == 14) {
                    // Sets follow the same pattern as maps, with one element type instead of key
                    // and value types.
                    ThriftSetHeader setHeader = this.protocol.readSetBegin();
                    // Elements go into a HashSet, so equal elements on the wire collapse to one
                    // and wire order is lost. The returned set can be smaller than the header's
                    // size.
                    HashSet hashSet = new HashSet();
                    int size = setHeader.size;
                    if (size < 0) {
                        throw new ThriftProtocolException("Peeking into a set not supported, likely because it's sized");
                    }
                    for (int index = 0; index < size; index++) {
                        try {
                            hashSet.add(readValue(setHeader.elementType, desc.keyOrElementType));
                        } catch (TypeMismatchException e) {
                            // After a bad element, the rest are skipped raw and the end marker is
                            // read, so the set is fully consumed before the mismatch propagates.
                            // The elements gathered so far are discarded.
                            skipFailed(setHeader.elementType, desc.keyOrElementType);
                            for (index++; index < size; index++) {
                                ThriftSkipper.skip(this.protocol, setHeader.elementType);
                            }
                            this.protocol.readSetEnd();
                            throw e;
                        }
                    }
                    this.protocol.readSetEnd();
                    return hashSet;
                }
                break;
            case 15:
                if (type == 15) {
                    // Lists keep wire order and duplicates, unlike the set above. When no element
                    // fails, the returned ArrayList has exactly size elements.
                    ListHeader listHeader = this.protocol.readListBegin();
                    ArrayList arrayList = new ArrayList();
                    int size = listHeader.size;
                    if (size < 0) {
                        throw new ThriftProtocolException("Peeking into a list not supported, likely because it's sized");
                    }
                    for (int index = 0; index < size; index++) {
                        try {
                            arrayList.add(readValue(listHeader.elementType, desc.keyOrElementType));
                        } catch (TypeMismatchException e) {
                            // Nested containers unwind one level at a time. If an element of an
                            // inner list fails, the inner list drains and rethrows. This catch
                            // then calls skipFailed with a list schema and a list wire type, which
                            // skips nothing, drains the outer list's remaining elements and
                            // rethrows again.
                            skipFailed(listHeader.elementType, desc.keyOrElementType);
                            for (index++; index < size; index++) {
                                ThriftSkipper.skip(this.protocol, listHeader.elementType);
                            }
                            // The end marker is read on the failure path too, which keeps the
                            // begin and end calls paired.
                            this.protocol.readListEnd();
                            throw e;
                        }
                    }
                    this.protocol.readListEnd();
                    // A size of 0 yields an empty list after the begin and end markers have been
                    // read.
                    return arrayList;
                }
                break;
            case 19:
                if (type == 19) {
                    // Code 19 is read with readFloat and needs wire code 19.
                    return this.protocol.readFloat();
                }
                break;
            case 20:
                // Binary values travel as strings on the wire.
                if (type == 11) {
                    // Schema code 20 accepts only wire code 11; wire code 20 here is a mismatch.
                    // The bytes are read with readBinary instead of readString.
                    return this.protocol.readBinary();
                }
                break;
            // Schema codes with no case, such as 0, 5, 7 or 9, fall through to the throw even when
            // the wire code is the same, so a value under such a schema code is never read.
            default:
                break;
        }
        // The message carries the expected schema code and the actual wire code. When a scalar
        // mismatch or a container-header mismatch reaches this line, nothing has been consumed,
        // which is why the caller then skips by wire type.
        throw new TypeMismatchException(StringUtil2.concatBytes(CallConfiguration.$const$string(35), expected, "; got ", type));
    }

    /**
     * Skips a value whose readValue call threw. A container whose wire type matched has already
     * read itself to its end marker before throwing, so it is not skipped again.
     */
    private void skipFailed(byte type, TypeDesc desc) {
        // Worked cases: schema 8 with wire 11 read nothing, so the string is skipped. Schema 15
        // with wire 15 means the list already drained itself, so nothing is skipped. Schema 15
        // with wire 13 never read the list header, so the map is skipped by its wire type. Schema
        // 20 with wire 20 is not a container, so that value is skipped by its wire type too.
        if (!((desc.type == 13 || desc.type == 14 || desc.type == 15) && type == desc.type)) {
            ThriftSkipper.skip(this.protocol, type);
        }
    }
}
