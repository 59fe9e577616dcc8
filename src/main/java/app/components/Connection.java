package app.components;

import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to a media route provider's service. Each request goes out as a message with its
 * request and controller ids; the provider's service can't be reached here, so the messages are
 * kept in sent.
 */
public final class Connection {
    public final Provider provider;
    public final SparseArray<ControllerCallbackBase> callbacks = new SparseArray<>();
    public final List<Message> sent = new ArrayList<>();
    public int nextControllerId = 1;
    public int nextRequestId = 1;

    public Connection(Provider provider) {
        this.provider = provider;
    }

    public static void send(Connection connection, int what, int requestId, int controllerId, Object obj, Bundle data) {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = requestId;
        message.arg2 = controllerId;
        message.obj = obj;
        message.setData(data);
        connection.sent.add(message);
    }

    public void startSession(int controllerId) {
        send(this, 5, nextRequestId++, controllerId, null, null);
    }

    public void setPriority(int controllerId, int priority) {
        Bundle data = new Bundle();
        data.putInt("unselectReason", priority);
        send(this, 6, nextRequestId++, controllerId, null, data);
    }

    public void setVolume(int controllerId, int volume) {
        Bundle data = new Bundle();
        data.putInt("volume", volume);
        send(this, 7, nextRequestId++, controllerId, null, data);
    }
}
