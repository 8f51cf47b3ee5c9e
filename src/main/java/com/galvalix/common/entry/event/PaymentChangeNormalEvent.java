package com.galvalix.common.entry.event;

/**
 * Sent when a payment went back to a step, so the payment pane shows that step.
 */
public class PaymentChangeNormalEvent {

    private int payStep;

    public void setPayStep(int payStep) {
        this.payStep = payStep;
    }
}
