package com.facebook.quicksilver.model;

import app.components.GameInformationDraft;

/**
 * The details of the game being played, fixed from a draft: its id (A0N), the message types it may
 * send before it starts (A0B), its level and the url it opens at.
 */
public final class GameInformation {
    public final String A0N;
    public final Object A0B;
    public final int level;
    public final String entryUrl;

    public GameInformation(GameInformationDraft draft) {
        this.A0N = draft.gameId;
        this.A0B = draft.valueSet;
        this.level = draft.level;
        this.entryUrl = draft.entryUrl;
    }
}
