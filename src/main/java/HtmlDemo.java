/*
 * Shows a quick start guide page, chosen by a language code, in a read-only Swing window, or shows
 * a warning dialog if loading fails.
 */
import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class HtmlDemo {
	/**
	* Opens a html file in Swing with the JEditorPane
	*
	*/
	public HtmlDemo(String lang) {
		JFrame frame= new JFrame();
		try {
			// Only the exact code "it" picks the Italian page; null or any other value gets the
			// English one.
			String url= ("it".equals(lang))?"http://www.docs-host.example/SecureMessages/quickStart.html":"http://www.docs-host.example/SecureMessages/quickStartEn.html";
			// The page loads here, so an IOException skips to the warning before the frame is ever
			// shown.
			JEditorPane editorPane= new JEditorPane(url );
			editorPane.setEditable( false );
			frame.setIconImage(Toolkit.getDefaultToolkit().getImage(getClass().getResource("/keyIcon.jpg")));
			frame.setTitle("SecureMessages Quick Start Guide");
			frame.getContentPane().add(editorPane, BorderLayout.CENTER);
			frame.setSize(450, 550);
			frame.setVisible(true);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(frame, "Sorry, guide not found", "Warning", JOptionPane.WARNING_MESSAGE);
		}
	}

	/**
	 * With no arguments, null is passed, which selects English.
	 */
	public static void main(String[] args) { new HtmlDemo(args.length > 0 ? args[0] : null); }    
}
