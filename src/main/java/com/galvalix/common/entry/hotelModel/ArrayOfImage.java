/*
 * Maps a list of image URLs to and from an XStream images element.
 */
package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("images")
public class ArrayOfImage implements Serializable {

    /**
     * Implicit collection: each URL is its own image_url element directly inside images, with no
     * extra wrapper element around the list.
     */
    @XStreamImplicit(itemFieldName = "image_url")
    private List<String> ImageUrls;

    public List<String> getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(List<String> imageUrls) {
        ImageUrls = imageUrls;
    }
}
