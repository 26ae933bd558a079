/*
 * An empty class with no fields or methods of its own.
 */
package com.jalnetia.app.model.wallet;

public class RechargeData {
}
