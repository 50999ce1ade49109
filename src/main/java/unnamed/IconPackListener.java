/*
 * Contract for a component that binds to a context and an icon item, answers status questions
 * about icon packs and import sources, and receives actions and item updates.
 */
package unnamed;

import android.content.Context;

public interface IconPackListener {
    public void attach(Context context, IconItem iconItem);

    public void reset();

    public boolean isBusy();

    public boolean isInstalled(IconPackInfo iconPackInfo);

    public boolean isEnabled(IconPackInfo iconPackInfo);

    public boolean canImport(ImportSource importSource);

    public void onAction(IconAction iconAction);

    public void onItemUpdated(IconItem iconItem, boolean isInstalled);
}
