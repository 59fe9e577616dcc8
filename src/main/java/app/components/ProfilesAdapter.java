/*
 * Backs the profiles list with a flat list of row objects, section headers and profile rows, each
 * of which builds and binds its own view. The adapter also holds the selection set that the rows,
 * the click listener and the done button read and change. It also holds the indexer that derives
 * section keys.
 */
package app.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.ipc.model.FacebookProfile;

import java.util.List;
import java.util.Set;

public final class ProfilesAdapter extends BaseAdapter {
  public final LayoutInflater inflater;

  public final NameSectionIndexer imageLoader;
  public final Context context;
  public final List rows;
  public Set<FacebookProfile> selectedProfiles;
  public boolean showHeaders;

  public ProfilesAdapter(LayoutInflater inflater, NameSectionIndexer imageLoader, Context context) {
    this.rows = Iterables.newList();
    this.inflater = inflater;
    this.imageLoader = imageLoader;
    this.context = context;
  }

  // First code point of the display name, or "" when there is none.
  public static String getInitial(FacebookProfile profile) {
    String name = profile.mDisplayName;
    // Code points keep a surrogate pair whole; e.g. a name starting with an emoji returns both
    // chars of that emoji, not half of it.
    if (!StringUtil.isNullOrEmpty(name) && name.codePointCount(0, name.length()) >= 1) {
      return name.substring(0, name.offsetByCodePoints(0, 1));
    }

    return "";
  }

  @Override
  public int getViewTypeCount() {
    // Headers are type 1 and profile rows type 0, so ListView only recycles a view for a row of
    // the same kind.
    return 2;
  }

  @Override
  public int getCount() {
    return this.rows.size();
  }

  @Override
  public long getItemId(int position) {
    // Every id is 0, so items have no stable ids.
    return 0;
  }

  @Override
  public Object getItem(int index) {
    return this.rows.get(index);
  }

  @Override
  public int getItemViewType(int position) {
    return this.rows.get(position) instanceof SectionHeaderRow ? 1 : 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ProfileListItem row = (ProfileListItem) this.rows.get(position);

    // A recycled view is rebound as is; only a new slot calls createView.
    if (convertView == null) {
      convertView = row.createView();
    }
    row.bindView(convertView);
    return convertView;
  }
}
