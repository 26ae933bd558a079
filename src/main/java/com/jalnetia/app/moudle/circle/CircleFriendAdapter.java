/*
 * Lists friends in rows that show a checkbox, an avatar and a nickname, and filters them by typed
 * text. getView reads each row's check state from a shared map keyed by user id, which callers
 * reset with clearChecked and read through getCheckedMap. Filtering runs through
 * CircleFriendFilter: the first run snapshots the full friend list, later runs search that
 * snapshot, and publishResults swaps the adapter's list for the matches. Because the list field is
 * replaced, getCount, getView and clearChecked all work on the filtered rows after a search.
 */
package com.jalnetia.app.moudle.circle;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jalnetia.app.R;
import com.jalnetia.app.model.circle.CircleFriendBean;
import app.util.AppUtils;
import com.obratra.baselib.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CircleFriendAdapter extends BaseAdapter implements Filterable{
    /**
     * Rows currently shown; replaced by each filter result.
     */
    private List<CircleFriendBean> friends;
    /**
     * Unfiltered snapshot taken on the first filter run; every search starts from it, not from
     * friends.
     */
    private List<CircleFriendBean> filterList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Static, so each constructor call replaces it and all adapters share the latest map; keys are
     * user ids.
     */
    private static HashMap<String,Boolean> checkedMap;

    private CircleFriendFilter filter;
    private int itemLayoutRes;

    /**
     * Guards creating and reading the snapshot, since filtering runs off the main thread.
     */
    private final Object filterLock = new Object();

    public CircleFriendAdapter(Context context, List<CircleFriendBean> friends, int itemLayoutRes) {
        this.friends = friends;
        this.context = context;
        this.itemLayoutRes = itemLayoutRes;
        this.inflater = LayoutInflater.from(context);
        checkedMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return friends == null ? 0 : friends.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new CircleFriendFilter();
        }
        return filter;
    }

    @Override
    public Object getItem(int position) {
        return friends == null ? 0 : friends.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        FriendViewHolder holder;
        if (convertView == null) {
            holder = new FriendViewHolder();
            // Inflated without a parent, so the root layout parameters of the item layout are not
            // applied.
            convertView = inflater.inflate(itemLayoutRes, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.ic_select);
            holder.avatar = (CircleImageView) convertView.findViewById(R.id.iv_member);
            holder.nameText = (TextView) convertView.findViewById(R.id.tv_membername);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        // The map entry is unboxed, so every shown user id needs an entry before its row is drawn,
        // for example through clearChecked.
        holder.checkBox.setChecked(getCheckedMap().get(friends.get(position).getUserId()));
        ImageLoader.getInstance().displayImage(friends.get(position).getPhoto(), holder.avatar,
                AppUtils.buildDisplayOptions(R.drawable.default_icon_person));
        holder.nameText.setText(friends.get(position).getAgentNickName());
        return convertView;
    }

    public HashMap<String, Boolean> getCheckedMap() {
        return checkedMap;
    }

    /**
     * Marks every currently listed friend as unchecked; after a filter, only the matching friends
     * are reset.
     */
    public void clearChecked() {
        for (int i = 0; i < friends.size(); i++) {
            getCheckedMap().put(friends.get(i).getUserId(),false);
        }
    }

    class FriendViewHolder {
        CircleImageView avatar;
        CheckBox checkBox;
        TextView nameText;
    }

    class CircleFriendFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (filterList == null) {
                synchronized (filterLock) {
                    filterList = new ArrayList<CircleFriendBean>(friends);
                }
            }
            if (TextUtils.isEmpty(constraint)) {
                synchronized (filterLock) {
                    results.values = filterList;
                    results.count = filterList.size();
                }
            } else {
                // Trimmed and lower-cased, so " LI " matches the nickname "Lily" through
                // "lily".contains("li"); phone numbers are matched as typed, without case folding.
                String s = constraint.toString().trim().toLowerCase(Locale.US);
                List<CircleFriendBean> nlist = new ArrayList<CircleFriendBean>();
                for (CircleFriendBean bean : filterList) {
                    if (bean.getAgentNickName().toLowerCase(Locale.US).contains(s)
                            || bean.getCellphone().contains(s)) {
                        nlist.add(bean);
                    }
                    results.values = nlist;
                    results.count = nlist.size();
                }
            }
            return results;
        }
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            friends = (List<CircleFriendBean>) results.values;
            if(results.count > 0){
                notifyDataSetChanged();
            }else{
                notifyDataSetInvalidated();
            }
        }
    }

}
