/*
 * Mutable holder for one child's age as an int, which is 0 until set.
 */
package com.galvalix.common.entry.xmlModel;

public class ChildAge {
    protected int age;

    public int getAge() {
        return age;
    }

    public void setAge(int value) {
        this.age = value;
    }

}
