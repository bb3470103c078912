// Stand-in for the documentation host, on loopback only: serves the .html pages held in stubs/ by
// file name and a fresh random number at /test/randomGen.php. Start: java stubs/DocsHost.java [port]
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class DocsHost {

	// port 0 picks a free one; stop it with stop(0)
	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", ex -> {
			String path = ex.getRequestURI().getPath();
			File page = new File("stubs", path.substring(path.lastIndexOf('/') + 1));
			byte[] body = "Not found".getBytes();
			int status = 404;
			if (path.equals("/test/randomGen.php")) {
				body = Double.toString(Math.random() * 10).getBytes();
				status = 200;
			} else if (page.getName().endsWith(".html") && page.isFile()) {
				body = Files.readAllBytes(page.toPath());
				ex.getResponseHeaders().set("Content-Type", "text/html");
				status = 200;
			}
			System.out.println(ex.getRequestMethod() + " " + path + " " + status);
			ex.sendResponseHeaders(status, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
