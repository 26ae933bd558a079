/*
 * Groups three status counters with a SuperItems container of OfflineAuditorData workflow records;
 * both are plain mutable fields, and no code ties the counter values to the container's contents.
 */
package com.jalnetia.app.model.personal;

import com.jalnetia.app.model.SuperItems;

public class BizeOfOfflineAuditor {
    private Counts counts;
    private SuperItems<OfflineAuditorData> workflows;

    public Counts getCounts() {
        return counts;
    }

    public SuperItems<OfflineAuditorData> getWorkflows() {
        return workflows;
    }

    public void setCounts(Counts counts) {
        this.counts = counts;
    }

    public void setWorkflows(SuperItems<OfflineAuditorData> workflows) {
        this.workflows = workflows;
    }

    @Override
    public String toString() {
        return "BizeOfOfflineAuditor{" +
                "counts=" + counts +
                ", workflows=" + workflows +
                '}';
    }

    /**
     * Counts is an inner, non-static class, so each instance carries a reference to an enclosing
     * BizeOfOfflineAuditor and must be created as outer.new Counts(), not with a bare new
     * Counts().
     */
    public class Counts {
        private int APPROVED;
        private int PENDING;
        private int REJECTED;

        public int getAPPROVED() {
            return APPROVED;
        }

        public int getPENDING() {
            return PENDING;
        }

        public int getREJECTED() {
            return REJECTED;
        }

        public void setAPPROVED(int APPROVED) {
            this.APPROVED = APPROVED;
        }

        public void setPENDING(int PENDING) {
            this.PENDING = PENDING;
        }

        public void setREJECTED(int REJECTED) {
            this.REJECTED = REJECTED;
        }

        @Override
        public String toString() {
            // Prints the counters in reverse declaration order: REJECTED, then PENDING, then
            // APPROVED.
            return "Counts{" +
                    "REJECTED=" + REJECTED +
                    ", PENDING=" + PENDING +
                    ", APPROVED=" + APPROVED +
                    '}';
        }
    }
}
