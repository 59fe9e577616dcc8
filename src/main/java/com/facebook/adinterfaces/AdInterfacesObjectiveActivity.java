package com.facebook.adinterfaces;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.base.activity.FbFragmentActivity;

import app.components.ActivityLaunchEvent;
import app.components.ActivityResultHandler;
import app.components.AdInterfacesDataController;
import app.components.AnimatedTextBase;
import app.components.BooleanHolder;
import app.components.BoostFlowHost;
import app.components.BoostPostViewHolder;
import app.components.BoostRowSpecBaseB;
import app.components.ComponentBindingSpec;
import app.components.DataBus;
import app.components.Event;
import app.components.EventDispatcher;
import app.components.ObjectiveActivityLauncher;
import app.components.ObjectiveBackPressAction;
import app.components.ObjectiveBudgetAction;
import app.components.ObjectiveCache;
import app.components.ObjectiveCloseListenerA;
import app.components.ObjectiveDelayedRunnableA;
import app.components.ObjectiveDelayedRunnableB;
import app.components.ObjectiveEventSubscriber;
import app.components.LoadTimer;
import app.components.R;
import app.components.ReleaseEvent;
import app.components.ServiceLocator;
import app.components.StartActivityEvent;
import app.components.Subscriber;

/**
 * The boost editor's host screen. It opens from a promotion intent (the objective, a title
 * resource, the story and page ids) or with a data model under "data", and shows the objective
 * and the boost post row. Its rows talk to it through its data controller: launch requests
 * (ActivityLaunchEvent, StartActivityEvent) start a screen (for a result under their request
 * code) or, naming none, hand their intent back as this screen's result; the pending-actions
 * state disables its rows until the last one is done; the back and budget actions, and the load
 * window (loadTimer). Results of the screens it started go to the handlers registered under their
 * request code.
 */
public class AdInterfacesObjectiveActivity extends FbFragmentActivity implements BoostFlowHost {
    public final LoadTimer loadTimer = new LoadTimer();
    public AdInterfacesDataController dataController;
    public AdInterfacesBoostedComponentDataModel dataModel;
    public String objective;
    public TextView titleView;
    public ViewGroup rows;
    public View errorView;
    public final BoostPostViewHolder headerRow = new BoostPostViewHolder();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onFirstCreate(Bundle savedInstanceState) {
        super.onFirstCreate(savedInstanceState);
        setContentView(R.layout.ad_interfaces_objective);
        this.titleView = (TextView) findViewById(R.id.objective_title);
        this.rows = (ViewGroup) findViewById(R.id.objective_rows);
        this.errorView = findViewById(R.id.objective_error);
        findViewById(R.id.objective_close).setOnClickListener(new ObjectiveCloseListenerA(this));

        this.dataController = AdInterfacesDataController.create(ServiceLocator.get(this));
        ObjectiveCache cache = this.dataController.cache;
        synchronized (cache) {
            cache.registration = new ObjectiveEventSubscriber(this);
            ((EventDispatcher) cache.dispatcher).register(cache.registration);
        }
        this.dataController.register(new ObjectiveBackPressAction(this));
        this.dataController.register(new ObjectiveBudgetAction(this));
        this.dataController.register(new Subscriber() {
            @Override
            public Class getEventClass() {
                return ActivityLaunchEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                launch(((ActivityLaunchEvent) event).intent, ((ActivityLaunchEvent) event).requestCode);
            }
        });
        this.dataController.register(new Subscriber() {
            @Override
            public Class getEventClass() {
                return StartActivityEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                launch(((StartActivityEvent) event).intent, ((StartActivityEvent) event).requestCode);
            }
        });
        final AdInterfacesObjectiveActivity activity = this;
        this.dataController.register(new BoostRowSpecBaseB() {
            @Override
            public void onEvent(Event event) {
                // True once no action is pending any more.
                handler.post(((BooleanHolder) event).value ? new ObjectiveDelayedRunnableA(activity) : new ObjectiveDelayedRunnableB(activity));
            }
        });
        new ObjectiveActivityLauncher(this).launchIntent(getIntent());
    }

    @Override
    public void onActivityNewIntent(Intent intent) {
        super.onActivityNewIntent(intent);
        setIntent(intent);
        new ObjectiveActivityLauncher(this).launchIntent(intent);
    }

    private void launch(Intent intent, int requestCode) {
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else if (intent.getComponent() != null || intent.getAction() != null) {
            startActivity(intent);
        } else {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultHandler resultHandler = this.dataController.cache.resultHandlers.get(requestCode);
        if (resultHandler != null) {
            resultHandler.handleResult(resultCode, data);
        }
    }

    @Override
    public void onPreDestroy() {
        this.dataController.postEvent(new ReleaseEvent());
        this.dataController.clear();
        super.onPreDestroy();
    }

    /**
     * Shows the boost the intent is for: its data model under "data", or a new one for the
     * intent's story and page, with the objective (or the intent's title) above the rows.
     */
    public static void processIntent(AdInterfacesObjectiveActivity activity, Intent intent) {
        AdInterfacesBoostedComponentDataModel model = intent.getParcelableExtra("data");
        if (model == null) {
            model = new AdInterfacesBoostedComponentDataModel();
            model.componentId = intent.getStringExtra("storyId");
            model.A0g = intent.getStringExtra("page_id");
        }
        activity.dataModel = model;
        activity.objective = intent.getStringExtra("objective");
        int title = intent.getIntExtra("title", 0);
        activity.titleView.setText(title != 0 ? activity.getString(title) : activity.objective);
        activity.errorView.setVisibility(View.GONE);
        activity.rows.setVisibility(View.VISIBLE);

        ComponentBindingSpec frame = new ComponentBindingSpec(activity, new DataBus(null, activity.dataController.errorReporter));
        frame.eventBus = activity.dataController;
        activity.headerRow.bindDataModel(model);
        activity.headerRow.bind((AnimatedTextBase) activity.findViewById(R.id.objective_header), frame);
    }

    /** Shows the error in place of the rows. */
    public static void showErrorView(AdInterfacesObjectiveActivity activity) {
        activity.rows.setVisibility(View.GONE);
        activity.errorView.setVisibility(View.VISIBLE);
    }

    public static void setComponentsEnabled(AdInterfacesObjectiveActivity activity, boolean enabled) {
        for (int i = 0; i < activity.rows.getChildCount(); i++) {
            activity.rows.getChildAt(i).setEnabled(enabled);
        }
    }
}
