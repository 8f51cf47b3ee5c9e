/*
 * Immutable event holding a read state fixed at construction, with 1 meaning read and 0 meaning
 * unread.
 */
package com.galvalix.common.entry.event;

public class NotificationReadEvent {
    public static final int NOTIFICATION_READ = 1;
    public static final int NOTIFICATION_UNREAD = 0;

    private int readType;

    public NotificationReadEvent(int readType) {
        this.readType = readType;
    }

    public int getReadType() {
        return readType;
    }
}
