/*
 * Event with no fields; its type alone is the message.
 */
package com.jalnetia.app.model.enetbus;

public class RefreshGroupInfoEvent {
}
