/*
 * Callback that receives a finished request's JSON result, which may be null.
 */
package com.brivitor.franciscolufinha;

import org.json.JSONObject;

public interface RestListener {
    public void restAsyncDidEnd(JSONObject result);
}
