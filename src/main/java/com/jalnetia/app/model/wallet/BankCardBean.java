/*
 * A serializable, read-only bank-card record: the KYC id, the bank and account number, the legal
 * representative, and a certifying bank's name and number. Every field is a String, so account
 * numbers keep any leading zeros.
 */
package com.jalnetia.app.model.wallet;

import java.io.Serializable;

public class BankCardBean implements Serializable {
    private String kycId;
    private String bankName;
    private String bankAccountNumber;
    private String legalRepName;
    private String certifyBankName;
    private String certifyBankNo;

    public String getKycId() {
        return kycId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getLegalRepName() {
        return legalRepName;
    }

    public String getCertifyBankName() {
        return certifyBankName;
    }

    public String getCertifyBankNo() {
        return certifyBankNo;
    }
}
