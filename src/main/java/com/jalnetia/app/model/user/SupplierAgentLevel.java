/*
 * Mutable holder of four single Common references (supplier, cofounder, consumer and facilitator)
 * and a List of Common under agentLevels. Each is read and written through a plain getter and
 * setter, and toString joins them all. Every field is null until its setter runs.
 */
package com.jalnetia.app.model.user;

import java.util.List;

public class SupplierAgentLevel{

    private Common supplier;
    private Common cofounder;
    private Common consumer;
    private Common facilitator;
    private List<Common> agentLevels;

    public List<Common> getAgentLevels() {
        return agentLevels;
    }

    public Common getCofounder() {
        return cofounder;
    }

    public Common getConsumer() {
        return consumer;
    }

    public Common getFacilitator() {
        return facilitator;
    }

    public Common getSupplier() {
        return supplier;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getAgentLevels.
     */
    public void setAgentLevels(List<Common> agentLevels) {
        this.agentLevels = agentLevels;
    }

    public void setCofounder(Common cofounder) {
        this.cofounder = cofounder;
    }

    public void setConsumer(Common consumer) {
        this.consumer = consumer;
    }

    public void setFacilitator(Common facilitator) {
        this.facilitator = facilitator;
    }


    public void setSupplier(Common supplier) {
        this.supplier = supplier;
    }

    @Override
    public String toString() {
        // Relies on Common's own toString and the list's toString for agentLevels, and unset
        // fields print as null.
        return "SupplierAgentLevel{" +
                "supplier=" + supplier +
                ", cofounder=" + cofounder +
                ", consumer=" + consumer +
                ", facilitator=" + facilitator +
                ", agentLevels=" + agentLevels +
                '}';
    }
}
