/*
 * Empty marker class; its type alone is the message.
 */
package com.jalnetia.app.model.order;

public class UpdateEvent {
}
