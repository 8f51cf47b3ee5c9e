/*
 * Holds a name and an id for a list entry, built through a nested Builder. The builder requires
 * the name up front and takes the id optionally through setID.
 */
package com.galvalix.entry;

public class AdapterItem{
    private String name;
    private String id;

    public AdapterItem(Builder builder){
        name = builder.name;
        id = builder.id;
    }

    public static class Builder{

        private String name;
        private String id;

        public Builder(String name){
            this.name = name;
        }

        public AdapterItem build(){
            return new AdapterItem(this);
        }

        /**
         * Returns the same builder so calls can be chained before build.
         */
        public Builder setID(String id){
            this.id = id;
            return this;
        }

    }
}
