package com.facebook.quicksilver.model;

import com.google.common.collect.ImmutableList;

import app.components.GameInformationDraft;
import app.components.R;

/**
 * The details of the game being played, fixed from a draft: its id, the message types it may send
 * before it starts, its level and the url it opens at; and what its start screen shows: its name as
 * title, developer as subtitle, icon as image, category as the loading status text, description as
 * the policy text with the terms url, the items to show before play (A09) and the support line
 * (A01, a string resource).
 */
public final class GameInformation {
    public final String gameId;
    public final Object allowedMessageTypes;
    public final int level;
    public final String entryUrl;
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String statusText;
    public final String policyText;
    public final String tosUrl;
    public final ImmutableList A09;
    public final int A01 = R.string.game_support_text;

    public GameInformation(GameInformationDraft draft) {
        this.gameId = draft.gameId;
        this.allowedMessageTypes = draft.valueSet;
        this.level = draft.level;
        this.entryUrl = draft.entryUrl;
        this.title = draft.gameName;
        this.subtitle = draft.developerName;
        this.imageUrl = draft.iconUrl;
        this.statusText = draft.category;
        this.policyText = draft.description;
        this.tosUrl = draft.uri == null ? null : draft.uri.toString();
        this.A09 = draft.primaryList;
    }
}
