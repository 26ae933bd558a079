/*
 * Response whose payload is a list of strings; the code and message come from BaseResponse.
 */
package com.jalnetia.app.model.good;

import com.jalnetia.app.model.login.BaseResponse;

import java.util.List;

public class CategoryResponse extends BaseResponse {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
