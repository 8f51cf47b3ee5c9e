/*
 * Maps an XML destination element onto a display name and a folder id through XStream aliases.
 * Both values stay as text. The two-argument constructor takes the folder id first and the name
 * second, the reverse of the field order.
 */
package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("destination")
public class Destination {
    @XStreamAlias("show_name")
    String show_name;
    @XStreamAlias("folder_id")
    String folder_id;

    public String getFolder_id() {
        return folder_id;
    }

    public void setFolder_id(String folder_id) {
        this.folder_id = folder_id;
    }

    public Destination(String folder_id, String show_name) {
        this.folder_id = folder_id;
        this.show_name = show_name;
    }

    public Destination() {

    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
