package app.components;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.cast.zzdf;

/**
 * A cast call that is answered by request id: a message send, or a status request.
 */
public abstract class CastRequest extends CastBaseCommand {
    public CastRequest(ApiClient connection) {
        super(connection);
    }

    /**
     * A message gets the next request id and waits in the client's pending requests until the
     * service answers it; a status request is answered at once with the client's readiness.
     */
    public final void executeOn(CastClientImpl client) {
        try {
            zzdf service = (zzdf) client.getService();
            if (this instanceof SendMessageCommand) {
                SendMessageCommand command = (SendMessageCommand) this;
                Namespaces.validate(command.namespace);
                long requestId = client.requestIdCounter.incrementAndGet();
                synchronized (client.pendingRequests) {
                    client.pendingRequests.put(requestId, this);
                }
                if (CastClientImpl.isReady(client)) {
                    service.sendMessage(command.namespace, command.message, requestId);
                } else {
                    CastClientImpl.failPendingRequest(client, requestId, 2016);
                }
            } else {
                deliverResult(new Status(CastClientImpl.isReady(client) ? 0 : 2016));
            }
        } catch (IllegalStateException e) {
            deliverResult(createFailedResult(new Status(2001)));
        }
    }
}
