/*
 * Empty marker class; its type alone carries the message, with no data.
 */
package com.jalnetia.app.model.index;

public class UpdateIndexBus {
}
