package com.facebook.quicksilver.webviewservice;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.facebook.graphql.enums.GraphQLInstantGamesErrorCode;

import org.json.JSONObject;

import app.components.GameSession;
import app.components.GameSession2;
import app.components.MessageBridge;
import app.components.ServiceLocator;
import app.components.WebViewBridgeListener;
import app.components.WebViewMessageHandler;

/**
 * Hosts a game's WebView side: the game page's messages arrive at its WebViewMessageHandler (bound
 * clients send them through the Messenger onBind gives; the page's JavaScript posts them to
 * bridge), and it answers the game's promises to the client that registered its Messenger (A00).
 * A03 is the session of the game being played. Robolectric's WebView runs no game script, so no
 * page is loaded here.
 */
public class QuicksilverWebviewService extends Service {
    public Messenger A00;
    public GameSession2 A03;
    public WebViewMessageHandler handler;
    public MessageBridge bridge;

    @Override
    public void onCreate() {
        super.onCreate();
        this.handler = new WebViewMessageHandler(ServiceLocator.get(this));
        this.handler.webviewService = this;
        ((GameSession) ServiceLocator.get(0, 49180, ServiceLocator.get(this))).responder = this;
        this.bridge = new MessageBridge(ServiceLocator.get(this), new WebViewBridgeListener(this.handler));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Messenger(this.handler).getBinder();
    }

    /**
     * Rejects the game's promise with a message and an error code.
     */
    public void CRS(String promiseId, String message, GraphQLInstantGamesErrorCode code) {
        Bundle reply = new Bundle();
        reply.putString("promiseID", promiseId);
        reply.putString("error", message);
        reply.putString("code", code.name());
        send(reply);
    }

    /**
     * Resolves the game's promise with a result.
     */
    public void CV7(String promiseId, JSONObject result) {
        Bundle reply = new Bundle();
        reply.putString("promiseID", promiseId);
        reply.putString("result", result.toString());
        send(reply);
    }

    private void send(Bundle reply) {
        if (this.A00 != null) {
            Message message = Message.obtain();
            message.obj = reply;
            try {
                this.A00.send(message);
            } catch (RemoteException clientGone) {
                this.A00 = null;
            }
        }
    }
}
