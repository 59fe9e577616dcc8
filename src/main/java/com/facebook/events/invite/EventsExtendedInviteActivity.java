/*
 * Extends the friend-selector activity with selection tracking for an event invite. Tracking
 * starts on first creation, and before destruction the selection summary is logged against the
 * launch intent's event_id. injectDependencies, which the parent calls from onFirstCreate,
 * resolves the logger and state factory first. So both exist by the time this onFirstCreate starts
 * the PRIMARY and SECONDARY editors. The event_id extra is also copied into outgoing intents.
 */
package com.facebook.events.invite;

import app.components.ComponentType;
import app.components.InviteSelectionLogger;
import app.components.SearchStateEditor;
import app.components.SearchStateFactory;
import app.components.ServiceLocator;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.events.friendselector.EventsFriendSelectorActivity;

public class EventsExtendedInviteActivity extends EventsFriendSelectorActivity {
    public SearchStateFactory searchStateFactory;
    public InviteSelectionLogger selectionLogger;

    @Override
    public final void onPreDestroy() {
        SearchStateFactory stateFactory = this.searchStateFactory;
        if (stateFactory != null) {
            InviteSelectionLogger logger = this.selectionLogger;
            if (logger != null) {
                SearchStateEditor editor = SearchStateFactory.getEditor(stateFactory, ComponentType.SECONDARY);
                boolean active = editor.active;
                if (active) {
                    editor.visitCount++;
                }
                if (active) {
                    editor.commit();
                }
                SearchStateEditor editor2 = SearchStateFactory.getEditor(stateFactory, ComponentType.PRIMARY);
                boolean active2 = editor2.active;
                if (active2) {
                    editor2.visitCount++;
                }
                if (active2) {
                    editor2.commit();
                }
                logger.logSelection(getIntent().getStringExtra("event_id"), this.searchStateFactory.getSummary());
                this.searchStateFactory.reset();
            }
        }
        super.onPreDestroy();
    }

    @Override
    public final void populateIntentExtras(Intent intent) {
        super.populateIntentExtras(intent);
        // Requires the launch intent to carry extras; the event_id is forwarded unchanged.
        intent.putExtra("event_id", getIntent().getExtras().getString("event_id"));
    }

    @Override
    public final void injectDependencies() {
        super.injectDependencies();
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        this.selectionLogger = new InviteSelectionLogger(serviceLocator);
        this.searchStateFactory = SearchStateFactory.getInstance(serviceLocator);
    }

    @Override
    public final void onFirstCreate(Bundle bundle) {
        super.onFirstCreate(bundle);
        SearchStateFactory stateFactory = this.searchStateFactory;
        if (stateFactory != null) {
            // Runs after the parent's setup, which called injectDependencies; the null check
            // covers the factory being absent.
            stateFactory.start(ComponentType.PRIMARY);
            stateFactory.start(ComponentType.SECONDARY);
        }
    }
}
