/*
 * Generic two-level adapter for an ExpandableListView: groups come from one list, and each group's
 * children come from the inner list at the same index. Views are obtained through ViewHolder, with
 * one layout for groups and one for children, and subclasses only fill them in bindGroupView and
 * bindChildView. The lists are held by reference, so changes to them appear on the next redraw
 * after the list is notified.
 */
package com.jalnetia.app.moudle.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.obratra.baselib.view.adapter.ViewHolder;

import java.util.List;

public abstract class GroupChildExpandableAdapter<T, R> extends BaseExpandableListAdapter {
    private int childLayout;
    /**
     * Indexed in step with groupNodes: the list at index g holds the children of group g.
     */
    private List<List<R>> childNodes;
    private Context context;
    private int groupLayout;
    private List<T> groupNodes;

    public abstract void bindChildView(int position, ViewHolder viewHolder, R r, boolean z);

    public abstract void bindGroupView(int position, ViewHolder viewHolder, T t, boolean z);

    public boolean hasStableIds() {
        return true;
    }

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public GroupChildExpandableAdapter(List<T> groupNode, List<List<R>> childNode, int groupLayout, int childLayout, Context context) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(groupNode, "groupNode");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(childNode, "childNode");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(context, "context");
        this.groupNodes = groupNode;
        this.childNodes = childNode;
        this.groupLayout = groupLayout;
        this.childLayout = childLayout;
        this.context = context;
    }

    /**
     * Ids are the positions themselves: group 2 gets id 2, and getChildId returns only the child
     * position.
     */
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    // A missing list is unboxed from null and fails with a NullPointerException
    public int getGroupCount() {
        return this.groupNodes != null ? this.groupNodes.size() : null;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    public int getChildrenCount(int groupPosition) {
        Integer count = null;
        if (this.childNodes != null) {
            // An index past the end of childNodes throws IndexOutOfBoundsException, so childNodes
            // needs an entry for each group.
            List<R> list = this.childNodes.get(groupPosition);
            if (list != null) {
                count = list.size();
            }
        }
        return count;
    }

    public View getGroupView(int groupPosition, boolean z, View view, ViewGroup viewGroup) {
        ViewHolder holder = ViewHolder.get(this.context, view, viewGroup, this.groupLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(holder, "CommonViewHolder.get(con…w, parent, groupLayout!!)");
        bindGroupView(groupPosition, holder, getGroup(groupPosition), z);
        // The holder is bound before its convert view is taken, so the returned view already
        // carries the bound data.
        view = holder.getConvertView();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "commonViewHolder.convertView");
        return view;
    }

    public R getChild(int groupPosition, int childPosition) {
        if (this.childNodes != null) {
            List<R> list = this.childNodes.get(groupPosition);
            if (list != null) {
                R child = list.get(childPosition);
                // A null list or a null entry throws a NullPointerException, so subclasses only
                // ever receive non-null children.
                if (child == null) {
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                return child;
            }
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    public T getGroup(int groupPosition) {
        if (this.groupNodes != null) {
            T group = this.groupNodes.get(groupPosition);
            // As with children, a missing groupNodes list or a null group throws instead of
            // returning null.
            if (group == null) {
                kotlin.jvm.internal.Intrinsics.throwNpe();
                throw null;
            }
            return group;
        }
        kotlin.jvm.internal.Intrinsics.throwNpe();
        throw null;
    }

    public View getChildView(int groupPosition, int childPosition, boolean z, View view, ViewGroup viewGroup) {
        ViewHolder holder = ViewHolder.get(this.context, view, viewGroup, this.childLayout);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(holder, "CommonViewHolder.get(con…w, parent, childLayout!!)");
        // bindChildView receives the group position, not childPosition, as its first argument; the
        // child itself is looked up with both positions.
        bindChildView(groupPosition, holder, getChild(groupPosition, childPosition), z);
        view = holder.getConvertView();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "commonViewHolder.convertView");
        return view;
    }
}
