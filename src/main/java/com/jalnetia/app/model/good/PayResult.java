/*
 * Splits a payment result into status, result and memo, taken from either semicolon-separated text
 * or a map. A null input leaves all three fields null.
 */
package com.jalnetia.app.model.good;

import java.util.Map;

/**
 * Result of the Alipay SDK: the raw "resultStatus={..};memo={..};result={..}" text of pay(),
 * or the map of payV2().
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // resultStatus must be tested before result, because a part that starts with
            // resultStatus also starts with result and would otherwise land in the wrong field.
            if (part.startsWith("resultStatus")) {
                resultStatus = valueOf(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = valueOf(part, "result");
            } else if (part.startsWith("memo")) {
                memo = valueOf(part, "memo");
            }
        }
    }

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    /**
     * Returns the text between key={ and the part's last closing brace; for example, memo={ok}
     * gives ok and memo={} gives an empty string. It also returns an empty string when the prefix
     * is missing or no brace follows it.
     */
    private static String valueOf(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start < 0 || end < start + prefix.length()) {
            return "";
        }
        return content.substring(start + prefix.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
