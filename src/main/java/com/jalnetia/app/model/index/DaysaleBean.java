package com.jalnetia.app.model.index;

/**
 * One row of the day's sales list.
 */
public class DaysaleBean {
}
