/*
 * Tests PwGen's local and remote draws and passwords; remote draws reach DocsHost as the HTTP
 * proxy, and the host's request log, caught from standard output, is counted.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class PwGenTest {

	/**
	 * The proxy properties stay set for the rest of the JVM, so every plain HTTP URL, whatever its
	 * host name, goes to this loopback server.
	 */
	static HttpServer startProxiedHost() throws Exception {
		HttpServer host = DocsHost.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + host.getAddress().getPort());
		return host;
	}

	private static void assertInRange(double r) {
		assertTrue("" + r, r >= 0 && r < 1);
	}

	private static void assertPassword(String pw) {
		// The class allows digits, letters and the ASCII run from '!' to '/'.
		assertTrue(pw, pw.length() >= 15 && pw.length() <= 19 && pw.matches("[0-9a-zA-Z!-/]*"));
	}

	private static String capture(Runnable job) {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			job.run();
		} finally {
			System.setOut(out);
		}
		return buf.toString();
	}

	@Test
	public void mainPrintsNumberInRange() {
		assertInRange(Double.parseDouble(capture(() -> PwGen.main(null)).trim()));
	}

	@Test
	public void localPassword() {
		assertPassword(PwGen.getPassword(20, true));
		assertEquals(15, PwGen.getPassword(15, true).length());
	}

	@Test
	public void remoteDrawsGoThroughHost() throws Exception {
		HttpServer host = startProxiedHost();
		String[] pw = new String[1];
		String log = capture(() -> {
			for (int i = 0; i < 5; i++) assertInRange(PwGen.getRandom(false));
			pw[0] = PwGen.getPassword(20, false);
		});
		host.stop(0);
		assertPassword(pw[0]);
		// one request a draw: five, the length, then two a character
		assertEquals(6 + 2 * pw[0].length(), log.split("GET /test/randomGen.php 200").length - 1);
	}

	@Test
	public void remoteFallsBackWhenHostIsDown() throws Exception {
		// The properties still point at the now closed port, so the request fails and the value
		// must come from the fallback.
		startProxiedHost().stop(0);
		assertInRange(PwGen.getRandom(false));
	}
}
