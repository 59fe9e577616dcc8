package app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.android.maps.model.LatLng;
import com.facebook.crowdsourcing.logging.CrowdsourcingContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The map's question container: a header, the row of question cards of the picked place, a
 * footer, and the place's details.
 */
public class MapContainerView extends FrameLayout {
    public CrowdsourcingContext crowdsourcingContext;
    public APAProviderShape0S0000000 provider;
    public MapQuestionController controller;
    public MapContainerHolder holder;
    public final Object adapter = this;
    public final CardBinder cardBinder = new CardBinder();
    public int maxWidth;
    public int startPadding;
    public int endPadding;
    public LatLng anchor;
    public final View headerView;
    public final LinearLayout cardsLayout;
    public final View footerView;
    public final TextView detailsView;

    public MapContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.headerView = new View(context);
        this.footerView = new View(context);
        this.detailsView = new TextView(context);
        this.cardsLayout = new LinearLayout(context);
        addView(this.detailsView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(this.cardsLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Removes the cards of the last place. */
    public void reset() {
        this.cardsLayout.removeAllViews();
        this.detailsView.setText(null);
        this.anchor = null;
    }

    /**
     * Adds the place question card of the question at index, as the question stacks make it; its
     * events go to the map's controller.
     */
    public static void addCard(MapContainerView view, int index, GSTModelShape1S0000000 question, Integer mode, Object extra) {
        AnalyticParamsBuilder params = new AnalyticParamsBuilder();
        params.index = index;
        CardContainerView card = QuestionCardFactory.create(question, StringConcat.concat("", index), new PlaceQuestionController(ServiceLocator.get(view.getContext()), view.crowdsourcingContext), view.getContext(), view.crowdsourcingContext, view.controller, extra, new AnalyticParams(params));
        view.cardsLayout.addView(card, index, new LinearLayout.LayoutParams(view.maxWidth > 0 ? view.maxWidth : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static String modeName(Integer mode) {
        return mode == Constants2.MODE_SINGLE ? "SINGLE" : mode == Constants2.MODE_MULTIPLE ? "MULTIPLE" : "null";
    }

    /** Binds one question to the container's single card. */
    public static final class CardBinder {
        public Object question;

        public void bind(Object adapter, Object question) {
            this.question = question;
        }
    }
}
