package io.github.quanolix.sukko.core.medialistener;

import android.service.notification.NotificationListenerService;

/**
 * The notification listener the user grants access to: that access is what lets MediaInfoProvider
 * read the active media sessions under this component's name.
 */
public final class NotificationListener extends NotificationListenerService {
    public static final int initMarker = 0;
}
