package com.facebook.quicksilver.model;

import com.google.common.collect.ImmutableList;

import app.components.GameInformationDraft;
import app.components.R;

/**
 * The details of the game being played, fixed from a draft: its id (A0N), the message types it may
 * send before it starts (A0B), its level and the url it opens at; and what its start screen shows:
 * its name (A0S), developer (A0R), icon (A0Q), category as the loading status (A0T), description as
 * the policy text (A0J) with the terms url (A0K), the items to show before play (A09) and the
 * support line (A01, a string resource).
 */
public final class GameInformation {
    public final String A0N;
    public final Object A0B;
    public final int level;
    public final String entryUrl;
    public final String A0S;
    public final String A0R;
    public final String A0Q;
    public final String A0T;
    public final String A0J;
    public final String A0K;
    public final ImmutableList A09;
    public final int A01 = R.string.game_support_text;

    public GameInformation(GameInformationDraft draft) {
        this.A0N = draft.gameId;
        this.A0B = draft.valueSet;
        this.level = draft.level;
        this.entryUrl = draft.entryUrl;
        this.A0S = draft.gameName;
        this.A0R = draft.developerName;
        this.A0Q = draft.iconUrl;
        this.A0T = draft.category;
        this.A0J = draft.description;
        this.A0K = draft.uri == null ? null : draft.uri.toString();
        this.A09 = draft.primaryList;
    }
}
