package com.jalnetia.app.model.enetbus;

/**
 * Posted after a password reset: the account to log in with.
 */
public class RestPswEvent {
    private String cellphone;
    private String password;
    private String code;

    public RestPswEvent(String cellphone, String password, String code) {
        this.cellphone = cellphone;
        this.password = password;
        this.code = code;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getPassword() {
        return password;
    }

    public String getCode() {
        return code;
    }
}
