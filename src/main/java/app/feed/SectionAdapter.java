/*
 * Expandable-list adapter for a side menu. Each group is a MenuItem2 shown with its title and
 * icon, and its children are title strings looked up by the MenuItem2 object itself. Since
 * MenuItem2 does not override equals or hashCode, the children map must use the same instances
 * held in groups. Only the group at position 3 ever reports children, and its arrow icon reflects
 * whether it is expanded.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldevex.meridiansportcy.R;

import java.util.HashMap;
import java.util.List;

public class SectionAdapter  extends BaseExpandableListAdapter {

    public Context context;

    public List<MenuItem2> groups;

    public HashMap<MenuItem2, List<String>> children;

    /**
     * The ExpandableListView argument is not stored.
     */
    public SectionAdapter(Context context, List<MenuItem2> groups,
                             HashMap<MenuItem2, List<String>> children, ExpandableListView listView) {
        this.context = context;
        this.groups = groups;
        this.children = children;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // This logs and looks up a child; a group with no entry in the children map throws
        // NullPointerException.
        Log.d("CHILD", this.children.get(this.groups.get(groupPosition)).get(childPosititon).toString());
        return this.children.get(this.groups.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        String childText = (String) getChild(groupPosition, childPosition);


        // A recycled row is reused as is, and only its text is replaced.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_submenu, null);
        }

        TextView tv = convertView
                .findViewById(R.id.submenu);

        tv.setText(childText);

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // only the fourth group has a sub-list
        if(groupPosition == 3) {
            // The children map must hold a list for the group at position 3, or this throws
            // NullPointerException.
            return this.children.get(this.groups.get(groupPosition)).size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        Log.d("GROUPCOUNT", String.valueOf(this.groups.size()));
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        String groupText = this.groups.get(groupPosition).title;

        if (convertView == null) {
            LayoutInflater inf = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inf.inflate(R.layout.listheader, null);
        }

        TextView tv = convertView.findViewById(R.id.submenu);
        ImageView iv = convertView.findViewById(R.id.iconimage);
        tv.setTypeface(null, Typeface.BOLD);
        tv.setText(groupText);


        // If the item's icon id cannot be loaded, for example the default -1, an exception is
        // thrown. The catch then shows strelica when expanded and ici when collapsed.
        try {
            iv.setImageDrawable(context.getDrawable(this.groups.get(groupPosition).icon));
        }

        catch (Exception e) {
            if (isExpanded) {
                iv.setImageResource(R.drawable.strelica);
            } else if (!isExpanded) {
                iv.setImageResource(R.drawable.ici);
            }
        }

        // For group 3 with at least two children, the arrow images replace any loaded icon,
        // whatever the icon id.
        if(groupPosition == 3 && getChildrenCount(groupPosition) > 1) {
            if (isExpanded && groupPosition == 3) {
                iv.setImageResource(R.drawable.strelica);
            } else if (!isExpanded && groupPosition == 3) {
                iv.setImageResource(R.drawable.ici);
            }
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
