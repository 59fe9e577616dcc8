/*
 * Handles the result of the player-token GraphQL fetch. Any failure or missing token goes to
 * PlayerTokenRetryHandler.onFetchFailed. On success it writes localeTag, token, playerId and
 * playerName, and on one branch playerInfo, onto the shared GameSession, then queues a
 * ContextRefreshRunnable on the AsyncTaskRunner. Player fields come from a games-service user
 * profile when the response has one and a gatekeeper allows it, otherwise from top-level fields of
 * the response.
 */
package app.components;

import com.facebook.graphql.enums.GraphQLGamesServiceUserStatusType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Locale;

public final class PlayerInfoCallback extends FutureCallbackBase {
    public final PlayerTokenRetryHandler retryHandler;

    public PlayerInfoCallback(PlayerTokenRetryHandler playerTokenRetryHandler) {
        this.retryHandler = playerTokenRetryHandler;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        PlayerTokenRetryHandler playerTokenRetryHandler = this.retryHandler;
        // A null result and a null token both take the same retry path as onFailure. They return
        // before any session field is changed.
        if (graphQLResult == null) {
            new Throwable("Empty result");
            playerTokenRetryHandler.onFetchFailed();
            return;
        }
        GSTModelShape1S0000000 model = (GSTModelShape1S0000000) ((BaseResult) (Object) graphQLResult).value;
        String playerToken = ((GraphQLModel) model).getStringField(231447402);
        if (playerToken == null) {
            new Throwable("Could not retrieve player token for instant game");
            playerTokenRetryHandler.onFetchFailed();
            return;
        }
        Locale locale = ((CountryLocaleProvider) ServiceLocator.get(9, 9857, playerTokenRetryHandler.controller.context)).getLocale();
        // The tag joins the locale's language and country with '_'.
        playerTokenRetryHandler.controller.localeTag = StringUtil2.join(locale.getLanguage(), '_', locale.getCountry());
        playerTokenRetryHandler.controller.token = playerToken;
        Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
        // If the player model or its nested profile is null, the gatekeeper is not consulted and
        // the else branch runs.
        GraphQLModel playerModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(264426317, modelClass, -1685577369);
        GraphQLModel gamesServiceUser;
        // The games-service profile is used only when present and the gatekeeper allows it
        if (playerModel != null && (gamesServiceUser = (GSTModelShape1S0000000) playerModel.getModelField(879968211, modelClass, -141145697)) != null
                && ((GatekeeperStore2) ServiceLocator.get(0, 9875, ((ExperimentHolder) ServiceLocator.get(3, 33176, playerTokenRetryHandler.controller.context)).provider)).isEnabled(286633232570702L)) {
            // playerId is taken from the profile even when null. playerName keeps its previous
            // value if the name model is missing.
            playerTokenRetryHandler.controller.playerId = gamesServiceUser.getStringField(1654273320);
            GSTModelShape1S0000000 nameModel = (GSTModelShape1S0000000) gamesServiceUser.getModelField(-1397269620, GSTModelShape1S0000000.class, -945382430);
            if (nameModel != null) {
                playerTokenRetryHandler.controller.playerName = nameModel.AA9(559);
            }
            // PlayerInfo is built only on this branch, from the id and name just stored on the
            // session.
            GameSession gameSession = playerTokenRetryHandler.controller;
            PlayerInfoBuilder playerInfoBuilder = new PlayerInfoBuilder();
            playerInfoBuilder.playerId = gameSession.playerId;
            playerInfoBuilder.playerName = gameSession.playerName;
            playerInfoBuilder.status = (GraphQLGamesServiceUserStatusType) gamesServiceUser.getEnumFieldDefaultNull(-384980514, GraphQLGamesServiceUserStatusType.A01);
            gameSession.playerInfo = new PlayerInfo(playerInfoBuilder);
        } else {
            // Fallback path: playerInfo is left as it was.
            playerTokenRetryHandler.controller.playerId = model.AA9(469);
            GSTModelShape1S0000000 nameModel;
            // The config boolean read here defaults to true. When it is on and the first name
            // field is present, that field is used, otherwise the second one. If the second is
            // also null, playerName is unchanged.
            if (!((ConfigStore2) ServiceLocator.get(2, 9182, playerTokenRetryHandler.controller.context)).config.getBoolean(882, true)
                    || (nameModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(346045396, GSTModelShape1S0000000.class, -2019558417)) == null) {
                nameModel = (GSTModelShape1S0000000) ((GraphQLModel) model).getModelField(1782764648, GSTModelShape1S0000000.class, -1867363506);
                if (nameModel != null) {
                    playerTokenRetryHandler.controller.playerName = nameModel.AA9(559);
                }
            } else {
                playerTokenRetryHandler.controller.playerName = nameModel.AA9(559);
            }
        }
        ((AsyncTaskRunner) ServiceLocator.get(10, 24946, playerTokenRetryHandler.controller.context)).execute(new ContextRefreshRunnable(playerTokenRetryHandler));
    }

    @Override
    public final void onFailure(Throwable th) {
        // A transport failure takes the same retry path as a missing token.
        this.retryHandler.onFetchFailed();
    }
}
