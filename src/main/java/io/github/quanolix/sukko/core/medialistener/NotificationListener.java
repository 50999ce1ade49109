package io.github.quanolix.sukko.core.medialistener;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.service.notification.NotificationListenerService;
import io.github.quanolix.sukko.core.widget.MainWidgetProvider;

/**
 * The notification listener the user grants access to: that access is what lets MediaInfoProvider
 * read the active media sessions under this component's name.
 */
public final class NotificationListener extends NotificationListenerService {
    public static final int initMarker = 0;

    /**
     * Access is granted (or the listener is bound again): the placed widgets are drawn again, so
     * that their values follow the media sessions, which they could not read before.
     */
    @Override
    public void onListenerConnected() {
        int[] ids = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, MainWidgetProvider.class));
        sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, null, this, MainWidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }
}
