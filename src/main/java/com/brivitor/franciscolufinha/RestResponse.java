package com.brivitor.franciscolufinha;

import org.json.JSONObject;

/**
 * Pairs the parsed data with the listener that started the request.
 */
public class RestResponse {
    protected RestListener activity;
    protected JSONObject data;

    public RestResponse(RestListener _activity, JSONObject _data) {
        this.activity = _activity;
        this.data = _data;
    }

}
