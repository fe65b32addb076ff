/*
 * Runs one HTTP request off the main thread and returns its parsed JSON body to a listener.
 * doInBackground takes the first RestRequest, sends it with its form body, reads the response
 * whatever the status, and wraps the listener and JSONObject in a RestResponse. onPostExecute,
 * which AsyncTask runs on the main thread, then passes that object to the listener.
 */
package com.brivitor.franciscolufinha;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class RestAsync extends AsyncTask<RestRequest, Void, RestResponse> {
    @Override
    protected RestResponse doInBackground(RestRequest... request) {
        HttpURLConnection urlConnection = null;
        JSONObject jsonObj = null;

        try {
            URL url = new URL(request[0].url);
            urlConnection = (HttpURLConnection) url.openConnection();
            // Connect waits up to 5 s and each read up to 20 s; a timeout ends in the IOException
            // branch below.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(20000);

            // a request without a method is sent as a plain GET
            if (request[0].method != null && request[0].method.toUpperCase().equals("POST")) {
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                urlConnection.setRequestMethod("POST");
                // The method and Content-Type must be set before getOutputStream, which connects.
                OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
                // The body is the form string that RestRequest built once in its constructor; a
                // request without a form sends an empty body.
                if (request[0].parameters != null) {
                    writer.write(request[0].parameters);
                }
                writer.flush();
                writer.close();
            } else if (request[0].method != null && request[0].method.toUpperCase().equals("PUT")) {
                urlConnection.setDoOutput(true);
                urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                urlConnection.setRequestMethod("PUT");
                OutputStreamWriter writer = new OutputStreamWriter(urlConnection.getOutputStream());
                if (request[0].parameters != null) {
                    writer.write(request[0].parameters);
                }
                writer.flush();
                writer.close();
            }

            InputStream in = null;

            Log.d("MY-DEBUG", "-->" + urlConnection.getResponseCode());
            // read the body from the error stream when the status is not 200
            switch (urlConnection.getResponseCode()) {
                case HttpURLConnection.HTTP_OK:
                    in = new BufferedInputStream(urlConnection.getInputStream());
                    break;
                default:
                    in = new BufferedInputStream(urlConnection.getErrorStream());
            }
            InputStreamReader is = new InputStreamReader(in);
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(is);
            // Reads 100 chars at a time; a 250-char body takes reads of 100, 100 and 50 before -1.
            int read;
            char[] buff = new char[100];
            read = br.read(buff);
            while (read != -1) {
                sb.append(buff, 0, read);
                read = br.read(buff);
            }
            // A body that is not a JSON object, an empty one included, throws JSONException and
            // leaves jsonObj null.
            jsonObj = new JSONObject(sb.toString());

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();

            try {
                // Network failures become {status: Error, message}; the message is JSON-quoted,
                // and a null message becomes the text null.
                jsonObj = new JSONObject("{\"status\": \"Error\", \"message\": " + JSONObject.quote(String.valueOf(e.getMessage())) + "}");
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return new RestResponse(request[0].listener, jsonObj);
    }

    @Override
    protected void onPostExecute(RestResponse result) {
        // The result may be null, so the listener sees null for a bad URL or an unparseable body.
        result.listener.restAsyncDidEnd(result.data);
    }
}
