/*
 * A BaseResponse whose data is one boolean, false when absent.
 */
package com.jalnetia.app.model.wallet;

import com.jalnetia.app.model.login.BaseResponse;

public class CheckBankCardResponse extends BaseResponse {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
