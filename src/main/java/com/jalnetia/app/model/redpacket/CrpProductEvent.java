/*
 * Empty public type: it declares no fields or methods, so instances carry no state.
 */
package com.jalnetia.app.model.redpacket;

public class CrpProductEvent {
}
