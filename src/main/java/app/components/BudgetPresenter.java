/*
 * Presents a budget view. bindDataModel stores the data model and copies its duration. bind then
 * attaches the BudgetView and ComponentBindingSpec, pushes that duration into the view, wires a
 * BudgetListener and registers two handlers on the inherited event bus. updateBudgetText renders
 * the budget summary into the bound spec, so it needs bind to have run, because onUnbind nulls the
 * view and the spec. The duration is saved to a Bundle and restored from it under the key
 * "duration".
 */
package app.components;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.View;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class BudgetPresenter extends BoostContext {
   private final Context context;
   public int duration;
   private final LinkHandler linkHelper;
   public ComponentBindingSpec presenter;
   public AdInterfacesBoostedComponentDataModel model;
   private final Resources resources;
   public BudgetView view;

   public BudgetPresenter(InjectorContext injector) {
      this.resources = FeedStrings.createResources(injector);
      this.linkHelper = LinkHandler.create(injector);
      this.context = ContextProvider.getContext(injector);
      ComponentInitializer.init(injector);
   }

   /**
    * Fixed-budget objectives use BudgetUtil.buildBudgetText, and all others choose a format by
    * duration. In both branches a null budget clears the text.
    */
   public static void updateBudgetText(BudgetPresenter budgetPresenter) {
      AdInterfacesBoostedComponentDataModel model = budgetPresenter.model;
      BoostObjective objectiveType = model.A07;
      if (objectiveType != BoostObjective.FIXED_BUDGET_PRIMARY && objectiveType != BoostObjective.FIXED_BUDGET_SECONDARY) {
         ComponentBindingSpec bindingSpec = budgetPresenter.presenter;
         LinkHandler linkHelper = budgetPresenter.linkHelper;
         Context context = budgetPresenter.context;
         // Only this branch reads the data model's budget shape; the fixed-budget branch below
         // reads it again on its own.
         GSTModelShape1S0000000 budget = model.A0R;
         if (budget == null) {
            bindingSpec.setText((Spanned)null);
            return;
         }
         Resources resources = context.getResources();
         boolean isMarketplace;
         // Marketplace listings get their own format strings, both for multi-day and for one-day
         // totals.
         if (model.A0M.A5h() == GraphQLBoostedComponentProduct.BOOSTED_MARKETPLACE_LISTING) {
            isMarketplace = true;
         } else {
            isMarketplace = false;
         }

         String singleDayFormat = resources.getString(2131886787);
         Resources specResources = bindingSpec.getResources();
         String multiDayFormat;
         if (isMarketplace) {
            multiDayFormat = specResources.getString(2131886522);
         } else {
            multiDayFormat = specResources.getString(2131886788);
         }

         int days = model.duration;
         long amount = BudgetUtil.getBudgetAmount(budget).longValue();
         // amount and totalAmount start equal, but only amount may be divided below, so
         // totalAmount keeps the full figure for the one-day branch.
         long totalAmount = BudgetUtil.getBudgetAmount(budget).longValue();
         if (BudgetUtil.isLifetimeBudget(model)) {
            int divisor = model.duration;
            // A lifetime budget is spread per day, and a duration of 0 divides by 1 so no
            // ArithmeticException is thrown. Example: a lifetime budget of 7000 over 7 days gives
            // amount 1000, while totalAmount stays 7000.
            amount /= (long)(divisor == 0 ? 1 : divisor);
         }

         String text;
         // When days equals the value resolved for ComponentType.FIRST, the possibly per-day
         // amount is shown without a day count.
         if (days == ComponentTypeResolver.resolve(ComponentType.FIRST)) {
            text = StringFormatUtil.formatStrLocaleSafe(singleDayFormat, BudgetUtil.formatCurrency(budget.A5X(91), amount, BudgetUtil.getCurrencyCode(model)));
         } else {
            // Any other duration except 1 shows the day count and the amount, then a learn-more
            // link. This path sets its own Spanned text and returns, so it skips the Html.fromHtml
            // step at the end.
            if (days != 1) {
               String budgetText = StringFormatUtil.formatStrLocaleSafe(multiDayFormat, String.valueOf(days), BudgetUtil.formatCurrency(budget.A5X(91), amount, BudgetUtil.getCurrencyCode(model)));
               Resources linkResources = context.getResources();
               Spanned learnMore = Html.fromHtml(linkResources.getString(2131886572));
               String linkText = linkResources.getString(2131886538);
               int linkColor = linkResources.getColor(2131100096);
               SpanTextBuilder budgetBuilder = new SpanTextBuilder(linkResources);
               budgetBuilder.append(budgetText);
               SpanTextBuilder learnMoreBuilder = new SpanTextBuilder(linkResources);
               learnMoreBuilder.append(learnMore);
               // The placeholder in the learn-more string is replaced by link text that carries a
               // LinkSpan, which opens the help page through linkHelper.
               learnMoreBuilder.replaceWithLink("[[budget_learn_more_link]]", linkText, new LinkSpan(linkHelper, "https://m.facebook.com/business/help/190490051321426", context, linkColor), 33);
               bindingSpec.setText((Spanned)TextUtils.concat(budgetBuilder.build(), " ", learnMoreBuilder.build()));
               MovementMethod movementMethod = LinkMovementMethod.getInstance();
               // LinkMovementMethod lets the text view pass taps on to the link span.
               bindingSpec.textView.setMovementMethod(movementMethod);
               return;
            }

            // A one-day duration shows totalAmount, the undivided budget.
            text = StringFormatUtil.formatStrLocaleSafe(isMarketplace ? resources.getString(2131886523) : resources.getString(2131886789), BudgetUtil.formatCurrency(budget.A5X(91), totalAmount, BudgetUtil.getCurrencyCode(model)));
         }

         bindingSpec.setText(Html.fromHtml(text));
         return;
      }

      GSTModelShape1S0000000 budget = model.A0R;
      if (budget == null) {
         budgetPresenter.presenter.setText((Spanned)null);
         return;
      }

      BudgetUtil.getBudgetAmount(budget).longValue();
      // Fixed-budget objectives delegate the whole text to BudgetUtil, using the presenter's own
      // resources.
      budgetPresenter.presenter.setText(BudgetUtil.buildBudgetText(budgetPresenter.model, budgetPresenter.resources));
   }

   @Override
   public final void restoreState(Bundle bundle) {
      if (bundle != null) {
         // view is assigned only in bind, so restoring expects a bound presenter; a null bundle
         // leaves the duration that bind set.
         this.view.setDuration(bundle.getInt("duration"));
      }
   }

   @Override
   public final void saveState(Bundle bundle) {
      // Saves the duration copied in bindDataModel; view changes reach this.duration only through
      // code outside this class.
      bundle.putInt("duration", this.duration);
   }

   @Override
   public final void bindDataModel(AdInterfacesBoostedComponentDataModel model) {
      this.model = model;
      this.duration = model.duration;
   }

   @Override
   public final void onUnbind() {
      super.onUnbind();
      this.view = null;
      // updateBudgetText and restoreState dereference these fields, so they need a fresh bind
      // after this.
      this.presenter = null;
   }

   @Override
   public final void bind(View view, ComponentBindingSpec bindingSpec) {
      BudgetView budgetView = (BudgetView)view;
      super.bind(budgetView, bindingSpec);
      this.presenter = bindingSpec;
      // bind reads this.model, so bindDataModel must run first.
      BoostObjective objectiveType = this.model.A07;
      // These four objectives get the action label; the same string resource is reused in the
      // header below.
      if (objectiveType == BoostObjective.ACTION_LABEL_PRIMARY || objectiveType == BoostObjective.ACTION_LABEL_SECONDARY || objectiveType == BoostObjective.PROMOTE_CTA || objectiveType == BoostObjective.LOCAL_AWARENESS) {
         bindingSpec.setActionLabel(2131886600);
      }

      this.view = budgetView;
      budgetView.setDuration(this.duration);
      budgetView.listener = new BudgetListener(this);
      // The text view starts with the view's budgetValue, run through the view's formatter.
      budgetView.textView.setText(BudgetView.getFormatter(budgetView).format(budgetView.budgetValue));
      // Two new handlers are registered on the event bus on each bind.
      super.eventBus.register(new BudgetEventHandler(this));
      super.eventBus.register(new BudgetEventSubscriber(this));
      String header = this.presenter.getResources().getString(2131886817);
      this.presenter.getResources().getString(2131886818);
      ComponentBindingSpec spec = this.presenter;
      spec.setHeader(header, 2131230783, spec.getResources().getString(2131886600), ButtonIcon.CLOCK);
   }
}
