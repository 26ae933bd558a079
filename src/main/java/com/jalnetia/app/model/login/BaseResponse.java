package com.jalnetia.app.model.login;

/**
 * Code and message of every backend response; code "200" means success.
 */
public class BaseResponse {
    public static final String CODE_OK = "200";

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isOk() {
        return CODE_OK.equals(code);
    }

    public boolean isOks() {
        return isOk();
    }
}
