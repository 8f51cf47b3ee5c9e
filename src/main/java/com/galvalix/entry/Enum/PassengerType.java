/*
 * Lists the passenger categories. fromString maps a constant's exact name, such as "child", back
 * to its constant and returns null for any other text.
 */
package com.galvalix.entry.Enum;

import java.util.HashMap;
import java.util.Map;

public enum PassengerType {
   adult, child,infant,senior,student,soldier;
    private static final Map<String, PassengerType> stringToEnum = new HashMap<String, PassengerType>();
    static {
        for (PassengerType en : values()) {
            stringToEnum.put(en.toString(), en);
        }
    }

    public static PassengerType fromString(String symbol) {
        return stringToEnum.get(symbol);
    }
}
