/*
 * Caches one MenuItemWrapper per SupportMenuItem, so wrapping the same item again returns the same
 * wrapper object. Other items, and every submenu, pass through unchanged. The cache is created
 * lazily on the first wrap, and clearMaps, removeGroup and removeItem drop entries when items
 * leave the menu.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.collection.ArrayMap;
import androidx.core.internal.view.SupportMenuItem;

abstract class MenuWrapper {
    /**
     * Keys are SupportMenuItem instances and values are their wrappers; the map stays null until
     * the first SupportMenuItem is wrapped.
     */
    private ArrayMap menuItemMap;
    final Context context;
    private ArrayMap subMenuMap;

    MenuWrapper(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }

        SupportMenuItem supportMenuItem = (SupportMenuItem) item;
        if (this.menuItemMap == null) {
            this.menuItemMap = new ArrayMap();
        }

        // Reusing the stored wrapper keeps its identity stable across repeated calls for the same
        // item.
        MenuItem menuItem = (MenuItem) this.menuItemMap.get(supportMenuItem);
        if (menuItem == null) {
            menuItem = new MenuItemWrapper(this.context, supportMenuItem);
            this.menuItemMap.put(supportMenuItem, menuItem);
        }

        return menuItem;
    }

    final SubMenu wrapSubMenu(SubMenu subMenu) {
        return subMenu;
    }

    final void clearMaps() {
        if (this.menuItemMap != null) {
            this.menuItemMap.clear();
        }

        if (this.subMenuMap != null) {
            this.subMenuMap.clear();
        }
    }

    final void removeGroup(int groupId) {
        if (this.menuItemMap != null) {
            int i = 0;

            while (i < this.menuItemMap.size()) {
                if (((SupportMenuItem) this.menuItemMap.keyAt(i)).getGroupId() == groupId) {
                    this.menuItemMap.removeAt(i);
                    // removeAt shifts later entries down by one, so i steps back to recheck the
                    // current slot. Example: if entries 0 and 1 share the group, removing 0 moves
                    // the old 1 into slot 0, and it is checked next.
                    i--;
                }

                ++i;
            }
        }
    }

    final void removeItem(int id) {
        if (this.menuItemMap != null) {
            for (int i = 0; i < this.menuItemMap.size(); ++i) {
                if (((SupportMenuItem) this.menuItemMap.keyAt(i)).getItemId() == id) {
                    this.menuItemMap.removeAt(i);
                    // Returns after the first match, so at most one entry with this id is removed
                    // per call.
                    return;
                }
            }
        }
    }
}
