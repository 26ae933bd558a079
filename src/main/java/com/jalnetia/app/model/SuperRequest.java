package com.jalnetia.app.model;

import com.jalnetia.app.model.login.BaseResponse;

/**
 * A response whose payload is under the "data" key.
 */
public class SuperRequest<T> extends BaseResponse {
    private T data;

    public T getData() {
        return data;
    }
}
