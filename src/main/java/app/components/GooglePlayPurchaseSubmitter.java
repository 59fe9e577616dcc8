/*
 * Builds one GraphQL input object per purchase record, gathers them into a single list field and
 * sends the batch as one mutation along with a context value. The mutation executor and purchase
 * context come from an injector-scoped service locator. A performance marker with one fixed id is
 * started after each mutation is dispatched. The resulting future is handed to a
 * PurchaseSubmitCallback, which runs on this instance's executor and holds this submitter and the
 * caller's listener.
 */
package app.components;

import android.util.Base64;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

/**
 * Submits Google Play purchases to the server through a GraphQL mutation.
 */
public final class GooglePlayPurchaseSubmitter {

    /**
     * Parameter key the mutation uses for the batched purchase data.
     */
    private static final String GQLCAL_INPUT_KEY_DATA = "input";
    /**
     * Parameter key the mutation uses for the value from contextProvider.
     */
    private static final String GQLCAL_INPUT_KEY_NT_CONTEXT = "nt_context";

    // Performance marker that tracks a single purchase submission
    private static final int SUBMIT_PURCHASES_MARKER = 28508161;

    public static final Function PURCHASE_FUNCTION = new PurchaseFunction();

    public ScopedProvider injector;

    public final PerfLogger perfLogger;
    public final ExecutorService executor;

    private final NtContextProvider contextProvider;

    /**
     * All dependencies are resolved once from the injector context and kept for the life of this
     * submitter.
     */
    public GooglePlayPurchaseSubmitter(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(2, injectorContext);
        this.perfLogger = new PerfLogger(injectorContext);
        this.executor = ExecutorProvider.getExecutorService(injectorContext);
        this.contextProvider = NtContextProvider.get(injectorContext);
    }

    public final void submitPurchases(
            final String callerContext,
            final PurchaseList purchaseList,
            final ProductsListener productsListener) {
        // build up mutation call for the server
        final ArrayList<GraphQlCallInput> inputList = new ArrayList<GraphQlCallInput>(
                purchaseList.size());
        // Records are converted in iteration order. An empty list still sends a mutation with an
        // empty purchase list.
        for (Iterator iterator = purchaseList.iterator(); iterator.hasNext();) {
            PurchaseRecord purchase = (PurchaseRecord) iterator.next();
            // build up data input object
            final GQLCallInputCInputShape0S0000000 input = new GQLCallInputCInputShape0S0000000(95);

            input.A0G("GOOGLE", 111);
            input.A0A("external_product_id", purchase.productId);

            String verificationData = purchase.verificationData;
            // A null or empty value is sent as null rather than encoded. Otherwise its
            // default-charset bytes are Base64 encoded with NO_WRAP so no line breaks appear, for
            // example "abc" becomes "YWJj".
            if (Strings.isNullOrEmpty(verificationData)) {
                verificationData = null;
            } else {
                verificationData = Base64.encodeToString(verificationData.getBytes(),
                        Base64.NO_WRAP);
            }
            input.A0A("verification_data", verificationData);

            // The source is looked up again for every purchase, so each input carries the current
            // value.
            input.A0G(((PurchaseContext) ServiceLocator.getInstance(1, 49184, this.injector))
                    .source.toString(), 143);
            // These Play fields are copied unchanged, and null values pass through as they are.
            input.A0A("external_transaction_id", purchase.transactionId);
            input.A0A("external_purchase_token", purchase.purchaseToken);
            input.A0A("developer_payload", purchase.developerPayload);
            input.A0A("data_signature", purchase.signature);

            inputList.add(input);
        }

        // Create the request and its input data
        final PurchaseMutation req = new PurchaseMutation();

        // Putting all purchases in one list field lets a single request cover the whole batch.
        final GraphQlCallInput dataInput = new GQLCallInputCInputShape1S0000000(94);
        dataInput.A0B("digital_content_purchases", inputList);

        req.setParam(GQLCAL_INPUT_KEY_DATA, dataInput);
        req.setParam(GQLCAL_INPUT_KEY_NT_CONTEXT, this.contextProvider.get());

        final GraphQlRequest request = GraphQLRequestFactory.create(req);
        final ListenableFuture future =
                ((GraphQlExecutor) ServiceLocator.getInstance(0, 33775, this.injector))
                        .mutate(request);

        // End a marker still running from an earlier submission before starting a new one
        final PerfLogger logger = this.perfLogger;
        // Because the marker id is constant, only one submission is tracked at a time, and a new
        // call ends the previous one's marker early.
        if (logger.quickPerformanceLogger.isMarkerOn(SUBMIT_PURCHASES_MARKER)) {
            logger.quickPerformanceLogger.markerEnd(SUBMIT_PURCHASES_MARKER, (short) 3);
        }
        logger.quickPerformanceLogger.markerStart(SUBMIT_PURCHASES_MARKER);
        // The marker is tagged with the caller context under the "product" key.
        logger.quickPerformanceLogger.markerAnnotate(SUBMIT_PURCHASES_MARKER, "product", callerContext);

        // The callback runs on this submitter's executor.
        FutureUtils.addCallback(future, new PurchaseSubmitCallback(this, productsListener),
                this.executor);
    }

}
