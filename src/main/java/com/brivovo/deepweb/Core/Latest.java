package com.brivovo.deepweb.Core;

/**
 * One item from the server: a category (cid, name, thumbnail) or a link (title, URL). Gson fills
 * the fields by name.
 */
public class Latest {

    private String cid;
    private String category_name;
    private String category_image_thumb;
    private String link_title;
    private String link_url;

    public String getCid() {
        return cid;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCategory_image_thumb() {
        return category_image_thumb;
    }

    public String getLink_title() {
        return link_title;
    }

    public String getLink_url() {
        return link_url;
    }
}
