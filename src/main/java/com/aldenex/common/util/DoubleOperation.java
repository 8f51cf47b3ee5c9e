/*
 * Wraps double arithmetic in BigDecimal and converts each result back to double.
 */
package com.aldenex.common.util;

import java.math.BigDecimal;

public class DoubleOperation {
    /**
     * function of sub (-)
     */
    public static double sub(double v1, double v2) {
        // new BigDecimal(double) keeps the exact binary value of each input, and no scale or
        // rounding is applied before doubleValue.
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * function of division(/)
     */
    public static double div(double v1, double v2, int scale) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        // The quotient is rounded to scale digits HALF_UP, so div(1, 3, 2) gives 0.33; a zero
        // divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * function of addition(+)
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * function of multiply(x)
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * function of round-off
     */
    public static double round(double v, int scale) {
        BigDecimal b = BigDecimal.valueOf(v);
        BigDecimal one = new BigDecimal(1);
        // Dividing by one only applies the scale: valueOf reads 2.345 through its decimal string,
        // so round(2.345, 2) gives 2.35.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
