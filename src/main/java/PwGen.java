import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.SecureRandom;

class PwGen {

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	* Returns a random number in [0, 1). When local is false a number fetched
	* from a remote generator is combined with a local one, falling back to
	* the local one alone on error.
	*/
	public static double getRandom(boolean local){
		if (!local) {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL("http://www.docs-host.example/test/randomGen.php").openStream()))) {
				String inputLine;
				String all = new String("");
				while ((inputLine = in.readLine()) != null) all+=inputLine;
				double remote = Double.parseDouble(all);
				if (Double.isNaN(remote) || Double.isInfinite(remote)) return RANDOM.nextDouble();
				// Keeps the fraction of the remote value and adds a local draw. For example, 3.7
				// gives 0.7, plus 0.5 makes 1.2, and flooring brings it back to 0.2, so the result
				// stays in [0, 1).
				double ret = (remote - Math.floor(remote)) + RANDOM.nextDouble();
				return ret - Math.floor(ret);
			}catch(Exception e){ return RANDOM.nextDouble(); }
		}
		else return RANDOM.nextDouble();
	}

	public static String getPassword(int size, boolean local){
		char[] pw = new char[Math.max(size, 15)];
		int c = 'A', r1 = 0;
		// For size 20 the length falls in 15..19.
		int lunghezza = (int)(15+getRandom(local)*(size-15));

		for (int i=0; i<lunghezza; i++){
			// Cases 4 and 5 repeat the letter ranges, so letters come up twice as often as digits
			// or symbols.
			r1 = (int)(getRandom(local)*6);
			switch (r1){
				case 0: c = '0' + (int)(getRandom(local)*10); break;
				case 1: c = 'a' + (int)(getRandom(local)*26); break;
				case 2: c = 'A' + (int)(getRandom(local)*26); break;
				case 3: c = '!' + (int)(getRandom(local)*15); break;
				case 4: c = 'a' + (int)(getRandom(local)*26); break;
				case 5: c = 'A' + (int)(getRandom(local)*26); break;
			}
            pw[i] = (char)c;
        }
		return new String(pw).substring(0, lunghezza);
	}

	/**
    * Prints a locally generated random number.
    */
    public static void main(String[] args)
	{
		System.out.println(getRandom(true));
	}

}
