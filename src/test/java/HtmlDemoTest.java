/*
 * Checks that HtmlDemo opens the quick start page for its language, with null giving the English
 * page, by finding the visible guide frame by title and waiting for its editor pane to show the
 * expected heading.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class HtmlDemoTest {

	private static void assertGuide(String lang, String page, String heading) throws Exception {
		new HtmlDemo(lang);
		JFrame frame = null;
		for (Frame f : Frame.getFrames())
			if (f.isVisible() && "SecureMessages Quick Start Guide".equals(f.getTitle())) frame = (JFrame) f;
		JEditorPane pane = (JEditorPane) frame.getContentPane().getComponent(0);
		// Polls up to 100 times at 50 ms, about five seconds, because the text may arrive after
		// the constructor returns; disposing the frame hides it, so the next call cannot pick it
		// up.
		for (int i = 0; i < 100 && !pane.getText().contains(heading); i++) Thread.sleep(50);
		frame.dispose();
		assertTrue(pane.getPage().toString().endsWith("/" + page));
		assertTrue(pane.getText().contains(heading));
	}

	@Test
	public void opensGuideInItsLanguage() throws Exception {
		HttpServer host = PwGenTest.startProxiedHost();
		assertGuide("it", "quickStart.html", "Guida rapida");
		assertGuide(null, "quickStartEn.html", "Quick Start Guide");
		host.stop(0);
	}
}
