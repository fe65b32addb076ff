/*
 * Runs RestAsync against a local JDK HttpServer. The handler records the method, Content-Type and
 * body in seen, then answers with the status and reply each test sets. Each call waits for the
 * task, then idles the main looper so the listener's callback runs, and checks that the callback
 * ran on the main looper. The cases cover a parsed GET, form-encoded POST and PUT, an error status
 * body, a reply that isn't a JSON object, and a refused connection.
 */
package com.brivitor.franciscolufinha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RestAsyncTest {
    private HttpServer server;
    private int status;
    private String reply;
    private String seen;

    @Before
    public void serve() throws IOException {
        // Port 0 makes the OS choose a free port, which url() reads back, so parallel runs don't
        // clash.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                // With no Content-Type header, getFirst gives null, which shows as "null" here. An
                // empty body leaves a trailing space, as in "GET null ".
                seen = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Content-Type") + " " + body;
                byte[] out = reply.getBytes(StandardCharsets.UTF_8);
                // The exact length is sent so the client reads the whole reply. The status comes
                // from the field, so a test can choose 404.
                exchange.sendResponseHeaders(status, out.length);
                OutputStream stream = exchange.getResponseBody();
                stream.write(out);
                stream.close();
            }
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/items";
    }

    /**
     * Keeps the result and the looper the callback ran on, so call can check the thread.
     */
    private static class Listener implements RestListener {
        JSONObject result;
        Looper looper;

        @Override
        public void restAsyncDidEnd(JSONObject result) {
            this.result = result;
            this.looper = Looper.myLooper();
        }
    }

    private JSONObject call(Listener listener, RestRequest request) throws Exception {
        // get blocks for up to 30 seconds until the background work is done. The listener is only
        // seen to have run after the main looper is idled.
        new RestAsync().execute(request).get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper(), listener.looper);
        return listener.result;
    }

    @Test
    public void getHandsTheParsedReplyToTheListener() throws Exception {
        status = 200;
        reply = "{\"name\":\"Ana\"}";
        Listener listener = new Listener();
        JSONObject result = call(listener, new RestRequest(listener, url()));
        assertEquals("Ana", result.getString("name"));
        // A GET carries no Content-Type and an empty body.
        assertEquals("GET null ", seen);
    }

    @Test
    public void postAndPutSendTheForm() throws Exception {
        status = 200;
        reply = "{}";
        HashMap<String, String> form = new HashMap<String, String>();
        // Space becomes +, & becomes %26, = becomes %3D, and ã becomes its UTF-8 bytes %C3%A3,
        // which gives the encoded line expected below.
        form.put("name", "Ana & Jo=ão");
        for (String method : new String[] {"POST", "PUT"}) {
            Listener listener = new Listener();
            call(listener, new RestRequest(listener, url(), method, form));
            assertEquals(method + " application/x-www-form-urlencoded name=Ana+%26+Jo%3D%C3%A3o", seen);
            // without a form the body is empty and the listener is still called
            Listener bare = new Listener();
            // Without a form, the Content-Type is still form-urlencoded but the body is empty. The
            // reply {} arrives as an object of length 0.
            assertEquals(0, call(bare, new RestRequest(bare, url(), method)).length());
            assertEquals(method + " application/x-www-form-urlencoded ", seen);
        }
    }

    @Test
    public void otherStatusHandsOnTheErrorBody() throws Exception {
        status = 404;
        // With status 404, the JSON error body still reaches the listener as the result.
        reply = "{\"status\":\"Error\",\"message\":\"not found\"}";
        Listener listener = new Listener();
        assertEquals("not found", call(listener, new RestRequest(listener, url())).getString("message"));
    }

    @Test
    public void replyThatIsNoJsonObjectGivesNull() throws Exception {
        status = 200;
        // The array is valid JSON but not an object, and the listener is still called, with null.
        reply = "[1, 2]";
        Listener listener = new Listener();
        assertNull(call(listener, new RestRequest(listener, url())));
    }

    @Test
    public void networkFailureGivesAnErrorObject() throws Exception {
        // Binding a socket and closing it again gives a port that is most likely unused, so the
        // connection is refused. The listener then gets an object with status Error and a message.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        Listener listener = new Listener();
        JSONObject result = call(listener, new RestRequest(listener, "http://127.0.0.1:" + port + "/items"));
        assertEquals("Error", result.getString("status"));
        assertTrue(result.has("message"));
    }
}
