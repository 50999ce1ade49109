/*
 * Adapter for a popup menu list that hides the currently expanded item. It finds that item among
 * the menu's non-action items and remembers its position. It then reports one item fewer and
 * shifts positions at or after it, so the list shows every other item. The position is recomputed
 * at construction and on every data-change notification, before observers are told.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SelectableAdapter extends BaseAdapter {

    public final PopupMenuHost owner;
    /**
     * -1 means no expanded item is in the list, so nothing is hidden.
     */
    public int selectedPosition = -1;

    public SelectableAdapter(PopupMenuHost host) {
        this.owner = host;
        refreshSelectedPosition();
    }

    public final void refreshSelectedPosition() {
        PopupMenuHost host = this.owner;
        MenuModel menu = host.menu;
        MenuEntry expandedItem = menu.expandedItem;
        if (expandedItem != null) {
            menu.updateActionItems();
            ArrayList items = menu.nonActionItems;
            int size = items.size();
            // A linear search by identity. An expanded item that isn't among the non-action items
            // leaves the position at -1.
            for (int i = 0; i < size; i++) {
                if (((MenuEntry) items.get(i)) == expandedItem) {
                    this.selectedPosition = i;
                    return;
                }
            }
        }
        this.selectedPosition = -1;
    }

    @Override
    public final MenuEntry getItem(int position) {
        PopupMenuHost host = this.owner;
        MenuModel menu = host.menu;
        menu.updateActionItems();
        ArrayList items = menu.nonActionItems;
        host.getClass();
        int selected = this.selectedPosition;
        // the expanded item is hidden, so later positions shift by one
        if (selected >= 0 && position >= selected) {
            position++;
        }
        return (MenuEntry) items.get(position);
    }

    @Override
    public final int getCount() {
        PopupMenuHost host = this.owner;
        MenuModel menu = host.menu;
        menu.updateActionItems();
        int size = menu.nonActionItems.size();
        host.getClass();
        if (this.selectedPosition < 0) {
            return size;
        }
        // One item fewer, matching the skipped position in getItem.
        return size - 1;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflates a new row only when there is no view to reuse. The row is assumed to be a
            // menu item view for the bind below.
            view = this.owner.inflater.inflate(com.google.android.apps.fitness.R.layout.abc_popup_menu_item_layout, viewGroup, false);
        }
        ((MenuItemView) view).bind(getItem(position));
        return view;
    }

    @Override
    public final void notifyDataSetChanged() {
        // The hidden position must be current before observers query the count and items again.
        refreshSelectedPosition();
        super.notifyDataSetChanged();
    }
}
