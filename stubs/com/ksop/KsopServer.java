/*
 * Loads the data file once, when start is called, so later edits to the file are not seen, and
 * answers only on the loopback address, always with HTTP status 200, Failure replies included.
 */
package com.ksop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the club's web service, which can't be had here. The data file maps each method
 * name to its records; a request for /method?key=value&... answers, in the service's envelope,
 * the records whose fields equal every parameter. An unknown method gets ReplyCode "Failure".
 * Run: KsopServer PORT DATAFILE
 */
public class KsopServer {

	public static HttpServer start(int port, String dataFile) throws Exception {
		final JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)),
				StandardCharsets.UTF_8));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange ex) throws IOException {
				byte[] body;
				try {
					body = answer(data, ex.getRequestURI().getPath().substring(1),
							ex.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8);
				} catch (Exception e) {
					body = ("{\"ReplyCode\":\"Failure\",\"Response\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
				}
				ex.sendResponseHeaders(200, body.length);
				OutputStream out = ex.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		return server;
	}

	static JSONObject answer(JSONObject data, String method, String query) throws Exception {
		JSONArray records = data.optJSONArray(method);
		if (records == null) {
			return new JSONObject().put("ReplyCode", "Failure").put("Response", "unknown method " + method);
		}
		JSONArray result = new JSONArray();
		for (int i = 0; i < records.length(); i++) {
			JSONObject record = records.getJSONObject(i);
			boolean match = true;
			for (String pair : query == null ? new String[0] : query.split("&")) {
				String[] kv = pair.split("=", 2);
				String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
				match &= value.equals(String.valueOf(record.opt(URLDecoder.decode(kv[0], "UTF-8"))));
			}
			if (match) {
				result.put(record);
			}
		}
		return new JSONObject().put("ReplyCode", "Success").put("Response", new JSONObject().put("Result", result));
	}

	public static void main(String[] args) throws Exception {
		start(Integer.parseInt(args[0]), args[1]);
		System.out.println("KsopServer on port " + args[0] + " with " + args[1]);
	}

}
