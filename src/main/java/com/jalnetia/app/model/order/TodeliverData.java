package com.jalnetia.app.model.order;

/**
 * One row of the to-deliver list of a product spec.
 */
public class TodeliverData {
}
