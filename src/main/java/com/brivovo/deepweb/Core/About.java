package com.brivovo.deepweb.Core;

/**
 * The About values from the server. Gson fills the fields by name.
 */
public class About {

    private String app_email;
    private String app_developed_by;
    private String app_version;

    public String getApp_email() {
        return app_email;
    }

    public String getApp_developed_by() {
        return app_developed_by;
    }

    public String getApp_version() {
        return app_version;
    }
}
