/*
 * Joins several section adapters into one RecyclerView list and places a separator row after each
 * section that has rows. Positions are mapped by walking the sections in order and subtracting the
 * sizes of earlier sections, so each section sees only its own local positions. setFormData hands
 * the same FormData to every section, and the caller must then notify a data change. View holders
 * are created through a view type to section map that getItemViewType fills. onCreateViewHolder
 * therefore depends on RecyclerView calling getItemViewType for a position before it creates a
 * holder of that type.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.messaging.professionalservices.getquote.model.FormData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class GetQuoteAdapter extends RecyclerAdapter {
    private final Context context;
    /**
     * Sections in display order. The summary section comes first, and only when the adapter is not
     * built for editing.
     */
    public final ImmutableList sections;
    /**
     * Maps each view type a section has reported to that section. If more than one section reports
     * the same type, the last one to report it wins.
     */
    private final Map viewTypeDelegates;

    public GetQuoteAdapter(final Context context, final boolean fromEdit) {
        this.viewTypeDelegates = new HashMap();
        this.context = context;
        ImmutableList<RecyclerAdapter> of2;
        if (fromEdit) {
            of2 = ImmutableList.of(new GetQuoteFormAdapter(context), new UserInfoAdapter(context), new FormFieldsAdapter(context));
        }
        else {
            final RecyclerAdapter formSummaryAdapter = new FormSummaryAdapter(context);
            of2 = ImmutableList.of(formSummaryAdapter, new GetQuoteFormAdapter(context), new UserInfoAdapter(context), new FormFieldsAdapter(context));
        }
        this.sections = of2;
    }

    // Rows of a non-empty section plus one separator row
    private static int sectionSize(final RecyclerAdapter recyclerAdapter) {
        int n;
        // A section with 4 rows takes 5 positions. An empty one takes none, so it gets no
        // separator either.
        if (recyclerAdapter.getItemCount() == 0) {
            n = 0;
        }
        else {
            n = recyclerAdapter.getItemCount() + 1;
        }
        return n;
    }

    /**
     * Sums the sizes of the sections before index n, separators included. With sections of 6, 0
     * and 3 rows, the offset of section 2 is 7 + 0 = 7.
     */
    public static int offsetOfSection(final ImmutableList list, final int n) {
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            n2 += sectionSize((RecyclerAdapter)list.get(i));
        }
        return n2;
    }

    /**
     * Pushes the form into each section by its concrete type and ignores sections of any other
     * type. It changes section state only; the caller still has to notify the adapter.
     */
    public final void setFormData(final FormData formData) {
        final Iterator iterator = ((ImmutableCollection) this.sections).iterator();
        while (iterator.hasNext()) {
            final RecyclerAdapter recyclerAdapter = (RecyclerAdapter) iterator.next();
            if (recyclerAdapter instanceof FormSummaryAdapter) {
                ((FormSummaryAdapter)recyclerAdapter).formData = formData;
            }
            else if (recyclerAdapter instanceof GetQuoteFormAdapter) {
                final GetQuoteFormAdapter getQuoteFormAdapter = (GetQuoteFormAdapter)recyclerAdapter;
                getQuoteFormAdapter.formData = formData;
                getQuoteFormAdapter.listener = new FieldHeaderSection(this);
            }
            else if (recyclerAdapter instanceof UserInfoAdapter) {
                final UserInfoAdapter userInfoAdapter = (UserInfoAdapter)recyclerAdapter;
                ImmutableList userInfoItems;
                // The user info section gets a title row, a description row and one row per field.
                // With no form or no fields it gets an empty list, which hides the section and its
                // separator.
                if (formData != null && !formData.userInfoFields.isEmpty()) {
                    final ImmutableList.Builder builder = new ImmutableList.Builder();
                    builder.add(new UserInfoItem(Constants2.NAME, null));
                    builder.add(new UserInfoItem(Constants2.DESCRIPTION, null));
                    for (final FormData.UserInfoField userInfoField : (List<FormData.UserInfoField>) formData.userInfoFields) {
                        builder.add(new UserInfoItem(Constants2.HEADER, userInfoField));
                    }
                    userInfoItems = builder.build();
                }
                else {
                    userInfoItems = ImmutableList.of();
                }
                userInfoAdapter.userInfoItems = userInfoItems;
            }
            else {
                if (!(recyclerAdapter instanceof FormFieldsAdapter)) {
                    continue;
                }
                ((FormFieldsAdapter)recyclerAdapter).formLayout = new FormLayout(formData.questions);
                ((FormFieldsAdapter)recyclerAdapter).questionSection = new FieldHeaderSection(this);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Sections of 6 and 3 rows give 7 + 4 = 11 positions.
        int n = 0;
        final Iterator iterator = ((ImmutableCollection) this.sections).iterator();
        while (iterator.hasNext()) {
            n += sectionSize((RecyclerAdapter) iterator.next());
        }
        return n;
    }

    @Override
    public final void onBindViewHolder(final RecyclerViewHolder recyclerViewHolder, int i) {
        int n = 0;
        final Iterator iterator = ((ImmutableCollection) this.sections).iterator();
        while (iterator.hasNext()) {
            final RecyclerAdapter w = (RecyclerAdapter) iterator.next();
            // With sections of 6 and 3 rows, position 8 misses the first section (8 >= 6) and the
            // separator at 6, leaves n at 7, and binds local position 1 of the second section.
            if (i < w.getItemCount() + n) {
                w.onBindViewHolder(recyclerViewHolder, i - n);
                return;
            }
            // Separator rows have nothing to bind, so the method returns without delegating.
            if (i >= w.getItemCount() + n && i < sectionSize(w) + n) {
                return;
            }
            n += sectionSize(w);
        }
        // Reached only for a position at or beyond getItemCount.
        throw new IllegalArgumentException(StringUtil2.format("Invalid position ", i));
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The separator type is handled here because it never goes into viewTypeDelegates.
        if (n == 2131367986) {
            return new SectionSeparatorViewHolder(LayoutInflater.from(this.context).inflate(2132345668, viewGroup, false));
        }
        final RecyclerAdapter recyclerAdapter = (RecyclerAdapter) this.viewTypeDelegates.get(n);
        if (recyclerAdapter == null) {
            // Thrown for a type that getItemViewType has not yet reported for any position.
            throw new IllegalArgumentException(StringUtil2.format("Invalid viewType ", n));
        }
        return recyclerAdapter.onCreateViewHolder(viewGroup, n);
    }

    @Override
    public final int getItemViewType(int i) {
        int n = 0;
        final Iterator iterator = ((ImmutableCollection) this.sections).iterator();
        while (iterator.hasNext()) {
            final RecyclerAdapter s = (RecyclerAdapter) iterator.next();
            if (i < s.getItemCount() + n) {
                final int itemViewType = s.getItemViewType(i - n);
                // Remember which section creates holders for this view type
                this.viewTypeDelegates.put(itemViewType, s);
                return itemViewType;
            }
            // The position right after a section's last row is its separator.
            if (i >= s.getItemCount() + n && i < sectionSize(s) + n) {
                return 2131367986;
            }
            n += sectionSize(s);
        }
        throw new IllegalArgumentException(StringUtil2.format("Invalid position ", i));
    }
}
