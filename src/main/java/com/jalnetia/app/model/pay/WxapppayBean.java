/*
 * A trade number plus a nested result holding the app id, partner id, prepay id, package value,
 * nonce, timestamp and signature, all as strings.
 */
package com.jalnetia.app.model.pay;

/**
 * WeChat app payment order: the trade number and the PayReq fields.
 */
public class WxapppayBean {
    private String outTradeNo;
    /**
     * Null until filled; check it before reading the payment fields.
     */
    private Result result;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a string like every field here, so no numeric parsing happens in this class.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
