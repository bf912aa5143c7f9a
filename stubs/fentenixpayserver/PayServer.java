/*
 * Stand-in for the pay server of the FenteNix pay SDK (not served by any registry), as far as the
 * WeChat-H5 pay page (com.fentenix.pay.channel.weixinpay.WeixinWapPayActivity) uses it: one small
 * HTTP server on 127.0.0.1. POST /order with FeeID and PayChannel makes an order and answers it
 * with OrderMsgResponse's fields, PayParam naming the order's pay page /pay?order=ID; that page
 * shows the order. It is billing: the orders stay unpaid. The page is pointed at it with
 * -Dfentenix.pay.server=http://127.0.0.1:PORT.
 */
package fentenixpayserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PayServer {

    private final HttpServer http;
    private final Map<String, String[]> orders = new LinkedHashMap<>();   // order id -> {fee id, channel}
    private int nextId = 1;

    private PayServer(HttpServer http) {
        this.http = http;
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static PayServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final PayServer server = new PayServer(http);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                server.handle(exchange);
            }
        });
        http.start();
        return server;
    }

    /** The base URL to put in the fentenix.pay.server property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parse(read(exchange.getRequestBody()));
        form.putAll(parse(exchange.getRequestURI().getRawQuery()));
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/order") && exchange.getRequestMethod().equals("POST")) {
            send(exchange, 200, "application/json", new Gson().toJson(order(form)));
        } else if (path.equals("/pay") && page(form.get("order")) != null) {
            send(exchange, 200, "text/html; charset=utf-8", page(form.get("order")));
        } else {
            send(exchange, 404, "text/plain", "not found");
        }
    }

    /** A new order for the fee and channel; a channel that is not a positive number is refused. */
    private synchronized Map<String, Object> order(Map<String, String> form) {
        String fee = form.containsKey("FeeID") ? form.get("FeeID") : "";
        int channel;
        try {
            channel = Integer.parseInt(form.get("PayChannel"));
        } catch (NumberFormatException e) {
            channel = 0;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (channel <= 0) {
            answer.put("RetCode", 1001);
            answer.put("ErrorMsg", "unknown pay channel");
            return answer;
        }
        String id = "WX" + (nextId++);
        orders.put(id, new String[]{fee, String.valueOf(channel)});
        answer.put("OrderID", id);
        answer.put("RetCode", 0);
        answer.put("ErrorMsg", "");
        answer.put("PayParam", new Gson().toJson(Collections.singletonMap("url", url() + "/pay?order=" + id)));
        answer.put("PayChannel_child", channel);
        answer.put("PayInfo", fee);
        return answer;
    }

    /** The pay page of an order (it stays unpaid), or null for an unknown order. */
    private synchronized String page(String id) {
        String[] order = id == null ? null : orders.get(id);
        return order == null ? null : "<html><body><p>" + id + " (" + order[0] + ", channel " + order[1]
                + "): unpaid</p></body></html>";
    }

    private static Map<String, String> parse(String encoded) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                values.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return values;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
