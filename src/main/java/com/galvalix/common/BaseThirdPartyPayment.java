/*
 * Carries the identifiers and test flags for a third-party payment and renders part of them as an
 * XML fragment. The constructor stores the given id as payment_id when the instance is a
 * PaypalPayment and as out_trade_no otherwise. It sets sandbox and live_testing to "1" for a test
 * build and "0" otherwise.
 */
package com.galvalix.common;

import com.galvalix.common.entry.PaypalPayment;

import java.io.Serializable;

public class BaseThirdPartyPayment implements Serializable {
    protected String payment_id;

    protected String out_trade_no;

    protected String sandbox;

    protected String live_testing;

    public BaseThirdPartyPayment(String payment_id , boolean isTestBuild)
    {
        if(this instanceof PaypalPayment)
        {
            this.payment_id = payment_id;
        }else{
            this.out_trade_no = payment_id;
        }
        if(isTestBuild)
        {
            this.sandbox = "1";
            this.live_testing = "1";
        }else
        {
            this.sandbox = "0";
            this.live_testing = "0";
        }
    }

    @Override
    public String toString() {
        // Only out_trade_no, sandbox and live_testing are written, never payment_id. A
        // PaypalPayment built by this constructor keeps out_trade_no null unless it is set later,
        // and a null concatenates as the text null.
        return "<out_trade_no>" +
                out_trade_no+"</out_trade_no><sandbox>" + sandbox + "</sandbox><live_testing>"
                +live_testing+ "</live_testing>";
    }

    /******** Getter and setter **************/
    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getLive_testing() {
        return live_testing;
    }

    public void setLive_testing(String live_testing) {
        this.live_testing = live_testing;
    }

}
