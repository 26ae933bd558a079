package com.jalnetia.app.model.user;

import com.jalnetia.app.model.login.BaseResponse;

/**
 * Upload reply: the stored files' URLs.
 */
public class UploadImageResponse extends BaseResponse {
    private String[] data;

    public String[] getData() {
        return data;
    }
}
