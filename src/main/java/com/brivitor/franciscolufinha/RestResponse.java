/*
 * Pairs a request's listener with its parsed JSON result, which may be null.
 */
package com.brivitor.franciscolufinha;

import org.json.JSONObject;

public class RestResponse {
    protected RestListener listener;
    protected JSONObject data;

    public RestResponse(RestListener _listener, JSONObject _data) {
        this.listener = _listener;
        this.data = _data;
    }

}
