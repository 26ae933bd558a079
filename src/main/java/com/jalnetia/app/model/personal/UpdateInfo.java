package com.jalnetia.app.model.personal;

/**
 * Reply of the app version check.
 */
public class UpdateInfo {
}
