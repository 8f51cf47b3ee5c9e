/*
 * A Serializable third-party payment whose id, sandbox flag and trade number are fields in the
 * base class; toString writes them out as tag fragments.
 */
package com.galvalix.common.entry;

import com.galvalix.common.BaseThirdPartyPayment;

import java.io.Serializable;

public class PaypalPayment extends BaseThirdPartyPayment implements Serializable{

    public PaypalPayment(String payment_id, boolean sandbox) {
        super(payment_id, sandbox);
    }

    @Override
    public String toString(){
        // Values are joined in without escaping. For example, id "p", sandbox true and no trade
        // number give
        // "<payment_id>p</payment_id><sandbox>true</sandbox><out_trade_no>null</out_trade_no>".
        return "<payment_id>"+payment_id+"</payment_id><sandbox>"+sandbox+"</sandbox><out_trade_no>"+out_trade_no+"</out_trade_no>";
    }

    @Override
    public String getOut_trade_no() {
        return out_trade_no;
    }

    @Override
    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }
}
