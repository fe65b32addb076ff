/*
 * Describes one HTTP call for RestAsync: listener, URL, method and optional form data. The
 * constructor encodes the map into a form string once, so later edits to the map do not change the
 * body that is sent. The shorter constructors pass a null method and null data, giving a GET with
 * no body.
 */
package com.brivitor.franciscolufinha;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class RestRequest {
    protected RestListener listener = null;
    protected String url = null;
    protected String method = null;
    protected HashMap<String, String> data = null;
    protected String parameters;

    public RestRequest (RestListener _listener, String _url, String _method, HashMap<String, String> _data) {
        this.listener = _listener;
        this.url = _url;
        this.method = _method;
        this.data = _data;
        // Must run after data is assigned, because encodeRequest reads this.data.
        this.parameters = encodeRequest();
    }

    public RestRequest (RestListener _listener, String _url, String _method) {
        this(_listener, _url, _method, null);
    }

    public RestRequest(RestListener _listener, String _url) {
        this(_listener, _url, null);
    }

    /**
     * Joins entries as key=value with &, each side URL-encoded as UTF-8, in the map's iteration
     * order, e.g. {a=1 2} gives a=1+2; null data gives null.
     */
    private String encodeRequest() {

        String response = null;
        if (this.data == null) {
            return null;
        } else {
            ArrayList<String> aux = new ArrayList<String>();
            Set<String> set = this.data.keySet();
            for (String key : set) {
                String value = this.data.get(key);
                // String.valueOf turns a null key or value into the text null; an entry whose
                // encoding fails is left out of the result.
                try {
                    aux.add(URLEncoder.encode(String.valueOf(key), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(value), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            String[] stringArr = new String[aux.size()];
            stringArr = aux.toArray(stringArr);
            response = arrayToString(stringArr, "&");
        }

        return response;

    }

    /**
     * Puts the separator only between items, e.g. {a=1, b=2} with & gives a=1&b=2; an empty array,
     * from an empty map, gives an empty string rather than null.
     */
    public String arrayToString(String[] a, String separator) {
        String result = "";
        for (int i=0; i < a.length; i++) {
            result += a[i];
            if (i < a.length-1)
                result += separator;
        }
        return result;
    }
}
