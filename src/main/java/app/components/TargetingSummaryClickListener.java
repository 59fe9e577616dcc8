/*
 * Builds and shows a popup explaining the targeting summary. The text is the title, then, when the
 * model has entries, a heading plus one line per entry giving its label and its joined values,
 * then the body. The "[[learn_more_link]]" placeholder in the body becomes a tappable link. The
 * finished text goes into a NuxBuilder, and the popup is anchored to the controller view's
 * anchorView.
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class TargetingSummaryClickListener implements View.OnClickListener {
   public final AdInterfacesBaseTargetingViewController controller;
   public final GSTModelShape1S0000000 shape;

   public TargetingSummaryClickListener(AdInterfacesBaseTargetingViewController controller, GSTModelShape1S0000000 shape) {
      this.controller = controller;
      this.shape = shape;
   }

   @Override
   public final void onClick(View view) {
      AdInterfacesBaseTargetingViewController viewController = this.controller;
      GraphQLModel model = this.shape;
      NuxBuilder nuxBuilder = NuxBuilderFactory.newBuilder(viewController.controllerView.getContext());
      LinkHandler linkHelper = viewController.linkHelper;
      Context context = viewController.controllerView.getContext();
      Resources resources = context.getResources();
      Spanned title = HtmlUtils.buildSpanned(new TitleTextProvider(resources), new String[0]);
      Spanned body = HtmlUtils.buildSpanned(new BodyTextProvider(resources), new String[0]);
      String learnMoreText = resources.getString(2131886494);
      int linkColor = resources.getColor(2131100096);
      SpanTextBuilder builder = new SpanTextBuilder(resources);
      builder.append(title);
      builder.append(TextConstants.NEWLINE);
      // The list and its fields are read by numeric keys of the GraphQL model; an empty list skips
      // the heading and the extra blank lines.
      ImmutableList entries = model.getModelList(-253474258, GSTModelShape1S0000000.class, -936216643);
      if (!entries.isEmpty()) {
         int entryCount = entries.size();
         builder.append(TextConstants.NEWLINE);
         builder.append(resources.getString(2131886493));
         builder.append(TextConstants.NEWLINE);
         builder.append(TextConstants.NEWLINE);

         for(int i = 0; i < entryCount; ++i) {
            GSTModelShape1S0000000 entry = (GSTModelShape1S0000000)entries.get(i);
            ImmutableList values = entry.getStringList(1707117674);
            // Entries with no values are skipped entirely, label included.
            if (!values.isEmpty()) {
               builder.append(entry.getStringValue(1874684019));
               builder.append(": ");
               int valueCount = values.size();

               // Joins the values as "a, b and c"
               for(int j = 0; j < valueCount; ++j) {
                  builder.append((CharSequence)values.get(j));
                  // Example with two values: at j=0 it holds that j equals valueCount-2, so " and
                  // " is added, giving "a and b"; a single value gets no separator.
                  if (valueCount > 1 && j != valueCount - 1) {
                     if (j == valueCount - 2) {
                        builder.append(" and ");
                     } else {
                        builder.append(", ");
                     }
                  }
               }

               builder.append(TextConstants.NEWLINE);
            }
         }

         // A blank line separates the entry block from the body.
         builder.append(TextConstants.NEWLINE);
      }

      builder.append(body);
      // The placeholder has to appear in the body or title text for the link to be inserted.
      builder.replaceWithLink("[[learn_more_link]]", learnMoreText, new LinkSpan(linkHelper, "https://www.facebook.com/business/help/1665333080167380", context, linkColor), 33);
      SpannableString text = builder.build();
      nuxBuilder.nuxData.text = text;
      nuxBuilder.setType(ComponentType.NUX);
      // The popup is tagged with the controller's name and targeted at the container's anchorView.
      nuxBuilder.create(CallerContext.fromTag("AdInterfacesBaseTargetingViewController")).setTarget(viewController.controllerView.container.anchorView);
   }
}
