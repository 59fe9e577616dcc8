/*
 * Opens a detailed-targeting screen when clicked. The targeting text is URL-encoded, and the
 * targeting items are turned into a JSON array, encoded and put into a route URI, together with
 * the objective id, the component id and the product. The router turns that URI into an Intent,
 * which is posted as a StartActivityEvent with request code 2. If the items can't be encoded,
 * editing is not allowed, or the router returns no intent, a StringHolder with an error string is
 * posted instead. A failure to encode the query only logs the exception.
 */
package app.components;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TargetingDetailsClickListener implements View.OnClickListener {
   public final AdInterfacesBaseTargetingViewController controller;

   public TargetingDetailsClickListener(AdInterfacesBaseTargetingViewController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      String query = this.controller.model.targetingText;
      String encodedQuery;
      if (query == null) {
         // A null query becomes a single space that is passed on without URL encoding.
         encodedQuery = " ";
      } else {
         try {
            encodedQuery = URLEncoder.encode(query, "UTF-8");
         } catch (UnsupportedEncodingException e) {
            ((BoostContext)this.controller).eventBus.logger.logException(getClass(), "UnsupportedEncodingException: ", e);
            // Returns without posting any event, unlike the later failures, which fall through to
            // the error message.
            return;
         }
      }

      AdInterfacesBaseTargetingViewController viewController = this.controller;
      BoostUtils helper = viewController.helper;
      ImmutableCollection items = viewController.model.targetingData.items;
      // Stays null if building or encoding the JSON throws, which leads to the error-message path
      // at the end.
      String encodedItems = null;
      try {
         JSONArray itemArray = new JSONArray();
         Iterator iterator = items.iterator();
         while (iterator.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000)iterator.next();
            JSONObject itemObject = new JSONObject();
            // Each item becomes an object with id, name, target_type, audience_size and
            // description, plus its path strings as a nested array.
            itemObject.put("id", item.getStringField(242));
            itemObject.put("name", item.getStringField(321));
            itemObject.put("target_type", item.getStringField(518));
            itemObject.put("audience_size", item.A5X(11));
            itemObject.put("description", item.getStringField(147));
            ImmutableCollection path = ((GraphQLModel)item).getStringList(3433509);
            JSONArray pathArray = new JSONArray();
            Iterator pathIterator = path.iterator();
            while (pathIterator.hasNext()) {
               pathArray.put((String)pathIterator.next());
            }
            itemObject.put("path", pathArray);
            itemArray.put(itemObject);
         }
         // The JSON is Base64-encoded twice before being URL-encoded
         encodedItems = URLEncoder.encode(Base64.encodeToString(Base64.encodeToString(itemArray.toString().getBytes("UTF-8"), 0).getBytes("UTF-8"), 0), "UTF-8");
      } catch (JSONException e) {
         helper.logger.logException(helper.getClass(), "Catch JSONException: ", e);
      } catch (UnsupportedEncodingException e) {
         helper.logger.logException(helper.getClass(), "Catch UnsupportedEncodingException: ", e);
      }

      AdInterfacesBaseTargetingViewController current = this.controller;
      if (encodedItems != null) {
         BoostIntentHelper intentHelper = current.intentHelper;
         Context context = current.controllerView.getContext();
         AdInterfacesBoostedComponentDataModel model = this.controller.model;
         String objectiveId = BoostUtils.findObjective(model, model.A0I).getStringField(242);
         model = this.controller.model;
         String componentId = model.componentId;
         GraphQLBoostedComponentProduct product = model.A0M.A5h();
         boolean canEdit = BoostUtils.canEditDetailedTargeting(this.controller.model);
         Intent intent = null;
         if (canEdit) {
            String encodedEmptyList;
            try {
               // The empty JSON array is Base64-encoded only once, unlike the item list above.
               encodedEmptyList = URLEncoder.encode(Base64.encodeToString("[]".getBytes("UTF-8"), 0), "UTF-8");
            } catch (UnsupportedEncodingException e) {
               intentHelper.logger.logException(intentHelper.getClass(), "UnsupportedEncodingException", e);
               // On failure, an empty string takes its place in the parameters.
               encodedEmptyList = "";
            }
            // The argument order must match the placeholders in DETAILED_TARGETING_PARAMS; the
            // trailing false is passed as text.
            String params = StringFormatUtil.formatStrLocaleSafe(StringResources.DETAILED_TARGETING_PARAMS, new Object[]{objectiveId, componentId, product.toString(), "AdInterfacesModule", "onDetailedTargetingSelected", encodedQuery, encodedItems, encodedEmptyList, Boolean.FALSE.toString()});
            String uri = StringFormatUtil.formatStrLocaleSafe(StringResources.ROUTE, new Object[]{"LWI", params});
            Intent intentForUri = intentHelper.router.getIntentForUri(context, uri);
            // A null intent is reported and leaves intent null, so control falls through to the
            // error message.
            if (intentForUri == null) {
               intentHelper.errorReporter.report(BoostIntentHelper.class, StringUtil2.concat("Got null intent for uri: ", uri));
            } else {
               intent = intentForUri;
            }
         }

         if (intent != null) {
            ((BoostContext)this.controller).eventBus.postEvent(new StartActivityEvent(intent, 2));
            return;
         }
         // Re-reads the controller so the error post below has a value on both paths that reach
         // it.
         current = this.controller;
      }

      ((BoostContext)current).eventBus.postEvent(new StringHolder(current.controllerView.getResources().getString(2131886632)));
   }
}
